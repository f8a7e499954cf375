package lu.sydaren.dss.client;

/**
 * Failure to parse a response, or a response whose content does not fit the request. Unchecked,
 * because it is also thrown from transformers that declare no exceptions.
 */
@SuppressWarnings("serial")
public class ParseException extends RuntimeException {

	public ParseException(String message) {
		super(message);
	}

	public ParseException(Throwable cause) {
		super(cause);
	}
}
