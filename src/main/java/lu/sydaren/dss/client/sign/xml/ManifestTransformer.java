package lu.sydaren.dss.client.sign.xml;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import lu.sydaren.dss.base64.Base64;
import lu.sydaren.dss.client.options.xml.DigestAlgorithm;
import lu.sydaren.dss.client.options.xml.Manifest;
import lu.sydaren.dss.client.options.xml.Reference;
import lu.sydaren.dss.client.options.xml.Transform;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class ManifestTransformer {

    private final Manifest manifest;
    private final ReferenceMap refMap;

    public ManifestTransformer(Manifest manifest, ReferenceMap refMap) {
	if (manifest == null) {
	    throw new NullPointerException("manifest");
	} else if (refMap == null) {
	    throw new NullPointerException("refMap");
	}
	this.manifest = manifest;
	this.refMap = refMap;
    }

    public Document toDocument() {
	Document doc = newDocument();

	Element manifestEl = doc.createElementNS(DSIG, "dsig:Manifest");
	for (Reference ref : manifest.getReferences()) {
	    // getId throws IllegalArgumentException for a reference the map does not know, which
	    // aborts the whole document.
	    Element refEl = createReference(doc, ref, refMap.getId(ref));
	    manifestEl.appendChild(refEl);
	}
	doc.appendChild(manifestEl);

	return doc;
    }

    private Element createReference(Document doc, Reference ref, String id) {
	Element refEl = doc.createElementNS(DSIG, "dsig:Reference");
	refEl.setAttribute("Id", id);
	refEl.setAttribute("URI", ref.getUri());

	Transform transform = ref.getTransform();
	// Transforms is optional in XML-DSig, so a null transform simply leaves the element out.
	if (transform != null) {
	    Element transformsEl = createTransforms(doc, transform);
	    refEl.appendChild(transformsEl);
	}

	Element digestMethod = createDigestMethod(doc, ref.getDigestAlgorithm());
	refEl.appendChild(digestMethod);

	Element digestValue = createDigestValue(doc, ref.getDigestValue());
	refEl.appendChild(digestValue);

	return refEl;
    }

    /**
     * Only one Transform is ever written, and it carries just its algorithm URI; no parameters are
     * added.
     */
    private static Element createTransforms(Document doc, Transform transform) {
	Element transformsEl = doc.createElementNS(DSIG, "dsig:Transforms");
	Element transformEl = doc.createElementNS(DSIG, "dsig:Transform");
	transformEl.setAttribute("Algorithm", transform.getAlgorithm());
	transformsEl.appendChild(transformEl);
	return transformsEl;
    }

    private static Element createDigestMethod(Document doc, DigestAlgorithm algorithm) {
	Element digestMethodEl = doc.createElementNS(DSIG, "dsig:DigestMethod");
	digestMethodEl.setAttribute("Algorithm", algorithm.getAlgorithm());
	return digestMethodEl;
    }

    private static Element createDigestValue(Document doc, byte[] digestValue) {
	Element digestValueEl = doc.createElementNS(DSIG, "dsig:DigestValue");
	// The digest bytes are written as Base64 text, which is the form a DigestValue element holds.
	digestValueEl.setTextContent(Base64.encodeAsString(digestValue));
	return digestValueEl;
    }

    /**
     * Namespace awareness is switched on so that createElementNS keeps the dsig namespace on each
     * element. A ParserConfigurationException is rethrown unchecked.
     */
    private static Document newDocument() {
	try {
	    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	    dbf.setNamespaceAware(true);
	    dbf.setIgnoringElementContentWhitespace(false);
	    DocumentBuilder builder = dbf.newDocumentBuilder();
	    return builder.newDocument();
	} catch (ParserConfigurationException ex) {
	    throw new RuntimeException(ex);
	}
    }

    private static final String DSIG = "http://www.w3.org/2000/09/xmldsig#";
}
