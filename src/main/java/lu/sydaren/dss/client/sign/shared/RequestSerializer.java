/*
 * Turns a client-side sign request into the XML-layer SignRequest through the given transformer,
 * then hands it to a fresh SignRequestSerializer, which produces bytes, an XML string or output to
 * a writer.
 */
package lu.sydaren.dss.client.sign.shared;

import java.io.Writer;

import lu.sydaren.dss.client.SerializeException;
import lu.sydaren.dss.client.sign.SignRequest;
import lu.sydaren.dss.xml.sign.SignRequestSerializer;

public class RequestSerializer<T extends SignRequest> {

    private final SignRequestTransformer<T> transformer;

    /**
     * The transformer is required up front, so the three output methods never work with a null
     * transformer.
     */
    public RequestSerializer(SignRequestTransformer<T> transformer) {
        if (transformer == null) {
            throw new NullPointerException("transformer");
        }
        this.transformer = transformer;
    }

    public byte[] toByteArray(T request) throws SerializeException {
        return new SignRequestSerializer().toByteArray(transformer.transform(request));
    }

    public String toXml(T request) throws SerializeException {
        return new SignRequestSerializer().toXml(transformer.transform(request));
    }

    public Writer writeTo(T request, Writer out) throws SerializeException {
        return new SignRequestSerializer().writeTo(transformer.transform(request), out);
    }
}
