package lu.sydaren.dss.client.options;

import lu.sydaren.dss.client.CustomProperties;
import lu.sydaren.dss.client.options.shared.Oids;

/**
 * Represents a signature policy, identified by its OID.
 *
 * <p>
 * The signature policy OID will be internally prefixed by "urn:oid:" if not provided.
 */
public class SignaturePolicy {
	
	private final String oid;

	private static String getCustomProperty(String key) {
		return CustomProperties.getProperties().getProperty(key);
	}
	
	public static class Pdf {
		
		/**
		 * Each key must hold an OID that Oids.toUrn accepts.
		 */
		private final static String FULLY_DELEGATED_KEY = "dss.client.pdf.signaturePolicy.fullyDelegated";
		private final static String PARTIALLY_DELEGATED_KEY = "dss.client.pdf.signaturePolicy.partiallyDelegated";
		
		private Pdf() {
		}
		
		/**
		 * These are resolved when Pdf is first used. A missing or malformed property then fails
		 * that class's initialisation, not the outer class's.
		 */
		public static final SignaturePolicy FULLY_DELEGATED = new SignaturePolicy(getCustomProperty(FULLY_DELEGATED_KEY));
		public static final SignaturePolicy PARTIALLY_DELEGATED = new SignaturePolicy(getCustomProperty(PARTIALLY_DELEGATED_KEY));
	}
	
	public static class Xml {

		private final static String PARTIALLY_DELEGATED_KEY = "dss.client.xml.signaturePolicy.partiallyDelegated";

		private Xml() {
		}

		/**
		 * Same rule as Pdf: the property is read when Xml is first used, and a missing or bad
		 * value fails there.
		 */
		public static final SignaturePolicy PARTIALLY_DELEGATED = new SignaturePolicy(getCustomProperty(PARTIALLY_DELEGATED_KEY));
	}
	
	/**
	 * Create a signature policy.
	 *
	 * @param policy must not be null. Must be a valid OID that is either of the form "urn:oid:1.2.3.4" or "1.2.3.4", which will
	 * translate to "urn:oid:1.2.3.4".
	 */
	public SignaturePolicy(String policy) {
		if (policy == null) {
			throw new NullPointerException("policy");
		}
		this.oid = Oids.toUrn(policy);
	}

	public String getPolicyOid() {
		return oid;
	}
}
