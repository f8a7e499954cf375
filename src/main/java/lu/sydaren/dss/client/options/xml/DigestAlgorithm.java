package lu.sydaren.dss.client.options.xml;

/**
 * The two constants are shortcuts. The constructor accepts any non-null string and does not check
 * it against known algorithms.
 */
public class DigestAlgorithm {
	
	private final String algorithm;
	
	public final static DigestAlgorithm SHA256 = new DigestAlgorithm("http://www.w3.org/2001/04/xmlenc#sha256");
	public final static DigestAlgorithm SHA512 = new DigestAlgorithm("http://www.w3.org/2001/04/xmlenc#sha512");
	
	/**
	 * Explicitly defined digest algorithm
	 * @param algorithm must not be null (XML URN identifying the digest algorithm)
	 */
	public DigestAlgorithm(String algorithm) {
		if (algorithm == null) {
			throw new NullPointerException("algorithm");
		}
		this.algorithm = algorithm;
	}
	
	public String getAlgorithm() {
		return algorithm;
	}
}
