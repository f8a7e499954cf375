/*
 * Client-side XML sign request adding signature form, manifest and a signature to countersign.
 */
package lu.sydaren.dss.client.sign.xml;

import java.io.InputStream;

import lu.sydaren.dss.client.options.xml.Manifest;
import lu.sydaren.dss.client.options.xml.XmlSignatureForm;
import lu.sydaren.dss.client.sign.SignRequest;

public interface XmlSignRequest extends SignRequest {
  XmlSignatureForm getSignatureForm();
  Manifest getManifest();
  InputStream getSignatureToBeCountersigned();
}
