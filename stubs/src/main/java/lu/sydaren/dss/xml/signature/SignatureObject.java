/* Stand-in for the DSS XML layer: a dss:SignatureObject, holding a SignaturePointer or an XmlSignature. */
package lu.sydaren.dss.xml.signature;

public class SignatureObject {

	private final Object content;

	public SignatureObject(SignaturePointer pointer) {
		this((Object) pointer);
	}

	public SignatureObject(XmlSignature signature) {
		this((Object) signature);
	}

	private SignatureObject(Object content) {
		if (content == null) {
			throw new NullPointerException("content");
		}
		this.content = content;
	}

	/**
	 * @return the content as the getter's type
	 * @throws ClassCastException when the object holds the other kind of content
	 */
	public <T> T accept(Getter<T> getter) {
		return getter.type.cast(content);
	}

	public static final class Getter<T> {

		public static final Getter<SignaturePointer> AS_SIGNATURE_POINTER = new Getter<SignaturePointer>(SignaturePointer.class);
		public static final Getter<XmlSignature> AS_XML_SIGNATURE = new Getter<XmlSignature>(XmlSignature.class);

		private final Class<T> type;

		private Getter(Class<T> type) {
			this.type = type;
		}
	}
}
