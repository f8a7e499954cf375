/* Stand-in for the DSS XML layer: the items shown in a visible signature. */
package lu.sydaren.dss.xml.inputs.vissig;

import static lu.sydaren.dss.xml.Writable.element;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class VisibleSignatureItemsConfiguration implements Writable {

	private final List<VisibleSignatureItem> items;

	private VisibleSignatureItemsConfiguration(List<VisibleSignatureItem> items) {
		this.items = new ArrayList<VisibleSignatureItem>(items);
	}

	@Override
	public Element write(Document doc) {
		return element(doc, VISIBLE_SIGNATURE, "vs:VisibleSignatureItemsConfiguration", items.toArray());
	}

	public static class Builder {

		private final List<VisibleSignatureItem> items = new ArrayList<VisibleSignatureItem>();

		public Builder addVisibleSignatureItem(VisibleSignatureItem item) {
			if (item == null) {
				throw new NullPointerException("item");
			}
			items.add(item);
			return this;
		}

		public VisibleSignatureItemsConfiguration build() {
			return new VisibleSignatureItemsConfiguration(items);
		}
	}
}
