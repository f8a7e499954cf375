/* Stand-in for the DSS XML layer: a dss:SignResponse, read from its DOM by SignResponseParser. */
package lu.sydaren.dss.xml.sign;

import static lu.sydaren.dss.xml.Writable.DSIG;
import static lu.sydaren.dss.xml.Writable.DSS;

import java.util.ArrayList;
import java.util.Collection;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import lu.sydaren.dss.parser.ParseException;
import lu.sydaren.dss.xml.OptionalOutput;
import lu.sydaren.dss.xml.Result;
import lu.sydaren.dss.xml.document.Base64Data;
import lu.sydaren.dss.xml.document.Base64Xml;
import lu.sydaren.dss.xml.document.Document;
import lu.sydaren.dss.xml.document.DocumentBuilder;
import lu.sydaren.dss.xml.outputs.DocumentWithSignature;
import lu.sydaren.dss.xml.signature.SignatureObject;
import lu.sydaren.dss.xml.signature.SignaturePointer;
import lu.sydaren.dss.xml.signature.XmlSignature;

public class SignResponse {

	private final Result result;
	private final SignatureObject signatureObject;
	private final Collection<OptionalOutput> optionalOutputs = new ArrayList<OptionalOutput>();

	SignResponse(Element root) throws ParseException {
		if (!DSS.equals(root.getNamespaceURI()) || !"SignResponse".equals(root.getLocalName())) {
			throw new ParseException("Not a SignResponse: " + root.getTagName());
		}
		Element result = required(root, DSS, "Result");
		this.result = new Result(text(result, "ResultMajor"), text(result, "ResultMinor"), text(result, "ResultMessage"));
		Element signatureObject = child(root, DSS, "SignatureObject");
		this.signatureObject = signatureObject == null ? null : readSignatureObject(signatureObject);
		Element outputs = child(root, DSS, "OptionalOutputs");
		for (Node node = outputs == null ? null : outputs.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (isElement(node, DSS, "DocumentWithSignature")) {
				optionalOutputs.add(new DocumentWithSignature(readDocument(required((Element) node, DSS, "Document"))));
			}
		}
	}

	public Result getResult() {
		return result;
	}

	/**
	 * @return the signature object, or null when the response has none
	 */
	public SignatureObject getSignatureObject() {
		return signatureObject;
	}

	/**
	 * @return the optional outputs that the stand-in reads, DocumentWithSignature
	 */
	public Collection<OptionalOutput> getOptionalOutputs() {
		return optionalOutputs;
	}

	private static SignatureObject readSignatureObject(Element element) throws ParseException {
		Element pointer = child(element, DSS, "SignaturePtr");
		if (pointer != null) {
			return new SignatureObject(new SignaturePointer(pointer.getAttribute("WhichDocument")));
		}
		return new SignatureObject(new XmlSignature(required(element, DSIG, "Signature")));
	}

	private static Document readDocument(Element element) throws ParseException {
		DocumentBuilder builder = new DocumentBuilder().setId(attribute(element, "ID"));
		Element data = child(element, DSS, "Base64Data");
		if (data != null) {
			builder.setBase64Data(new Base64Data(decode(data), attribute(data, "MimeType")));
		} else {
			builder.setBase64Xml(new Base64Xml(decode(required(element, DSS, "Base64XML"))));
		}
		return builder.buildDocumentChoice();
	}

	private static byte[] decode(Element element) {
		return java.util.Base64.getMimeDecoder().decode(element.getTextContent());
	}

	private static String attribute(Element element, String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	private static String text(Element parent, String localName) {
		Element child = child(parent, DSS, localName);
		return child == null ? null : child.getTextContent().trim();
	}

	private static Element required(Element parent, String namespace, String localName) throws ParseException {
		Element child = child(parent, namespace, localName);
		if (child == null) {
			throw new ParseException(parent.getLocalName() + " without " + localName);
		}
		return child;
	}

	private static Element child(Element parent, String namespace, String localName) {
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (isElement(node, namespace, localName)) {
				return (Element) node;
			}
		}
		return null;
	}

	private static boolean isElement(Node node, String namespace, String localName) {
		return node.getNodeType() == Node.ELEMENT_NODE && namespace.equals(node.getNamespaceURI())
				&& localName.equals(node.getLocalName());
	}
}
