/* Stand-in for the DSS XML layer: a dss:SignRequest, made by SignRequestBuilder. */
package lu.sydaren.dss.xml.sign;

import static lu.sydaren.dss.xml.Writable.DSS;
import static lu.sydaren.dss.xml.Writable.element;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;
import lu.sydaren.dss.xml.document.Document;

public class SignRequest {

	private final String profile;
	private final List<Writable> inputs;
	private final List<Document> documents;

	SignRequest(String profile, List<Writable> inputs, List<Document> documents) {
		this.profile = profile;
		this.inputs = new ArrayList<Writable>(inputs);
		this.documents = new ArrayList<Document>(documents);
	}

	/**
	 * @return a new DOM of the request: its optional inputs in the order they were added, then its
	 *         input documents
	 */
	org.w3c.dom.Document toDocument() {
		org.w3c.dom.Document doc;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			doc = factory.newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException ex) {
			throw new IllegalStateException(ex);
		}
		Element root = element(doc, DSS, "dss:SignRequest",
				inputs.isEmpty() ? null : element(doc, DSS, "dss:OptionalInputs", inputs.toArray()),
				element(doc, DSS, "dss:InputDocuments", documents.toArray()));
		if (profile != null) {
			root.setAttribute("Profile", profile);
		}
		doc.appendChild(root);
		return doc;
	}
}
