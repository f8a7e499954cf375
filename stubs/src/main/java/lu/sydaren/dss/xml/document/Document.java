/* Stand-in for the DSS XML layer: a dss:Document, holding either Base64Data or Base64Xml. */
package lu.sydaren.dss.xml.document;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class Document implements Writable {

	private final String id;
	private final Writable content;

	Document(String id, Writable content) {
		if (content == null) {
			throw new NullPointerException("content");
		}
		this.id = id;
		this.content = content;
	}

	/**
	 * @return the document's ID, or null when it has none
	 */
	public String getId() {
		return id;
	}

	/**
	 * @return the content as the getter's type
	 * @throws ClassCastException when the document holds another kind of content
	 */
	public <T> T accept(Getter<T> getter) {
		return getter.type.cast(content);
	}

	@Override
	public Element write(org.w3c.dom.Document doc) {
		Element element = element(doc, DSS, "dss:Document", content);
		if (id != null) {
			element.setAttribute("ID", id);
		}
		return element;
	}

	public static final class Getter<T> {

		public static final Getter<Base64Data> AS_BASE64_DATA = new Getter<Base64Data>(Base64Data.class);

		private final Class<T> type;

		private Getter(Class<T> type) {
			this.type = type;
		}
	}
}
