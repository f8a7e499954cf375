/*
 * Adapts a parsed DSS SignResponse into an XmlSignResponse. The anonymous result keeps the
 * response, and each getSignatureStream call pulls the XML signature from the signature object,
 * serializes it with the shared XmlSerializer and wraps the bytes in a new in-memory stream.
 */
package lu.sydaren.dss.client.sign.xml;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import lu.sydaren.dss.serializer.XmlSerializer;
import lu.sydaren.dss.xml.sign.SignResponse;
import lu.sydaren.dss.xml.signature.SignatureObject;
import lu.sydaren.dss.xml.signature.XmlSignature;

class SignResponseTransformer implements lu.sydaren.dss.client.sign.shared.SignResponseTransformer<XmlSignResponse> {

  static final SignResponseTransformer INSTANCE = new SignResponseTransformer();
  
  private SignResponseTransformer() {
    /* limit access */
  }
  
  @Override
  public XmlSignResponse transform(final SignResponse response) {
    return new XmlSignResponse() {
      
      @Override
      public InputStream getSignatureStream() {
        // Serialization runs again on every call, so each call returns an independent stream
        // positioned at its start.
        return new ByteArrayInputStream(getSignature(response));
      }
    };
  }

  private static final byte[] getSignature(SignResponse response) {
    XmlSignature signature = response.getSignatureObject()
        .accept(SignatureObject.Getter.AS_XML_SIGNATURE);
    return XmlSerializer.getInstance().toByteArray(signature.getSignature()); 
  }
}
