package lu.sydaren.dss.client.sign.shared;

import lu.sydaren.dss.xml.sign.SignResponse;

/**
 * Builds the caller's result from a response that SignResponseParser has already validated.
 */
public interface SignResponseTransformer<T> {

    T transform(SignResponse response);

}
