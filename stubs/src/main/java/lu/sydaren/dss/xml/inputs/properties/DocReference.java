/* Stand-in for the DSS XML layer: a reference to an input document by its ID. */
package lu.sydaren.dss.xml.inputs.properties;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class DocReference implements Writable {

	private final String whichDocument;

	public DocReference(String whichDocument) {
		if (whichDocument == null) {
			throw new NullPointerException("whichDocument");
		}
		this.whichDocument = whichDocument;
	}

	@Override
	public Element write(Document doc) {
		Element element = element(doc, ADES, "ades:DocReference");
		element.setAttribute("WhichDocument", whichDocument);
		return element;
	}
}
