/* Stand-in for the DSS XML layer: builds a dss:Document. */
package lu.sydaren.dss.xml.document;

import lu.sydaren.dss.xml.Writable;

public class DocumentBuilder {

	private String id;
	private Writable content;

	public DocumentBuilder setId(String id) {
		this.id = id;
		return this;
	}

	public DocumentBuilder setBase64Data(Base64Data data) {
		this.content = data;
		return this;
	}

	public DocumentBuilder setBase64Xml(Base64Xml xml) {
		this.content = xml;
		return this;
	}

	public Document buildDocumentChoice() {
		return new Document(id, content);
	}
}
