/*
 * Checks the XML text that PdfSignRequestGenerator.toXml returns by searching it for element
 * contents, not by parsing it. One request sets every option and must hold each value, while
 * others check that a missing document fails and that unset options add no elements.
 */
package lu.sydaren.dss.client.sign.pdf;

import static lu.sydaren.dss.client.TestXml.base64;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import lu.sydaren.dss.client.options.CommitmentType;
import lu.sydaren.dss.client.options.SignaturePolicy;
import lu.sydaren.dss.client.options.SignatureQAA;
import lu.sydaren.dss.client.options.pdf.PdfSignatureForm;
import lu.sydaren.dss.client.options.pdf.SignaturePosition;

public class PdfSignRequestGeneratorTest {

	private static final byte[] PDF = "%PDF-1.4 test".getBytes(StandardCharsets.US_ASCII);

	@Test
	public void requestHoldsEveryOption() {
		byte[] image = { (byte) 0x89, 'P', 'N', 'G' };
		// The position values exercise the formatting: 72.456 becomes 72.46pt, the exactly
		// representable 0.125 becomes 0.12pt rather than 0.13pt, and 2500 and 12.5 are written
		// without trailing zeros.
		String xml = new PdfSignRequestGenerator()
				.setDocument(PDF)
				.setSignaturePolicy(SignaturePolicy.Pdf.FULLY_DELEGATED)
				.setCommitmentType(CommitmentType.DEFAULT)
				.setSignatureQAA(SignatureQAA.ADES_QC)
				.setSignatureForm(PdfSignatureForm.T)
				.setWatermarkImage(image)
				.setSignaturePosition(new SignaturePosition(3, 72.456, 0.125, 2500, 12.5))
				.setFieldName("Signature1")
				.toXml();

		assertTrue(xml, xml.contains("MimeType=\"application/pdf\">" + base64(PDF) + "<"));
		assertTrue(xml, xml.contains(">" + base64(image) + "<"));
		// SignaturePolicy.Pdf.FULLY_DELEGATED is expected to appear as this OID URN.
		assertTrue(xml, xml.contains(">urn:oid:2.999.1.1<"));
		// CommitmentType.DEFAULT is expected to be written as the PROOF_OF_ORIGIN URL.
		assertTrue(xml, xml.contains(">" + CommitmentType.PROOF_OF_ORIGIN.getUrl() + "<"));
		assertTrue(xml, xml.contains(">ADES_QC<"));
		assertTrue(xml, xml.contains(">" + PdfSignatureForm.T.getIdentifier() + "<"));
		// the page, then x, y, width and height in points with at most two decimals
		assertTrue(xml, xml.matches(".*>3<.*>72\\.46pt<.*>0\\.12pt<.*>2500pt<.*>12\\.5pt<.*"));
		assertTrue(xml, xml.contains(">Signature1<"));
	}

	@Test(expected = NullPointerException.class)
	public void documentIsRequired() {
		// A policy is set but no document, and that alone must make toXml throw
		// NullPointerException.
		new PdfSignRequestGenerator().setSignaturePolicy(SignaturePolicy.Pdf.PARTIALLY_DELEGATED).toXml();
	}

	@Test
	public void unsetOptionsAreLeftOut() {
		String xml = new PdfSignRequestGenerator().setDocument(PDF).toXml();
		assertFalse(xml, xml.contains("SignaturePolicyIdentifier"));
		assertFalse(xml, xml.contains("CommitmentTypeIndication"));
		assertFalse(xml, xml.contains("VisibleSignatureConfiguration"));

		// A field name alone is enough to emit VisibleSignatureConfiguration, but with no position
		// or image set, neither the position nor the item child may appear.
		xml = new PdfSignRequestGenerator().setDocument(PDF).setFieldName("Empty1").toXml();
		assertTrue(xml, xml.contains("VisibleSignatureConfiguration"));
		assertTrue(xml, xml.contains(">Empty1<"));
		assertFalse(xml, xml.contains("VisibleSignaturePosition"));
		assertFalse(xml, xml.contains("VisibleSignatureItem"));
	}
}
