/* Stand-in for the DSS XML layer: the namespaces of a DSS request and how its parts write themselves. */
package lu.sydaren.dss.xml;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public interface Writable {

	String DSS = "urn:oasis:names:tc:dss:1.0:core:schema";
	String ADES = "urn:oasis:names:tc:dss:1.0:profiles:AdES:schema#";
	String XADES = "http://uri.etsi.org/01903/v1.3.2#";
	String VISIBLE_SIGNATURE = "urn:oasis:names:tc:dssx:1.0:profiles:VisibleSignature:schema#";
	String DSIG = "http://www.w3.org/2000/09/xmldsig#";
	/** Namespace of the stand-in's own inputs, SignatureQAA and ReturnCountersignedSignature. */
	String CUSTOM = "urn:lu:sydaren:dss:custom";

	/**
	 * @param doc the request document that will own the element
	 * @return this part as one element
	 */
	Element write(Document doc);

	/**
	 * Creates an element and appends each non-null child: a Writable as the element it writes, a
	 * Node as it is, anything else as text.
	 */
	static Element element(Document doc, String namespace, String qualifiedName, Object... children) {
		Element element = doc.createElementNS(namespace, qualifiedName);
		for (Object child : children) {
			if (child instanceof Writable) {
				element.appendChild(((Writable) child).write(doc));
			} else if (child instanceof Node) {
				element.appendChild((Node) child);
			} else if (child != null) {
				element.appendChild(doc.createTextNode(child.toString()));
			}
		}
		return element;
	}
}
