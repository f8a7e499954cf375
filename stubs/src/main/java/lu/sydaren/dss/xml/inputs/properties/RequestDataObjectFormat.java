/* Stand-in for the DSS XML layer: a signed property asking for XAdES DataObjectFormats. */
package lu.sydaren.dss.xml.inputs.properties;

import static lu.sydaren.dss.xml.Writable.element;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;
import lu.sydaren.dss.xml.inputs.Properties;

public class RequestDataObjectFormat implements Writable {

	private final List<DocFormat> formats;

	private RequestDataObjectFormat(List<DocFormat> formats) {
		if (formats == null) {
			throw new NullPointerException("formats");
		}
		this.formats = new ArrayList<DocFormat>(formats);
	}

	public static RequestDataObjectFormat forXades(List<DocFormat> formats) {
		return new RequestDataObjectFormat(formats);
	}

	@Override
	public Element write(Document doc) {
		return Properties.property(doc, XADES + "DataObjectFormat",
				element(doc, ADES, "ades:DocFormats", formats.toArray()));
	}
}
