package lu.sydaren.dss.client.sign.pdf;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Writer;

import lu.sydaren.dss.client.Generator;
import lu.sydaren.dss.client.SerializeException;
import lu.sydaren.dss.client.options.CommitmentType;
import lu.sydaren.dss.client.options.SignaturePolicy;
import lu.sydaren.dss.client.options.SignatureQAA;
import lu.sydaren.dss.client.options.pdf.PdfSignatureForm;
import lu.sydaren.dss.client.options.pdf.SignaturePosition;
import lu.sydaren.dss.client.sign.shared.RequestSerializer;

/**
 * Generates PDF signature requests.
 */
public class PdfSignRequestGenerator implements Generator<PdfSignRequest> {

    /**
     * One serializer is shared by all generators. Each serialization below builds a fresh request
     * from the generator's current state.
     */
    private static final RequestSerializer<PdfSignRequest> SERIALIZER = new RequestSerializer<>(SignRequestTransformer.INSTANCE);
    /**
     * Stored as given and not read here. Serialization reads it to its end, so a second
     * serialization from the same generator finds no bytes left unless the document is set again.
     */
    private InputStream documentStream;
    private SignaturePolicy signaturePolicy;
    private CommitmentType commitmentType;
    private SignatureQAA signatureQAA;
    private PdfSignatureForm signatureForm;
    private InputStream watermarkImage;
    private SignaturePosition signaturePosition;
    /**
     * The field name is only sent when set. It competes with a visible signature on the server
     * side, and nothing here enforces that exclusion.
     */
    private String fieldName;

    /**
     * Sets the stream of bytes to sign.
     *
     * @param documentStream - stream of the document to be signed (not <code>null</code>)
     * @return this instance, for method chaining
     */
    public PdfSignRequestGenerator setDocumentStream(final InputStream documentStream) {
        this.documentStream = documentStream;
        return this;
    }

    /**
     * Sets the byte array to sign.
     *
     * @param documentBytes - byte array of the document to be signed
     * @return this instance, for method chaining
     */
    public PdfSignRequestGenerator setDocument(final byte[] documentBytes) {
        // Null clears the document. buildRequest then fails with a NullPointerException until a
        // document is set again.
        if (documentBytes == null) {
            return setDocumentStream(null); // always allow caller to reset the value
        }
        // ByteArrayInputStream wraps the array without copying it, so changes to the array before
        // serialization end up in the request.
        return setDocumentStream(new ByteArrayInputStream(documentBytes));
    }

    public InputStream getDocumentStream() {
        return documentStream;
    }

    /**
     * Sets the signature policy under which the signature shall be generated.
     *
     * @param signaturePolicy the signature policy to use
     * @return this instance, for method chaining
     */
    public PdfSignRequestGenerator setSignaturePolicy(final SignaturePolicy signaturePolicy) {
        this.signaturePolicy = signaturePolicy;
        return this;
    }

    public SignaturePolicy getSignaturePolicy() {
        return signaturePolicy;
    }

    /**
     * Sets the commitment type to incorporate in the signature.
     *
     * @param commitmentType the commitment type to use
     * @return this instance, for method chaining
     */
    public PdfSignRequestGenerator setCommitmentType(final CommitmentType commitmentType) {
        this.commitmentType = commitmentType;
        return this;
    }

    public CommitmentType getCommitmentType() {
        return commitmentType;
    }

    /**
     * Sets the signature QAA (Qualified Authentication Assurance) level.
     *
     * @param signatureQAA the level to use
     * @return this instance, for method chaining
     * @see SignatureQAA
     */
    public PdfSignRequestGenerator setSignatureQAA(final SignatureQAA signatureQAA) {
        this.signatureQAA = signatureQAA;
        return this;
    }

    public SignatureQAA getSignatureQAA() {
        return signatureQAA;
    }

