/*
 * Checks that CountersignRequestGenerator asks for the countersigned signature back and places the
 * given signature in a dss:Base64XML element whose decoded content equals the input bytes. Without
 * a signature, toXml throws IllegalArgumentException.
 */
package lu.sydaren.dss.client.sign.xml;

import static lu.sydaren.dss.client.TestXml.DSS;
import static lu.sydaren.dss.client.TestXml.decode;
import static lu.sydaren.dss.client.TestXml.first;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import lu.sydaren.dss.client.TestXml;
import lu.sydaren.dss.client.options.SignatureQAA;

public class CountersignRequestGeneratorTest {

	@Test
	public void asksForTheCountersignedSignature() throws Exception {
		byte[] signature = "<ds:Signature xmlns:ds=\"http://www.w3.org/2000/09/xmldsig#\" Id=\"s1\"/>"
				.getBytes(StandardCharsets.UTF_8);
		String xml = new CountersignRequestGenerator().setSignatureQAA(SignatureQAA.QES)
				.setSignatureToBeCountersigned(new ByteArrayInputStream(signature)).toXml();

		assertTrue(xml, xml.contains("ReturnCountersignedSignature"));
		// Compares bytes exactly, so any change to the signature's text on its way into the
		// request fails the test.
		assertArrayEquals(signature, decode(first(TestXml.parse(xml), DSS, "Base64XML")));
	}

	@Test(expected = IllegalArgumentException.class)
	public void signatureIsRequired() {
		new CountersignRequestGenerator().setSignatureQAA(SignatureQAA.QES).toXml();
	}
}
