/*
 * Builds sign responses as XML text with TestXml.response and checks how PdfSignResponseParser
 * finds the signed PDF: the SignaturePtr's WhichDocument names one DocumentWithSignature output by
 * its ID. A failed result becomes RequestFailedException with the server's message, text that is
 * not XML becomes ParseException, and a pointer to no document or a MIME type other than PDF also
 * ends in ParseException.
 */
package lu.sydaren.dss.client.sign.pdf;

import static lu.sydaren.dss.client.TestXml.VALID;
import static lu.sydaren.dss.client.TestXml.base64;
import static lu.sydaren.dss.client.TestXml.response;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import lu.sydaren.dss.client.ParseException;
import lu.sydaren.dss.client.RequestFailedException;

public class PdfSignResponseParserTest {

	private static final byte[] SIGNED = "%PDF-1.4 signed".getBytes(StandardCharsets.US_ASCII);

	/**
	 * The pointer is used verbatim, leading '#' included, and mimeType is a whole attribute with
	 * its leading space, or empty for none. A decoy doc-0 holding one zero byte comes first, so
	 * picking the first output instead of the named one fails.
	 */
	private static String signed(String pointer, String mimeType) {
		return response(VALID, "<dss:SignatureObject><dss:SignaturePtr WhichDocument=\"" + pointer + "\"/></dss:SignatureObject>"
				+ "<dss:OptionalOutputs>"
				+ "<dss:DocumentWithSignature><dss:Document ID=\"doc-0\"><dss:Base64Data>" + base64(new byte[] { 0 })
				+ "</dss:Base64Data></dss:Document></dss:DocumentWithSignature>"
				+ "<dss:DocumentWithSignature><dss:Document ID=\"doc-1\"><dss:Base64Data" + mimeType + ">" + base64(SIGNED)
				+ "</dss:Base64Data></dss:Document></dss:DocumentWithSignature>"
				+ "</dss:OptionalOutputs>");
	}

	/**
	 * Reads until read returns -1 so the whole stream can be compared with SIGNED.
	 */
	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int b; (b = in.read()) != -1;) {
			out.write(b);
		}
		return out.toByteArray();
	}

	@Test
	public void signedDocumentIsTheOneThePointerNames() throws Exception {
		// '#doc-1' must select the second DocumentWithSignature, not the first.
		PdfSignResponse response = new PdfSignResponseParser().parse(signed("#doc-1", " MimeType=\"application/pdf\""));
		assertArrayEquals(SIGNED, read(response.getSignedDocumentStream()));
	}

	@Test
	public void errorResultCarriesTheServerMessage() {
		try {
			// The result is a RequesterError with a ResultMessage and the response has no other
			// content; exactly one error with that message must come out.
			new PdfSignResponseParser().parse(response(
					"<dss:ResultMajor>urn:oasis:names:tc:dss:1.0:resultmajor:RequesterError</dss:ResultMajor>"
							+ "<dss:ResultMessage>Document is not a PDF</dss:ResultMessage>", ""));
			fail("no RequestFailedException");
		} catch (RequestFailedException ex) {
			assertEquals(1, ex.getErrors().size());
			assertEquals("Document is not a PDF", ex.getErrors().iterator().next().getMessage());
		}
	}

	@Test(expected = ParseException.class)
	public void textThatIsNotXmlIsAParseError() {
		new PdfSignResponseParser().parse("this is not XML".getBytes(StandardCharsets.US_ASCII));
	}

	@Test(expected = ParseException.class)
	public void pointerToAMissingDocumentIsAParseError() {
		// '#doc-2' names neither doc-0 nor doc-1.
		new PdfSignResponseParser().parse(signed("#doc-2", "")).getSignedDocumentStream();
	}

	@Test
	public void mimeTypeMustBePdfWhenGiven() throws Exception {
		// With no MimeType attribute the document is accepted; a text/plain MimeType parses but
		// fails once the stream is asked for.
		assertArrayEquals(SIGNED, read(new PdfSignResponseParser().parse(signed("#doc-1", "")).getSignedDocumentStream()));
		PdfSignResponse response = new PdfSignResponseParser().parse(signed("#doc-1", " MimeType=\"text/plain\""));
		try {
			response.getSignedDocumentStream();
			fail("no ParseException");
		} catch (ParseException expected) {
		}
	}
}
