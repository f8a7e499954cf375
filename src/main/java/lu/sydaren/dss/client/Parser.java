package lu.sydaren.dss.client;

import java.io.InputStream;

/**
 * Parser for a response, parsing to a type T.
 *
 * @param <T> the parsed type
 */
public interface Parser<T> {

	/**
	 * Parse a document.
	 *
	 * @throws ParseException in case of any parse error
	 * @throws RequestFailedException if the response reports a failed request
	 */
	T parse(String xml) throws ParseException, RequestFailedException;

	/**
	 * Parse a document.
	 *
	 * @throws ParseException in case of any parse error
	 * @throws RequestFailedException if the response reports a failed request
	 */
	T parse(byte[] xml) throws ParseException, RequestFailedException;

	/**
	 * Parse a document.
	 *
	 * @throws ParseException in case of any parse error
	 * @throws RequestFailedException if the response reports a failed request
	 */
	T parse(InputStream xml) throws ParseException, RequestFailedException;
}
