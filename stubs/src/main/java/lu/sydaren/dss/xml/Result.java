/* Stand-in for the DSS XML layer: a dss:Result and the handling of its outcome. */
package lu.sydaren.dss.xml;

public class Result {

	private static final String SUCCESS = "urn:oasis:names:tc:dss:1.0:resultmajor:Success";
	private static final String VALID_ON_ALL_DOCUMENTS = "urn:oasis:names:tc:dss:1.0:resultminor:valid:signature:OnAllDocuments";
	private static final String VALID_HAS_MANIFEST_RESULTS = "urn:oasis:names:tc:dss:1.0:resultminor:valid:signature:HasManifestResults";

	private final String major;
	private final String minor;
	private final String message;

	/**
	 * @param major the ResultMajor code
	 * @param minor the ResultMinor code, or null
	 * @param message the ResultMessage, or null
	 */
	public Result(String major, String minor, String message) {
		this.major = major;
		this.minor = minor;
		this.message = message;
	}

	/**
	 * Calls the handler's method for a valid outcome. Every other outcome raises ResultException.
	 * Either way the text given is what the result said: its ResultMessage, else its codes.
	 */
	public void handle(ResultHandlerAdapter handler) throws ResultException {
		String said = message != null ? message : minor != null ? major + " " + minor : major;
		if (SUCCESS.equals(major) && VALID_ON_ALL_DOCUMENTS.equals(minor)) {
			handler.onValidOnAllDocuments(said);
		} else if (SUCCESS.equals(major) && VALID_HAS_MANIFEST_RESULTS.equals(minor)) {
			handler.onValidHasManifestResults(said);
		} else {
			throw new ResultException(said);
		}
	}

	@SuppressWarnings("serial")
	public static class ResultException extends Exception {

		public ResultException(String message) {
			super(message);
		}
	}

	/**
	 * Raises ResultException for every outcome; a handler overrides the ones it accepts.
	 */
	public static class ResultHandlerAdapter {

		public void onValidOnAllDocuments(String message) throws ResultException {
			throw new ResultException(message);
		}

		public void onValidHasManifestResults(String message) throws ResultException {
			throw new ResultException(message);
		}
	}
}
