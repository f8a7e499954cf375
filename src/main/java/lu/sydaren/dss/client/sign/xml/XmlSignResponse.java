/*
 * Signing result whose stream yields the serialized XML signature bytes.
 */
package lu.sydaren.dss.client.sign.xml;

import java.io.InputStream;

public interface XmlSignResponse {
  InputStream getSignatureStream();
}
