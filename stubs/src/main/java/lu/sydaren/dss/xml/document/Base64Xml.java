/* Stand-in for the DSS XML layer: an XML document sent as the base64 of its bytes, dss:Base64XML. */
package lu.sydaren.dss.xml.document;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Element;

import lu.sydaren.dss.base64.Base64;
import lu.sydaren.dss.serializer.XmlSerializer;
import lu.sydaren.dss.xml.Writable;

public class Base64Xml implements Writable {

	private final byte[] xml;

	public Base64Xml(org.w3c.dom.Document document) {
		this(XmlSerializer.getInstance().toByteArray(document.getDocumentElement()));
	}

	public Base64Xml(byte[] xml) {
		if (xml == null) {
			throw new NullPointerException("xml");
		}
		this.xml = xml;
	}

	@Override
	public Element write(org.w3c.dom.Document doc) {
		return element(doc, DSS, "dss:Base64XML", Base64.encodeAsString(xml));
	}
}
