/* Stand-in for the DSS XML layer: an image as the value of a visible signature item. */
package lu.sydaren.dss.xml.inputs.vissig;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.base64.Base64;
import lu.sydaren.dss.xml.Writable;

public class ItemValueImage implements Writable {

	private final byte[] image;

	public ItemValueImage(byte[] image) {
		if (image == null) {
			throw new NullPointerException("image");
		}
		this.image = image;
	}

	@Override
	public Element write(Document doc) {
		return element(doc, VISIBLE_SIGNATURE, "vs:ItemValueImage", Base64.encodeAsString(image));
	}
}
