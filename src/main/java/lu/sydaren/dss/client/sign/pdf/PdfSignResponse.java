package lu.sydaren.dss.client.sign.pdf;

import java.io.InputStream;

/**
 * Result of a PDF signature generation by DSS.
 */
public interface PdfSignResponse {

    /**
     * Gets the resulting stream of bytes as PDF document.
     *
     * @return stream of the signed PDF document
     */
    InputStream getSignedDocumentStream();
}
