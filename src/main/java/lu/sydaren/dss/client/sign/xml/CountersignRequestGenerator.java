/*
 * Collects options for an XML countersignature request through chainable setters and serializes
 * the request on demand. Every output call builds a fresh request from the current field values
 * through RequestBuilder and passes it to one shared RequestSerializer. Setters may therefore be
 * called between outputs, and the next output reflects them.
 */
package lu.sydaren.dss.client.sign.xml;

import java.io.InputStream;
import java.io.Writer;

import lu.sydaren.dss.client.Generator;
import lu.sydaren.dss.client.SerializeException;
import lu.sydaren.dss.client.options.CommitmentType;
import lu.sydaren.dss.client.options.SignaturePolicy;
import lu.sydaren.dss.client.options.SignatureQAA;
import lu.sydaren.dss.client.options.xml.XmlSignatureForm;
import lu.sydaren.dss.client.sign.shared.RequestSerializer;

public class CountersignRequestGenerator implements Generator<XmlSignRequest> {

    /**
     * RequestSerializer holds nothing but its transformer, so this one instance serves all
     * generators.
     */
    private static final RequestSerializer<XmlSignRequest> SERIALIZER = new RequestSerializer<XmlSignRequest>(
	SignRequestTransformer.INSTANCE);

    private SignaturePolicy signaturePolicy;
    private CommitmentType commitmentType;
    private SignatureQAA signatureQAA;
    private XmlSignatureForm signatureForm;
    private InputStream signatureToBeCountersigned;

    /**
     * Setters return this so calls can be chained, for example new
     * CountersignRequestGenerator().setSignatureForm(f).setSignatureToBeCountersigned(in).
     */
    public CountersignRequestGenerator setSignaturePolicy(SignaturePolicy signaturePolicy) {
	this.signaturePolicy = signaturePolicy;
	return this;
    }

    public SignaturePolicy getSignaturePolicy() {
	return signaturePolicy;
    }

    public CountersignRequestGenerator setCommitmentType(CommitmentType commitmentType) {
	this.commitmentType = commitmentType;
	return this;
    }

    public CommitmentType getCommitmentType() {
	return commitmentType;
    }

    public CountersignRequestGenerator setSignatureQAA(SignatureQAA signatureQAA) {
	this.signatureQAA = signatureQAA;
	return this;
    }

    public SignatureQAA getSignatureQAA() {
	return signatureQAA;
    }

    public CountersignRequestGenerator setSignatureForm(XmlSignatureForm signatureForm) {
	this.signatureForm = signatureForm;
	return this;
    }

    public XmlSignatureForm getSignatureForm() {
	return signatureForm;
    }

    /**
     * The stream is only stored here, not read; every request built later receives this same
     * InputStream object.
     */
    public CountersignRequestGenerator setSignatureToBeCountersigned(InputStream signatureStream) {
	this.signatureToBeCountersigned = signatureStream;
	return this;
    }

    public InputStream getSignatureToBeCountersigned() {
	return signatureToBeCountersigned;
    }

    /**
     * No manifest is ever set here, so RequestBuilder.build requires the countersigned signature:
     * if setSignatureToBeCountersigned was never called or was given null, this throws
     * IllegalArgumentException. The other options may stay null and are passed through as they
     * are.
     */
    public XmlSignRequest buildRequest() {
	return new RequestBuilder()
	              .setSignaturePolicy(signaturePolicy)
	              .setCommitmentType(commitmentType)
	              .setSignatureQAA(signatureQAA)
	              .setSignatureForm(signatureForm)
	              .setSignatureToBeCountersigned(signatureToBeCountersigned)
	              .build();
    }

    @Override
    public byte[] toByteArray() throws SerializeException {
	return SERIALIZER.toByteArray(buildRequest());
    }

    @Override
    public String toXml() throws SerializeException {
	return SERIALIZER.toXml(buildRequest());
    }

    @Override
    public Writer writeTo(Writer out) throws SerializeException {
	return SERIALIZER.writeTo(buildRequest(), out);
    }
}
