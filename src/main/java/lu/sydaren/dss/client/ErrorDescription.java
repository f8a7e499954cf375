package lu.sydaren.dss.client;

/**
 * One error reported by the server for a failed request.
 */
public class ErrorDescription {

	private final String message;

	/**
	 * @param message what the server reported, must not be null
	 */
	public ErrorDescription(String message) {
		if (message == null) {
			throw new NullPointerException("message");
		}
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
