/* Stand-in for the DSS XML layer: a XAdES DataObjectFormat and the input document it refers to. */
package lu.sydaren.dss.xml.inputs.properties;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;
import lu.sydaren.dss.xml.signature.xades.DataObjectFormat;

public class DocFormat implements Writable {

	private final DocReference reference;
	private final DataObjectFormat format;

	public DocFormat(DocReference reference, DataObjectFormat format) {
		if (reference == null) {
			throw new NullPointerException("reference");
		}
		if (format == null) {
			throw new NullPointerException("format");
		}
		this.reference = reference;
		this.format = format;
	}

	@Override
	public Element write(Document doc) {
		return element(doc, ADES, "ades:DocFormat", reference, format);
	}
}
