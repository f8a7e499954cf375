/* Stand-in for the DSS XML layer: a ds:Signature returned in a dss:SignatureObject. */
package lu.sydaren.dss.xml.signature;

import org.w3c.dom.Element;

public class XmlSignature {

	private final Element signature;

	public XmlSignature(Element signature) {
		if (signature == null) {
			throw new NullPointerException("signature");
		}
		this.signature = signature;
	}

	public Element getSignature() {
		return signature;
	}
}
