/* Stand-in for the DSS XML layer: a signed property asking for a XAdES CommitmentTypeIndication. */
package lu.sydaren.dss.xml.inputs.properties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;
import lu.sydaren.dss.xml.inputs.Properties;
import lu.sydaren.dss.xml.signature.xades.CommitmentTypeIndication;

public class RequestCommitmentTypeIndication implements Writable {

	private final CommitmentTypeIndication indication;

	private RequestCommitmentTypeIndication(CommitmentTypeIndication indication) {
		if (indication == null) {
			throw new NullPointerException("indication");
		}
		this.indication = indication;
	}

	public static RequestCommitmentTypeIndication forXades(CommitmentTypeIndication indication) {
		return new RequestCommitmentTypeIndication(indication);
	}

	@Override
	public Element write(Document doc) {
		return Properties.property(doc, XADES + "CommitmentTypeIndication", indication);
	}
}
