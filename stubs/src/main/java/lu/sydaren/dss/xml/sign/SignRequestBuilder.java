/* Stand-in for the DSS XML layer: collects the parts of a dss:SignRequest. */
package lu.sydaren.dss.xml.sign;

import java.util.ArrayList;
import java.util.List;

import lu.sydaren.dss.xml.Writable;
import lu.sydaren.dss.xml.document.Document;

public class SignRequestBuilder {

	private String profile;
	private final List<Writable> inputs = new ArrayList<Writable>();
	private final List<Document> documents = new ArrayList<Document>();

	public SignRequestBuilder setProfile(String profile) {
		this.profile = profile;
		return this;
	}

	/**
	 * Adds an optional input; inputs are written in the order they are added.
	 */
	public SignRequestBuilder add(Writable input) {
		if (input == null) {
			throw new NullPointerException("input");
		}
		inputs.add(input);
		return this;
	}

	public SignRequestBuilder addDocument(Document document) {
		if (document == null) {
			throw new NullPointerException("document");
		}
		documents.add(document);
		return this;
	}

	public SignRequest build() {
		return new SignRequest(profile, inputs, documents);
	}
}
