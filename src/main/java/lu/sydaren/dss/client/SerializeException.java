package lu.sydaren.dss.client;

/**
 * Failure to serialize a request. Unchecked, because it is also thrown from helpers that declare
 * no exceptions.
 */
@SuppressWarnings("serial")
public class SerializeException extends RuntimeException {

	public SerializeException(Throwable cause) {
		super(cause);
	}
}
