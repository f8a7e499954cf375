package lu.sydaren.dss.client.options;

/**
 * Base of the signature forms, identified by the form URI sent to the server.
 *
 * @see lu.sydaren.dss.client.options.pdf.PdfSignatureForm
 * @see lu.sydaren.dss.client.options.xml.XmlSignatureForm
 */
public abstract class SignatureForm {

	private final String identifier;

	protected SignatureForm(String identifier) {
		if (identifier == null) {
			throw new NullPointerException("identifier");
		}
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}
}
