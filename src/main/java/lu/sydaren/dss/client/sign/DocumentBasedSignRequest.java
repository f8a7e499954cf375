package lu.sydaren.dss.client.sign;

import java.io.InputStream;

/**
 * Base {@linkplain SignRequest} interface when the original document is transmitted.
 */
public interface DocumentBasedSignRequest extends SignRequest {

    /**
     * Gets a stream of bytes targeted for signature.
     *
     * @return stream of the document to be signed (not <code>null</code>)
     */
    InputStream getDocumentStream();
}
