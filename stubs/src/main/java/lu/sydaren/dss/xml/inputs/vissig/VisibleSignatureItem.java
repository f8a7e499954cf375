/* Stand-in for the DSS XML layer: one item shown in a visible signature. */
package lu.sydaren.dss.xml.inputs.vissig;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class VisibleSignatureItem implements Writable {

	private final ItemName name;
	private final ItemValueImage value;

	public VisibleSignatureItem(ItemName name, ItemValueImage value) {
		if (name == null) {
			throw new NullPointerException("name");
		}
		if (value == null) {
			throw new NullPointerException("value");
		}
		this.name = name;
		this.value = value;
	}

	@Override
	public Element write(Document doc) {
		return element(doc, VISIBLE_SIGNATURE, "vs:VisibleSignatureItem",
				element(doc, VISIBLE_SIGNATURE, "vs:ItemName", name), value);
	}
}
