/* Stand-in for the DSS XML layer: the optional input ades:GenerateUnderSignaturePolicy. */
package lu.sydaren.dss.xml.inputs;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;
import lu.sydaren.dss.xml.signature.SignaturePolicy;

public class GenerateUnderSignaturePolicy implements Writable {

	private final SignaturePolicy policy;

	public GenerateUnderSignaturePolicy(SignaturePolicy policy) {
		if (policy == null) {
			throw new NullPointerException("policy");
		}
		this.policy = policy;
	}

	@Override
	public Element write(Document doc) {
		return element(doc, ADES, "ades:GenerateUnderSignaturePolicy", policy);
	}
}
