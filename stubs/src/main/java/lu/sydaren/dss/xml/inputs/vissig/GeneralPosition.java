/* Stand-in for the DSS XML layer: where a visible signature stands, each measure as given. */
package lu.sydaren.dss.xml.inputs.vissig;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class GeneralPosition implements Writable {

	private final String pageNumber;
	private final String x;
	private final String y;
	private final String width;
	private final String height;

	private GeneralPosition(Builder builder) {
		this.pageNumber = builder.pageNumber;
		this.x = builder.x;
		this.y = builder.y;
		this.width = builder.width;
		this.height = builder.height;
	}

	@Override
	public Element write(Document doc) {
		return element(doc, VISIBLE_SIGNATURE, "vs:GeneralPosition",
				element(doc, VISIBLE_SIGNATURE, "vs:PageNumber", pageNumber),
				element(doc, VISIBLE_SIGNATURE, "vs:x", x),
				element(doc, VISIBLE_SIGNATURE, "vs:y", y),
				element(doc, VISIBLE_SIGNATURE, "vs:Width", width),
				element(doc, VISIBLE_SIGNATURE, "vs:Height", height));
	}

	public static class Builder {

		private String pageNumber;
		private String x;
		private String y;
		private String width;
		private String height;

		public Builder setPageNumber(String pageNumber) {
			this.pageNumber = pageNumber;
			return this;
		}

		public Builder setX(String x) {
			this.x = x;
			return this;
		}

		public Builder setY(String y) {
			this.y = y;
			return this;
		}

		public Builder setWidth(String width) {
			this.width = width;
			return this;
		}

		public Builder setHeight(String height) {
			this.height = height;
			return this;
		}

		public GeneralPosition build() {
			return new GeneralPosition(this);
		}
	}
}
