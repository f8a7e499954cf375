/* Stand-in for the DSS XML layer: the optional output dss:DocumentWithSignature. */
package lu.sydaren.dss.xml.outputs;

import lu.sydaren.dss.xml.OptionalOutput;
import lu.sydaren.dss.xml.document.Document;

public class DocumentWithSignature implements OptionalOutput {

	private final Document document;

	public DocumentWithSignature(Document document) {
		if (document == null) {
			throw new NullPointerException("document");
		}
		this.document = document;
	}

	public Document getDocument() {
		return document;
	}
}
