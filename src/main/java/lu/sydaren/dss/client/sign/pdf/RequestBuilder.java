/*
 * Collects the PDF signing parameters through chained setters and turns them into a
 * PdfSignRequest. PdfSignRequestGenerator creates a fresh builder on every buildRequest call,
 * copies all eight of its values in, and calls build once. build rejects a missing document stream
 * and returns an anonymous request whose getters read this builder's fields.
 */
package lu.sydaren.dss.client.sign.pdf;

import java.io.InputStream;

import lu.sydaren.dss.client.options.CommitmentType;
import lu.sydaren.dss.client.options.SignaturePolicy;
import lu.sydaren.dss.client.options.SignatureQAA;
import lu.sydaren.dss.client.options.pdf.PdfSignatureForm;
import lu.sydaren.dss.client.options.pdf.SignaturePosition;

/**
 * A transient request builder used to create requests with all parameters pre-filled
 * (from the {@link PdfSignRequestGenerator}).
 */
class RequestBuilder {

    /**
     * These mirror the generator's fields. Only the document stream is checked; all others may
     * stay null and are then left out when the request is transformed.
     */
    private InputStream documentStream;
    private SignaturePolicy signaturePolicy;
    private CommitmentType commitmentType;
    private SignatureQAA signatureQAA;
    private PdfSignatureForm signatureForm;
    private InputStream watermarkImage;
    private SignaturePosition signaturePosition;
    private String fieldName;

    /**
     * Each setter stores the value unchanged and returns this builder so calls can be chained.
     * Null is accepted and simply clears the value.
     */
    public RequestBuilder setDocumentStream(final InputStream documentStream) {
        this.documentStream = documentStream;
        return this;
    }

    public RequestBuilder setSignaturePolicy(final SignaturePolicy signaturePolicy) {
        this.signaturePolicy = signaturePolicy;
        return this;
    }

    public RequestBuilder setCommitmentType(final CommitmentType commitmentType) {
        this.commitmentType = commitmentType;
        return this;
    }

    public RequestBuilder setSignatureQAA(final SignatureQAA signatureQAA) {
        this.signatureQAA = signatureQAA;
        return this;
    }

    public RequestBuilder setSignatureForm(final PdfSignatureForm signatureForm) {
        this.signatureForm = signatureForm;
        return this;
    }

    public RequestBuilder setWatermarkImage(final InputStream watermarkImage) {
        this.watermarkImage = watermarkImage;
        return this;
    }

    public RequestBuilder setSignaturePosition(final SignaturePosition signaturePosition) {
        this.signaturePosition = signaturePosition;
        return this;
    }

    public RequestBuilder setFieldName(final String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    /**
     * @return sign request created from the current builder state
     * @throws NullPointerException when mandatory parameter is missing
     * @see PdfSignRequest
     */
    public PdfSignRequest build() {
        // The document is the only mandatory input, so a null stream fails here, with the field
        // name as the message, instead of later during serialization.
        if (documentStream == null) {
            throw new NullPointerException("documentStream");
        }
        // The anonymous request reads the builder's fields each time a getter is called instead of
        // copying them, so setting a value on this builder after build also changes what the
        // returned request reports.
        return new PdfSignRequest() {
            @Override
            public InputStream getWatermarkImage() {
                return watermarkImage;
            }
            @Override
            public SignaturePosition getSignaturePosition() {
                return signaturePosition;
            }
            @Override
            public InputStream getDocumentStream() {
                return documentStream;
            }
            @Override
            public SignaturePolicy getSignaturePolicy() {
                return signaturePolicy;
            }
            @Override
            public CommitmentType getCommitmentType() {
                return commitmentType;
            }
            @Override
            public SignatureQAA getSignatureQAA() {
                return signatureQAA;
            }
            @Override
            public PdfSignatureForm getSignatureForm() {
                return signatureForm;
            }
            @Override
            public String getFieldName() {
                return fieldName;
            }
        };
    }
}
