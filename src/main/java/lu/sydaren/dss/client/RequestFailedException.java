/*
 * Unchecked exception carrying the error descriptions reported for a failed request; the
 * constructor rejects a null or empty collection, so each instance starts with at least one error.
 */
package lu.sydaren.dss.client;

import java.util.Collection;

@SuppressWarnings("serial")
public class RequestFailedException extends RuntimeException {

	private final Collection<? extends ErrorDescription> errors;

	public RequestFailedException(Collection<? extends ErrorDescription> errors) {
		if (errors == null) {
			throw new NullPointerException("errors");
		}
		if (errors.isEmpty()) {
			throw new IllegalArgumentException("errors must not be empty");
		}
		this.errors = errors;
	}

	/**
	 * @return the errors
	 */
	public Collection<? extends ErrorDescription> getErrors() {
		return errors;
	}
}
