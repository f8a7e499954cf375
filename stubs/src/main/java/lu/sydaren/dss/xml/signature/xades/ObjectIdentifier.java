/* Stand-in for the DSS XML layer: a XAdES ObjectIdentifier, written as its xades:Identifier. */
package lu.sydaren.dss.xml.signature.xades;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class ObjectIdentifier implements Writable {

	private final String identifier;
	private final String qualifier;

	private ObjectIdentifier(String identifier, String qualifier) {
		if (identifier == null) {
			throw new NullPointerException("identifier");
		}
		this.identifier = identifier;
		this.qualifier = qualifier;
	}

	@Override
	public Element write(Document doc) {
		Element element = element(doc, XADES, "xades:Identifier", identifier);
		if (qualifier != null) {
			element.setAttribute("Qualifier", qualifier);
		}
		return element;
	}

	public static class Builder {

		private String identifier;
		private String qualifier;

		public Builder setIdentifierAsUri(String uri) {
			this.identifier = uri;
			this.qualifier = null;
			return this;
		}

		public Builder setIdentifierAsOid(String oid) {
			this.identifier = oid;
			this.qualifier = "OIDAsURN";
			return this;
		}

		public ObjectIdentifier build() {
			return new ObjectIdentifier(identifier, qualifier);
		}
	}
}
