/*
 * Collects XML signing options through chained setters and serializes them as a sign request. Each
 * setter stores its value and returns this. Every output method first calls buildRequest, which
 * copies the current fields into a new request, then hands it to a shared RequestSerializer wired
 * to SignRequestTransformer. Output therefore reflects the options at call time, and fields left
 * null are omitted by the transformer.
 */
package lu.sydaren.dss.client.sign.xml;

import java.io.Writer;

import lu.sydaren.dss.client.Generator;
import lu.sydaren.dss.client.SerializeException;
import lu.sydaren.dss.client.options.CommitmentType;
import lu.sydaren.dss.client.options.SignaturePolicy;
import lu.sydaren.dss.client.options.SignatureQAA;
import lu.sydaren.dss.client.options.xml.Manifest;
import lu.sydaren.dss.client.options.xml.XmlSignatureForm;
import lu.sydaren.dss.client.sign.shared.RequestSerializer;

public class XmlSignRequestGenerator implements Generator<XmlSignRequest> {

  /**
   * Static and shared by all generators; it holds no options, only the transformer singleton that
   * maps requests to DSS form.
   */
  private static final RequestSerializer<XmlSignRequest> SERIALIZER = new RequestSerializer<XmlSignRequest>(SignRequestTransformer.INSTANCE);
  
  /**
   * Each option stays null until set; null means the option is left out of the generated request.
   */
  private SignaturePolicy signaturePolicy;
  private CommitmentType commitmentType;
  private SignatureQAA signatureQAA;
  private XmlSignatureForm signatureForm;
  private Manifest manifest;
  
  public XmlSignRequestGenerator setSignaturePolicy(SignaturePolicy signaturePolicy) {
    this.signaturePolicy = signaturePolicy;
    return this;
  }
  
  public SignaturePolicy getSignaturePolicy() {
    return this.signaturePolicy;
  }
  
  public XmlSignRequestGenerator setCommitmentType(CommitmentType commitmentType) {
    this.commitmentType = commitmentType;
    return this;
  }
  
  public CommitmentType getCommitmentType() {
    return this.commitmentType;
  }
  
  public XmlSignRequestGenerator setSignatureQAA(SignatureQAA signatureQAA) {
    this.signatureQAA = signatureQAA;
    return this;
  }
  
  public SignatureQAA getSignatureQAA() {
    return this.signatureQAA;
  }
  
  public XmlSignRequestGenerator setSignatureForm(XmlSignatureForm signatureForm) {
    this.signatureForm = signatureForm;
    return this;
  }
  
  public XmlSignatureForm getSignatureForm() {
    return this.signatureForm;
  }
  
  public XmlSignRequestGenerator setManifest(Manifest manifest) {
    this.manifest = manifest;
    return this;
  }
  
  public Manifest getManifest() {
    return this.manifest;
  }
  
  @Override
  public XmlSignRequest buildRequest() {
    // A new request is built on each call, so changing a setter afterwards does not alter requests
    // already returned.
    return new RequestBuilder()
        .setSignaturePolicy(this.signaturePolicy)
        .setCommitmentType(this.commitmentType)
        .setSignatureQAA(this.signatureQAA)
        .setSignatureForm(this.signatureForm)
        .setManifest(this.manifest)
        .build();
  }
  
  /**
   * Each of the three output methods builds a fresh request, so calling two of them serializes the
   * options twice.
   */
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
