/* Stand-in for the DSS XML layer: the optional input dss:IncludeObject. */
package lu.sydaren.dss.xml.inputs;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class IncludeObject implements Writable {

	private final String whichDocument;

	private IncludeObject(String whichDocument) {
		if (whichDocument == null) {
			throw new NullPointerException("whichDocument");
		}
		this.whichDocument = whichDocument;
	}

	@Override
	public Element write(Document doc) {
		Element element = element(doc, DSS, "dss:IncludeObject");
		element.setAttribute("WhichDocument", whichDocument);
		return element;
	}

	public static class Builder {

		private String whichDocument;

		public Builder setWhichDocument(String whichDocument) {
			this.whichDocument = whichDocument;
			return this;
		}

		public IncludeObject build() {
			return new IncludeObject(whichDocument);
		}
	}
}
