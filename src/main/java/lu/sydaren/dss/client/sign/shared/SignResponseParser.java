/*
 * Parses a sign response from a stream, string or byte array with the XML-layer parser, checks it
 * with ResponseValidator, and only then maps it to the result type through the transformer. Parser
 * failures are rewrapped as the client ParseException. A response that reports errors raises
 * RequestFailedException before the transformer runs.
 */
package lu.sydaren.dss.client.sign.shared;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collection;

import lu.sydaren.dss.client.ErrorDescription;
import lu.sydaren.dss.client.ParseException;
import lu.sydaren.dss.client.Parser;
import lu.sydaren.dss.client.RequestFailedException;
import lu.sydaren.dss.xml.sign.SignResponse;

public class SignResponseParser<T> implements Parser<T> {

    private final SignResponseTransformer<T> transformer;

    public SignResponseParser(SignResponseTransformer<T> transformer) {
        if (transformer == null) {
            throw new NullPointerException("transformer");
        }
        this.transformer = transformer;
    }

    public T parse(InputStream in) throws ParseException, RequestFailedException {
        try {
            return transformer.transform(validate(new lu.sydaren.dss.xml.sign.SignResponseParser().parse(in)));
        } catch (lu.sydaren.dss.parser.ParseException ex) {
            throw new ParseException(ex);
        }
    }

    public T parse(String xml) throws ParseException, RequestFailedException {
        try {
            return transformer.transform(validate(new lu.sydaren.dss.xml.sign.SignResponseParser().parse(xml)));
        } catch (lu.sydaren.dss.parser.ParseException ex) {
            throw new ParseException(ex);
        }
    }

    /**
     * The bytes are read through a ByteArrayInputStream, so this takes the same stream parsing
     * path as parse(InputStream).
     */
    public T parse(byte[] xml) throws ParseException, RequestFailedException {
        try {
            return transformer.transform(validate(new lu.sydaren.dss.xml.sign.SignResponseParser().parse(
                new ByteArrayInputStream(xml))));
        } catch (lu.sydaren.dss.parser.ParseException ex) {
            throw new ParseException(ex);
        }
    }

    /**
     * Throws without a throws clause, so RequestFailedException is unchecked. It carries every
     * collected description, and the response comes back unchanged when there are none.
     */
    private static SignResponse validate(SignResponse response) {
        Collection<ErrorDescription> errors = new ResponseValidator(response).validate();
        if (!errors.isEmpty()) {
            throw new RequestFailedException(errors);
        }
        return response;
    }
}
