/* Stand-in for the DSS XML layer: a signature policy by its OID, ades:SignaturePolicyIdentifier. */
package lu.sydaren.dss.xml.signature;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class SignaturePolicy implements Writable {

	private final String oid;

	public SignaturePolicy(String oid) {
		if (oid == null) {
			throw new NullPointerException("oid");
		}
		this.oid = oid;
	}

	@Override
	public Element write(Document doc) {
		return element(doc, ADES, "ades:SignaturePolicyIdentifier", oid);
	}
}
