package lu.sydaren.dss.client.sign.pdf;

import java.io.InputStream;

import lu.sydaren.dss.client.ParseException;
import lu.sydaren.dss.client.Parser;
import lu.sydaren.dss.client.RequestFailedException;
import lu.sydaren.dss.client.sign.shared.SignResponseParser;

/**
 * Parses PDF signature generation response.
 */
public class PdfSignResponseParser implements Parser<PdfSignResponse> {

    /**
     * All three overloads go through the same shared parser. Only the PDF response transformer is
     * specific to this class.
     */
    private SignResponseParser<PdfSignResponse> impl = new SignResponseParser<>(SignResponseTransformer.INSTANCE);

    /**
     * Parses the result of requested generation of PDF signature.
     *
     * @return the result object
     */
    @Override
    public PdfSignResponse parse(final InputStream in) throws ParseException, RequestFailedException {
        // Failures come from the shared parser as ParseException or RequestFailedException.
        return impl.parse(in);
    }

    /**
     * Parses the result of requested generation of PDF signature.
     *
     * @return the result object
     */
    @Override
    public PdfSignResponse parse(final String xml) throws ParseException, RequestFailedException {
        return impl.parse(xml);
    }

    /**
     * Parses the result of requested generation of PDF signature.
     *
     * @return the result object
     */
    @Override
    public PdfSignResponse parse(final byte[] xml) throws ParseException, RequestFailedException {
        return impl.parse(xml);
    }
}
