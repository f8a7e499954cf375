/* Stand-in for the DSS XML layer: the optional input configuring a visible signature. */
package lu.sydaren.dss.xml.inputs.vissig;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class VisibleSignatureConfiguration implements Writable {

	private final VisibleSignatureItemsConfiguration items;
	private final GeneralPosition position;
	private final String fieldName;

	private VisibleSignatureConfiguration(Builder builder) {
		this.items = builder.items;
		this.position = builder.position;
		this.fieldName = builder.fieldName;
	}

	/**
	 * Each part that was not set is left out.
	 */
	@Override
	public Element write(Document doc) {
		return element(doc, VISIBLE_SIGNATURE, "vs:VisibleSignatureConfiguration",
				position == null ? null : element(doc, VISIBLE_SIGNATURE, "vs:VisibleSignaturePosition", position),
				items,
				fieldName == null ? null : element(doc, VISIBLE_SIGNATURE, "vs:FieldName", fieldName));
	}

	public static class Builder {

		private VisibleSignatureItemsConfiguration items;
		private GeneralPosition position;
		private String fieldName;

		public Builder setVisibleSignatureItemsConfiguration(VisibleSignatureItemsConfiguration items) {
			this.items = items;
			return this;
		}

		public Builder setVisibleSignaturePosition(GeneralPosition position) {
			this.position = position;
			return this;
		}

		public Builder setFieldName(String fieldName) {
			this.fieldName = fieldName;
			return this;
		}

		public VisibleSignatureConfiguration build() {
			return new VisibleSignatureConfiguration(this);
		}
	}
}
