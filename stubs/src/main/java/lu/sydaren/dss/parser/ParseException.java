/* Stand-in for the DSS XML layer: input that is not XML or not the expected DSS document. */
package lu.sydaren.dss.parser;

@SuppressWarnings("serial")
public class ParseException extends Exception {

	public ParseException(String message) {
		super(message);
	}

	public ParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
