/*
 * Builds manifests of references and parses the request written by XmlSignRequestGenerator.toXml.
 * The manifest travels as a ds:Manifest, base64-encoded in dss:Base64XML inside a dss:Document
 * that IncludeObject names. References get Ids ref-1, ref-2 in order, and a DataObjectFormat lands
 * in the XAdES properties, pointing back at its reference. Other cases check that a manifest is
 * required, that a URI identifier has no Qualifier, and that Properties is left out when nothing
 * asks for it.
 */
package lu.sydaren.dss.client.sign.xml;

import static lu.sydaren.dss.client.TestXml.DSIG;
import static lu.sydaren.dss.client.TestXml.DSS;
import static lu.sydaren.dss.client.TestXml.XADES;
import static lu.sydaren.dss.client.TestXml.base64;
import static lu.sydaren.dss.client.TestXml.decode;
import static lu.sydaren.dss.client.TestXml.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import lu.sydaren.dss.client.TestXml;
import lu.sydaren.dss.client.options.CommitmentType;
import lu.sydaren.dss.client.options.xml.DataObjectFormat;
import lu.sydaren.dss.client.options.xml.DigestAlgorithm;
import lu.sydaren.dss.client.options.xml.Manifest;
import lu.sydaren.dss.client.options.xml.Reference;
import lu.sydaren.dss.client.options.xml.Transform;

public class XmlSignRequestGeneratorTest {

	private static final byte[] DIGEST = { 1, 2, 3, 4 };

	/**
	 * Every reference here shares SHA-256 and the four-byte DIGEST; callers vary only the URI and
	 * optional parts, then call build themselves.
	 */
	private static Reference.Builder reference(String uri) {
		return new Reference.Builder().setDigestAlgorithm(DigestAlgorithm.SHA256).setDigestValue(DIGEST).setUri(uri);
	}

	@Test
	public void manifestIsSignedAsAnIncludedDocument() throws Exception {
		// The second reference alone carries a transform and a format, so the test can tell the
		// numbered references and their properties apart.
		Manifest manifest = new Manifest.Builder()
				.add(reference("#a").build())
				.add(reference("#b").setTransform(Transform.C14N_EXCLUSIVE)
						.setDataObjectFormat(new DataObjectFormat.Builder().setMimeType("text/xml")
								.setObjectIdentifierAsOid("1.2.3.4").build())
						.build())
				.build();
		Document request = TestXml.parse(new XmlSignRequestGenerator().setManifest(manifest)
				.setCommitmentType(CommitmentType.PROOF_OF_APPROVAL).toXml());

		// IncludeObject's WhichDocument and the Document's ID must both be manifest-1, linking the
		// included object to the document that carries the manifest.
		assertEquals("manifest-1", first(request, DSS, "IncludeObject").getAttribute("WhichDocument"));
		Element document = first(request, DSS, "Document");
		assertEquals("manifest-1", document.getAttribute("ID"));

		// Decodes the Base64XML content and parses it as a document of its own: the manifest as
		// sent.
		Document sent = TestXml.parse(new ByteArrayInputStream(decode(first(request, DSS, "Base64XML"))));
		assertEquals(DSIG, sent.getDocumentElement().getNamespaceURI());
		assertEquals("Manifest", sent.getDocumentElement().getLocalName());
		NodeList references = sent.getElementsByTagNameNS(DSIG, "Reference");
		assertEquals(2, references.getLength());
		Element ref1 = (Element) references.item(0);
		Element ref2 = (Element) references.item(1);
		assertEquals("ref-1", ref1.getAttribute("Id"));
		assertEquals("#a", ref1.getAttribute("URI"));
		// The first reference sets no transform, so no Transform element may be written for it.
		assertEquals(0, ref1.getElementsByTagNameNS(DSIG, "Transform").getLength());
		assertEquals(base64(DIGEST), ref1.getElementsByTagNameNS(DSIG, "DigestValue").item(0).getTextContent());
		assertEquals("ref-2", ref2.getAttribute("Id"));
		assertEquals(Transform.C14N_EXCLUSIVE.getAlgorithm(),
				((Element) ref2.getElementsByTagNameNS(DSIG, "Transform").item(0)).getAttribute("Algorithm"));

		Element format = first(request, XADES, "DataObjectFormat");
		// ObjectReference is '#' plus the Id given to the second reference, here ref-2.
		assertEquals("#ref-2", format.getAttribute("ObjectReference"));
		assertEquals("text/xml", first(request, XADES, "MimeType").getTextContent());
		Element identifier = (Element) format.getElementsByTagNameNS(XADES, "Identifier").item(0);
		assertEquals("1.2.3.4", identifier.getTextContent());
		// An identifier given through setObjectIdentifierAsOid keeps its dotted text and is marked
		// OIDAsURN, unlike the URI identifier in the next test.
		assertEquals("OIDAsURN", identifier.getAttribute("Qualifier"));
		assertEquals(CommitmentType.PROOF_OF_APPROVAL.getUrl(), first(request, XADES, "CommitmentTypeId").getTextContent());
	}

	@Test(expected = IllegalArgumentException.class)
	public void manifestIsRequired() {
		new XmlSignRequestGenerator().setCommitmentType(CommitmentType.PROOF_OF_ORIGIN).toXml();
	}

	@Test
	public void uriIdentifierIsSentAsUri() throws Exception {
		Manifest manifest = new Manifest.Builder().add(reference("#a").setDataObjectFormat(new DataObjectFormat.Builder()
				.setDescription("an invoice").setObjectIdentifierAsUri("http://example.org/invoice").build()).build()).build();
		Document request = TestXml.parse(new XmlSignRequestGenerator().setManifest(manifest).toXml());

		Element identifier = first(request, XADES, "Identifier");
		assertEquals("http://example.org/invoice", identifier.getTextContent());
		// A URI identifier is written as given, with no Qualifier attribute.
		assertFalse(identifier.hasAttribute("Qualifier"));
	}

	@Test
	public void propertiesAreLeftOutWhenNothingIsAsked() throws Exception {
		Manifest manifest = new Manifest.Builder().add(reference("#a").build()).build();
		Document request = TestXml.parse(new XmlSignRequestGenerator().setManifest(manifest).toXml());

		// With no commitment type and no data object format, no dss:Properties is written, so
		// first finds nothing and returns null.
		assertNull(first(request, DSS, "Properties"));
	}
}