    /**
     * Sets the PDF signature form configuration.
     *
     * @param signatureForm <b>PDF_SIGNATURE</b> or <b>PDF_SUMMARY</b> or <code>null</code>
     * @return this instance, for method chaining
     * @see PdfSignatureForm
     */
    public PdfSignRequestGenerator setSignatureForm(final PdfSignatureForm signatureForm) {
        this.signatureForm = signatureForm;
        return this;
    }

    public PdfSignatureForm getSignatureForm() {
        return signatureForm;
    }

    /**
     * Sets the stream of bytes for visible signature watermark image.
     * When present, embedded within the signature as visible element.
     *
     * @param watermarkImage may be <code>null</code>
     * @return this instance, for method chaining
     */
    public PdfSignRequestGenerator setWatermarkImage(final InputStream watermarkImage) {
        this.watermarkImage = watermarkImage;
        return this;
    }

    /**
     * Sets the byte array for visible signature watermark image.
     * When present, embedded within the signature as visible element.
     *
     * @param watermarkImageBytes may be <code>null</code>
     * @return this instance, for method chaining
     */
    public PdfSignRequestGenerator setWatermarkImage(final byte[] watermarkImageBytes) {
        // Null clears the watermark. A null watermark is optional and is simply left out of the
        // request.
        if (watermarkImageBytes == null) {
            return setWatermarkImage((InputStream) null); // always allow caller to reset the value
        }
        // The array is wrapped, not copied, as with the document bytes.
        return setWatermarkImage(new ByteArrayInputStream(watermarkImageBytes));
    }

    public InputStream getWatermarkImage() {
        return watermarkImage;
    }

    /**
     * Sets the position of the visible signature, when present.
     * This is mandatory when a visible signature is configured, and ignored when generating an invisible signature.
     * As the coordinate system is located at the top left corner of the document, this will position the signature as if
     * the whole page (vertically) was flipped over (X axis).
     *
     * @param signaturePosition the signature position in page to use (ignored if invisible signature wanted)
     * @return this instance, for method chaining
     */
    public PdfSignRequestGenerator setSignaturePosition(final SignaturePosition signaturePosition) {
        this.signaturePosition = signaturePosition;
        return this;
    }

    public SignaturePosition getSignaturePosition() {
        return signaturePosition;
    }

    /**
     * Sets the name of the empty signature field (present within the PDF document) that shall be signed.
     * This field is mutually exclusive with the presence of a visible signature.
     *
     * @param fieldName the name of the empty signature field to use (ignored if visible signature wanted)
     * @return this instance, for method chaining
     */
    public PdfSignRequestGenerator setFieldName(final String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * @return sign request created from the current generator state
     * @see PdfSignRequest
     */
    @Override
    public PdfSignRequest buildRequest() {
        // Only the document stream is mandatory. The builder throws a NullPointerException naming
        // "documentStream" when it is missing, and every other null value is omitted from the
        // request.
        return new RequestBuilder()
                .setDocumentStream(documentStream)
                .setSignaturePolicy(signaturePolicy)
                .setCommitmentType(commitmentType)
                .setSignatureQAA(signatureQAA)
                .setSignatureForm(signatureForm)
                .setWatermarkImage(watermarkImage)
                .setSignaturePosition(signaturePosition)
                .setFieldName(fieldName)
                .build();
    }

    /**
     * @return serialized sign request as binary data
     */
    @Override
    public byte[] toByteArray() throws SerializeException {
        // Like toXml and writeTo, this builds a new request on each call, so it fails the same way
        // when no document is set.
        return SERIALIZER.toByteArray(buildRequest());
    }

    /**
     * @return serialized sign request as XML data
     */
    @Override
    public String toXml() throws SerializeException {
        return SERIALIZER.toXml(buildRequest());
    }

    /**
     * @param out destination writer
     * @return the writer returned by the serializer
     */
    @Override
    public Writer writeTo(final Writer out) throws SerializeException {
        // The returned writer is whatever the serializer returns; this method does not close it.
        return SERIALIZER.writeTo(buildRequest(), out);
    }
}
