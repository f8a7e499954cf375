package lu.sydaren.dss.client.options.shared;

/**
 * Utility OID related logic.
 */
public class Oids {
	
	/**
	 * At least two numeric arcs are required: "1.2" passes, but "1" and "urn:oid:" alone do not.
	 */
	public final static String OID_REGEX = "^(urn:oid:)?(\\d+\\.)+\\d+$";
	public final static String OID_PREFIX = "urn:oid:";
	
	/**
	 * Convert the OID in dot notation to a URN notation.
	 * 
	 * For instance "1.2.3.4" will be converted to "urn:oid:1.2.3.4".
	 * 
	 * @param oid In dot notation, may be prefixed with "urn:oid:"
	 * @return The OID in URN notation, i.e. "urn:oid:"
	 */
	public static String toUrn(String oid) {
		if (oid == null) {
			throw new NullPointerException("oid");
		}
		return augmentWithPrefix(checkedOid(oid));
	}
	
	private static String augmentWithPrefix(String policy) {
		if (!policy.startsWith(OID_PREFIX)) {
			return OID_PREFIX + policy;
		}
		return policy;
	}

	private static String checkedOid(String policy) {
		if (!policy.matches(OID_REGEX)) {
			throw new IllegalArgumentException("The policy is not in OID dot notation: " + policy);
		}
		return policy;
	}
}
