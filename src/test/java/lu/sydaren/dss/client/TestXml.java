package lu.sydaren.dss.client;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Reads the XML that the library writes, for the tests.
 */
public final class TestXml {

	public static final String DSS = "urn:oasis:names:tc:dss:1.0:core:schema";
	public static final String XADES = "http://uri.etsi.org/01903/v1.3.2#";
	public static final String DSIG = "http://www.w3.org/2000/09/xmldsig#";

	/** The content of a dss:Result for a valid signature on all documents. */
	public static final String VALID = "<dss:ResultMajor>urn:oasis:names:tc:dss:1.0:resultmajor:Success</dss:ResultMajor>"
			+ "<dss:ResultMinor>urn:oasis:names:tc:dss:1.0:resultminor:valid:signature:OnAllDocuments</dss:ResultMinor>";

	private TestXml() {
	}

	public static Document parse(String xml) throws Exception {
		return parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	public static Document parse(InputStream in) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(in);
	}

	/**
	 * @return the first element of that name below the node, or null
	 */
	public static Element first(Document doc, String namespace, String localName) {
		return (Element) doc.getElementsByTagNameNS(namespace, localName).item(0);
	}

	/**
	 * @return a dss:SignResponse with that dss:Result content, followed by the given elements
	 */
	public static String response(String result, String content) {
		return "<dss:SignResponse xmlns:dss=\"" + DSS + "\" xmlns:ds=\"" + DSIG + "\"><dss:Result>" + result
				+ "</dss:Result>" + content + "</dss:SignResponse>";
	}

	public static String base64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public static byte[] decode(Element element) {
		return Base64.getDecoder().decode(element.getTextContent());
	}
}
