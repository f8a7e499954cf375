/*
 * Wraps a commitment type URL, offers constants for the ETSI proof types, and resolves DEFAULT
 * from the client properties, where dss.client.defaultCommitmentType names one of this class's
 * static fields. Static fields initialize from top to bottom, so DEFAULT must stay below the proof
 * constants it may refer to.
 */
package lu.sydaren.dss.client.options;

import lu.sydaren.dss.client.CustomProperties;

/**
 * Built-in commitment types. Tries to resolve the default type.
 */
public class CommitmentType {
	public static final CommitmentType PROOF_OF_ORIGIN = new CommitmentType("http://uri.etsi.org/01903/v1.2.2#ProofOfOrigin");
	public static final CommitmentType PROOF_OF_RECEIPT = new CommitmentType("http://uri.etsi.org/01903/v1.2.2#ProofOfReceipt");
	public static final CommitmentType PROOF_OF_DELIVERY = new CommitmentType("http://uri.etsi.org/01903/v1.2.2#ProofOfDelivery");
	public static final CommitmentType PROOF_OF_SENDER = new CommitmentType("http://uri.etsi.org/01903/v1.2.2#ProofOfSender");
	public static final CommitmentType PROOF_OF_APPROVAL = new CommitmentType("http://uri.etsi.org/01903/v1.2.2#ProofOfApproval");
	public static final CommitmentType PROOF_OF_CREATION = new CommitmentType("http://uri.etsi.org/01903/v1.2.2#ProofOfCreation");
	
	private final static String DEFAULT_COMMITMENT_TYPE = "dss.client.defaultCommitmentType";
	public static final CommitmentType DEFAULT = getDefault();
	
	private final String commitmentType;
	
	/**
	 * Create a commitment type.
	 *
	 * @param commitmentType must not be null
	 */
	public CommitmentType(String commitmentType) {
		if (commitmentType == null) {
			throw new NullPointerException("commitmentType");
		}
		this.commitmentType = commitmentType;
	}

	public String getUrl() {
		return commitmentType;
	}
	
	private final static CommitmentType getDefault() {
		try {
			String field = CustomProperties.getProperties().getProperty(DEFAULT_COMMITMENT_TYPE);
			// getDeclaredField needs the exact Java field name: a property value of
			// PROOF_OF_ORIGIN returns that constant. A missing property or an unknown name throws,
			// and the catch turns that into a RuntimeException that fails class initialization.
			return (CommitmentType) CommitmentType.class.getDeclaredField(field).get(null);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
}
