/* Stand-in for the DSS XML layer: reads a dss:SignResponse document. */
package lu.sydaren.dss.xml.sign;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import lu.sydaren.dss.parser.ParseException;

public class SignResponseParser {

	public SignResponse parse(String xml) throws ParseException {
		return parse(new InputSource(new StringReader(xml)));
	}

	public SignResponse parse(InputStream in) throws ParseException {
		return parse(new InputSource(in));
	}

	private static SignResponse parse(InputSource source) throws ParseException {
		Document doc;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			doc = factory.newDocumentBuilder().parse(source);
		} catch (SAXException | IOException | ParserConfigurationException ex) {
			throw new ParseException("The response is not XML: " + ex.getMessage(), ex);
		}
		return new SignResponse(doc.getDocumentElement());
	}
}
