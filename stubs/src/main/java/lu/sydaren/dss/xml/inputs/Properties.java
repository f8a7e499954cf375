/* Stand-in for the DSS XML layer: the optional input dss:Properties. */
package lu.sydaren.dss.xml.inputs;

import static lu.sydaren.dss.xml.Writable.element;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class Properties implements Writable {

	private final List<Writable> signedProperties;

	private Properties(List<Writable> signedProperties) {
		this.signedProperties = new ArrayList<Writable>(signedProperties);
	}

	@Override
	public Element write(Document doc) {
		return element(doc, DSS, "dss:Properties",
				element(doc, DSS, "dss:SignedProperties", signedProperties.toArray()));
	}

	/**
	 * Writes one dss:Property: its identifier and, as its value, the given element.
	 */
	public static Element property(Document doc, String identifier, Object value) {
		return element(doc, DSS, "dss:Property",
				element(doc, DSS, "dss:Identifier", identifier),
				element(doc, DSS, "dss:Value", value));
	}

	public static class Builder {

		private final List<Writable> signedProperties = new ArrayList<Writable>();

		public Builder addSignedProperty(Writable property) {
			if (property == null) {
				throw new NullPointerException("property");
			}
			signedProperties.add(property);
			return this;
		}

		public List<Writable> getSignedProperties() {
			return Collections.unmodifiableList(signedProperties);
		}

		/**
		 * The stand-in takes no unsigned properties, as no client adds any.
		 */
		public List<Writable> getUnsignedProperties() {
			return Collections.emptyList();
		}

		public Properties build() {
			return new Properties(signedProperties);
		}
	}
}
