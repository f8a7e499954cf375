/*
 * Feeds sign responses to XmlSignResponseParser and parses the signature stream it returns,
 * checking that it is the ds:Signature from the SignatureObject with its Id and SignatureValue
 * intact. Both success minors, OnAllDocuments and HasManifestResults, must yield the signature.
 */
package lu.sydaren.dss.client.sign.xml;

import static lu.sydaren.dss.client.TestXml.DSIG;
import static lu.sydaren.dss.client.TestXml.VALID;
import static lu.sydaren.dss.client.TestXml.response;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Element;

import lu.sydaren.dss.client.TestXml;

public class XmlSignResponseParserTest {

	/**
	 * The ds prefix is declared on the SignResponse root written by TestXml.response, so this
	 * fragment parses only inside it. The returned signature must still resolve to the DSIG
	 * namespace on its own.
	 */
	private static final String SIGNATURE = "<dss:SignatureObject><ds:Signature Id=\"sig-1\">"
			+ "<ds:SignatureValue>AAEC</ds:SignatureValue></ds:Signature></dss:SignatureObject>";

	private static Element signatureOf(String response) throws Exception {
		return TestXml.parse(new XmlSignResponseParser().parse(response).getSignatureStream()).getDocumentElement();
	}

	@Test
	public void signatureIsReturnedAsXml() throws Exception {
		Element signature = signatureOf(response(VALID, SIGNATURE));
		assertEquals(DSIG, signature.getNamespaceURI());
		assertEquals("Signature", signature.getLocalName());
		assertEquals("sig-1", signature.getAttribute("Id"));
		assertEquals("AAEC", signature.getElementsByTagNameNS(DSIG, "SignatureValue").item(0).getTextContent());
	}

	@Test
	public void manifestResultsCountAsValid() throws Exception {
		Element signature = signatureOf(response(
				"<dss:ResultMajor>urn:oasis:names:tc:dss:1.0:resultmajor:Success</dss:ResultMajor>"
						+ "<dss:ResultMinor>urn:oasis:names:tc:dss:1.0:resultminor:valid:signature:HasManifestResults</dss:ResultMinor>",
				SIGNATURE));
		assertEquals("sig-1", signature.getAttribute("Id"));
	}
}
