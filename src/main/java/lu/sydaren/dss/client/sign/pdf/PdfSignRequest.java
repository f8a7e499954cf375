package lu.sydaren.dss.client.sign.pdf;

import java.io.InputStream;

import lu.sydaren.dss.client.options.pdf.PdfSignatureForm;
import lu.sydaren.dss.client.options.pdf.SignaturePosition;
import lu.sydaren.dss.client.sign.DocumentBasedSignRequest;

/**
 * Parameters for requesting a PDF signature.
 */
public interface PdfSignRequest extends DocumentBasedSignRequest {

    /**
     * Gets the PDF signature form configuration.
     *
     * @return <b>PDF_SIGNATURE</b> or <b>PDF_SUMMARY</b> or <code>null</code>
     * @see PdfSignatureForm
     */
    PdfSignatureForm getSignatureForm();

    /**
     * Gets the stream of bytes for visible signature watermark image.
     * When present, embedded within the signature as visible element.
     *
     * @return stream of the image file (may be <code>null</code>)
     */
    InputStream getWatermarkImage();

    /**
     * Gets the position of the visible signature, when present.
     * This is mandatory when a visible signature is configured, and ignored when generating an invisible signature.
     * As the coordinate system is located at the top left corner of the document, this will position the signature as if
     * the whole page (vertically) was flipped over (X axis).
     *
     * @return the signature position in page to use (ignored if invisible signature wanted)
     */
    SignaturePosition getSignaturePosition();

    /**
     * Gets the name of the empty signature field (present within the PDF document) that shall be signed.
     * This field is mutually exclusive with the presence of a visible signature.
     *
     * @return the name of the empty signature field to use (ignored if visible signature wanted)
     */
    String getFieldName();
}
