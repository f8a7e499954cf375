/* Stand-in for the DSS XML layer: the optional input giving the signature's assurance level. */
package lu.sydaren.dss.xml.inputs.custom;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class SignatureQAA implements Writable {

	public enum Level {
		QES, ADES_QC, ADES
	}

	private final Level level;

	public SignatureQAA(Level level) {
		this.level = level;
	}

	@Override
	public Element write(Document doc) {
		return element(doc, CUSTOM, "c:SignatureQAA", level);
	}
}
