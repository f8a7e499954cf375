package lu.sydaren.dss.client.options.xml;

/**
 * The constants are shortcuts. Any non-null algorithm string is accepted without checking.
 */
public class Transform {
	
	private final String algorithm;
	public static Transform C14N_EXCLUSIVE = new Transform("http://www.w3.org/2001/10/xml-exc-c14n#");
	public static Transform C14N_INCLUSIVE_10 = new Transform("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");

	/**
	 * Explicitly defined transform algorithm.
	 * @param algorithm must not be null (XML URN identifying the transform algorithm)
	 */
	public Transform(String algorithm) {
		if (algorithm == null) {
			throw new NullPointerException("algorithm");
		}
		this.algorithm = algorithm;
	}
	
	public String getAlgorithm() {
		return algorithm;
	}
}
