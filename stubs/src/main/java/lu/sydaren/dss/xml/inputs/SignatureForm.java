/* Stand-in for the DSS XML layer: the optional input ades:SignatureForm and the form identifiers. */
package lu.sydaren.dss.xml.inputs;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class SignatureForm implements Writable {

	private final String form;

	public SignatureForm(String form) {
		if (form == null) {
			throw new NullPointerException("form");
		}
		this.form = form;
	}

	@Override
	public Element write(Document doc) {
		return element(doc, ADES, "ades:SignatureForm", form);
	}

	public static class Pdf {
		public static final String EPES = "urn:oasis:names:tc:dss:1.0:profiles:PAdES:forms:EPES";
		public static final String BASELINE_T = "urn:oasis:names:tc:dss:1.0:profiles:PAdES:forms:BASELINE-T";
		public static final String BASELINE_LT = "urn:oasis:names:tc:dss:1.0:profiles:PAdES:forms:BASELINE-LT";
	}

	public static class Xades {
		public static final String EPES = "urn:oasis:names:tc:dss:1.0:profiles:XAdES:forms:EPES";
		public static final String BASELINE_T = "urn:oasis:names:tc:dss:1.0:profiles:XAdES:forms:BASELINE-T";
		public static final String BASELINE_LT = "urn:oasis:names:tc:dss:1.0:profiles:XAdES:forms:BASELINE-LT";
	}
}
