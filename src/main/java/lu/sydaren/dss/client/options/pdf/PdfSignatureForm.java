package lu.sydaren.dss.client.options.pdf;

import lu.sydaren.dss.client.options.SignatureForm;

/**
 * Available PDF signature forms. Shortcut constants for the supported forms.
 *
 * @see lu.sydaren.dss.client.options.SignatureForm
 */
public class PdfSignatureForm extends SignatureForm {

	/**
	 * The constructor is private, so the three constants below are the only instances. Their
	 * identifiers come from the inputs SignatureForm.Pdf constants.
	 */
	private PdfSignatureForm(String identifier) {
		super(identifier);
	}
	
	/**
	 * Explicit policy based signature form
	 */
	public final static PdfSignatureForm EPES = new PdfSignatureForm(lu.sydaren.dss.xml.inputs.SignatureForm.Pdf.EPES);
	
	/**
	 * Baseline form with signature time-stamp
	 */
	public final static PdfSignatureForm T = new PdfSignatureForm(lu.sydaren.dss.xml.inputs.SignatureForm.Pdf.BASELINE_T);
	
	/**
	 * Baseline long-term form
	 */
	public final static PdfSignatureForm LT = new PdfSignatureForm(lu.sydaren.dss.xml.inputs.SignatureForm.Pdf.BASELINE_LT);
	
}
