package lu.sydaren.dss.client;

import java.io.Writer;

/**
 * Generator for an object of type T.
 *
 * @param <T> the generated type
 */
public interface Generator<T> {

	/**
	 * All four operations report failure as the checked SerializeException.
	 */
	String toXml() throws SerializeException;
	byte[] toByteArray() throws SerializeException;
	Writer writeTo(Writer writer) throws SerializeException;
	T buildRequest() throws SerializeException;
}
