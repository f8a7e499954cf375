/* Stand-in for the DSS XML layer: a document's bytes with their MIME type, dss:Base64Data. */
package lu.sydaren.dss.xml.document;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Element;

import lu.sydaren.dss.base64.Base64;
import lu.sydaren.dss.xml.Writable;

public class Base64Data implements Writable {

	private final byte[] data;
	private final String mimeType;

	public Base64Data(byte[] data, String mimeType) {
		if (data == null) {
			throw new NullPointerException("data");
		}
		this.data = data;
		this.mimeType = mimeType;
	}

	public byte[] getData() {
		return data;
	}

	/**
	 * @return the MIME type, or null when none was given
	 */
	public String getMimeType() {
		return mimeType;
	}

	@Override
	public Element write(org.w3c.dom.Document doc) {
		Element element = element(doc, DSS, "dss:Base64Data", Base64.encodeAsString(data));
		if (mimeType != null) {
			element.setAttribute("MimeType", mimeType);
		}
		return element;
	}
}
