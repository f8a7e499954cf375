/*
 * Collects signing options and produces an XmlSignRequest view over them. build enforces that
 * exactly one of a manifest and a signature to countersign is set. The remaining options are not
 * checked and may be null.
 */
package lu.sydaren.dss.client.sign.xml;

import java.io.InputStream;

import lu.sydaren.dss.client.options.CommitmentType;
import lu.sydaren.dss.client.options.SignaturePolicy;
import lu.sydaren.dss.client.options.SignatureQAA;
import lu.sydaren.dss.client.options.xml.Manifest;
import lu.sydaren.dss.client.options.xml.XmlSignatureForm;

class RequestBuilder {

    private SignaturePolicy signaturePolicy;
    private CommitmentType commitmentType;
    private SignatureQAA signatureQAA;
    private XmlSignatureForm signatureForm;
    private Manifest manifest;
    private InputStream signatureToBeCountersigned;

    public RequestBuilder setSignaturePolicy(SignaturePolicy signaturePolicy) {
	this.signaturePolicy = signaturePolicy;
	return this;
    }

    public RequestBuilder setCommitmentType(CommitmentType commitmentType) {
	this.commitmentType = commitmentType;
	return this;
    }

    public RequestBuilder setSignatureQAA(SignatureQAA signatureQAA) {
	this.signatureQAA = signatureQAA;
	return this;
    }

    public RequestBuilder setSignatureForm(XmlSignatureForm signatureForm) {
	this.signatureForm = signatureForm;
	return this;
    }

    public RequestBuilder setManifest(Manifest manifest) {
	this.manifest = manifest;
	return this;
    }

    /**
     * The stream is kept as given; the builder never reads or closes it.
     */
    public RequestBuilder setSignatureToBeCountersigned(InputStream signatureToBeCountersigned) {
	this.signatureToBeCountersigned = signatureToBeCountersigned;
	return this;
    }

    public XmlSignRequest build() {
	// For example, a set manifest with a null stream passes, while both null or both set throws
	// IllegalArgumentException with a message naming the case.
	if (manifest == null && signatureToBeCountersigned == null) {
	    throw new IllegalArgumentException("Both manifest and countersignature null");
	} else if (manifest != null && signatureToBeCountersigned != null) {
	    throw new IllegalArgumentException("Both manifest and countersignature present");
	}
	// The anonymous request reads the builder's fields on each getter call rather than copying
	// them. Setter calls made on this builder after build therefore change what the returned
	// request reports, and the exactly-one check is not repeated for them.
	return new XmlSignRequest() {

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
	    public XmlSignatureForm getSignatureForm() {
		return signatureForm;
	    }

	    @Override
	    public Manifest getManifest() {
		return manifest;
	    }

	    @Override
	    public InputStream getSignatureToBeCountersigned() {
		return signatureToBeCountersigned;
	    }

	};
    }
}
