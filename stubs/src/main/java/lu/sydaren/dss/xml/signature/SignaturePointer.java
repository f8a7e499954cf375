/* Stand-in for the DSS XML layer: a dss:SignaturePtr, naming the document that holds the signature. */
package lu.sydaren.dss.xml.signature;

public class SignaturePointer {

	private final String whichDocument;

	public SignaturePointer(String whichDocument) {
		if (whichDocument == null) {
			throw new NullPointerException("whichDocument");
		}
		this.whichDocument = whichDocument;
	}

	public String getWhichDocument() {
		return whichDocument;
	}
}
