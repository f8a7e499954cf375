/* Stand-in for the DSS XML layer: a xades:CommitmentTypeIndication. */
package lu.sydaren.dss.xml.signature.xades;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class CommitmentTypeIndication implements Writable {

	private final ObjectIdentifier commitmentTypeId;

	private CommitmentTypeIndication(ObjectIdentifier commitmentTypeId) {
		if (commitmentTypeId == null) {
			throw new NullPointerException("commitmentTypeId");
		}
		this.commitmentTypeId = commitmentTypeId;
	}

	@Override
	public Element write(Document doc) {
		return element(doc, XADES, "xades:CommitmentTypeIndication",
				element(doc, XADES, "xades:CommitmentTypeId", commitmentTypeId));
	}

	public static class Builder {

		private ObjectIdentifier commitmentTypeId;

		public Builder setCommitmentTypeId(ObjectIdentifier commitmentTypeId) {
			this.commitmentTypeId = commitmentTypeId;
			return this;
		}

		public CommitmentTypeIndication build() {
			return new CommitmentTypeIndication(commitmentTypeId);
		}
	}
}
