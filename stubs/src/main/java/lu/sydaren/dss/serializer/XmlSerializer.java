/* Stand-in for the DSS XML layer: writes DOM nodes as XML text. */
package lu.sydaren.dss.serializer;

import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlSerializer {

	private static final XmlSerializer INSTANCE = new XmlSerializer();

	public static XmlSerializer getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the element as UTF-8 XML, without an XML declaration
	 */
	public byte[] toByteArray(Element element) {
		return writeTo(element, new StringWriter()).toString().getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * Writes the node without an XML declaration, so the text is right in the writer's own charset.
	 *
	 * @return the writer, not closed
	 */
	public Writer writeTo(Node node, Writer out) {
		try {
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			transformer.transform(new DOMSource(node), new StreamResult(out));
			return out;
		} catch (TransformerException ex) {
			throw new IllegalStateException(ex);
		}
	}
}
