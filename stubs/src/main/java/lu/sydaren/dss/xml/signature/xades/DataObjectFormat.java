/* Stand-in for the DSS XML layer: a xades:DataObjectFormat; the parts left null are left out. */
package lu.sydaren.dss.xml.signature.xades;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class DataObjectFormat implements Writable {

	private final String description;
	private final String encoding;
	private final String mimeType;
	private final ObjectIdentifier objectIdentifier;
	private final String objectReference;

	private DataObjectFormat(Builder builder) {
		this.description = builder.description;
		this.encoding = builder.encoding;
		this.mimeType = builder.mimeType;
		this.objectIdentifier = builder.objectIdentifier;
		this.objectReference = builder.objectReference;
	}

	@Override
	public Element write(Document doc) {
		Element element = element(doc, XADES, "xades:DataObjectFormat",
				optional(doc, "xades:Description", description),
				optional(doc, "xades:ObjectIdentifier", objectIdentifier),
				optional(doc, "xades:MimeType", mimeType),
				optional(doc, "xades:Encoding", encoding));
		if (objectReference != null) {
			element.setAttribute("ObjectReference", objectReference);
		}
		return element;
	}

	private static Element optional(Document doc, String name, Object value) {
		return value == null ? null : element(doc, XADES, name, value);
	}

	public static class Builder {

		private String description;
		private String encoding;
		private String mimeType;
		private ObjectIdentifier objectIdentifier;
		private String objectReference;

		public Builder setDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder setEncoding(String encoding) {
			this.encoding = encoding;
			return this;
		}

		public Builder setMimeType(String mimeType) {
			this.mimeType = mimeType;
			return this;
		}

		public Builder setObjectIdentifier(ObjectIdentifier objectIdentifier) {
			this.objectIdentifier = objectIdentifier;
			return this;
		}

		public Builder setObjectReference(String objectReference) {
			this.objectReference = objectReference;
			return this;
		}

		public DataObjectFormat build() {
			return new DataObjectFormat(this);
		}
	}
}
