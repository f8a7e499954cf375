/*
 * Maps a client-side sign request to the XML-layer SignRequest type.
 */
package lu.sydaren.dss.client.sign.shared;

import lu.sydaren.dss.client.sign.SignRequest;

public interface SignRequestTransformer<T extends SignRequest> {

    lu.sydaren.dss.xml.sign.SignRequest transform(T request);

}
