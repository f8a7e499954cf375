package lu.sydaren.dss.client.options.xml;

import lu.sydaren.dss.client.options.SignatureForm;

/**
 * Available XML signature forms. Shortcut constants for the supported forms.
 *
 * @see SignatureForm
 */
public class XmlSignatureForm extends SignatureForm {

	/**
	 * The constructor is private, so the three constants below are the only instances. Their
	 * identifiers come from the inputs SignatureForm.Xades constants.
	 */
	private XmlSignatureForm(String identifier) {
		super(identifier);
	}
	
	/**
	 * Explicit policy based signature form
	 */
	public final static XmlSignatureForm EPES = new XmlSignatureForm(lu.sydaren.dss.xml.inputs.SignatureForm.Xades.EPES);
	
	/**
	 * Baseline form with signature time-stamp
	 */
	public final static XmlSignatureForm T = new XmlSignatureForm(lu.sydaren.dss.xml.inputs.SignatureForm.Xades.BASELINE_T);
	
	/**
	 * Baseline long-term form
	 */
	public final static XmlSignatureForm LT = new XmlSignatureForm(lu.sydaren.dss.xml.inputs.SignatureForm.Xades.BASELINE_LT);
	
}
