/* Stand-in for the DSS XML layer: the optional input asking for the countersigned signature back. */
package lu.sydaren.dss.xml.inputs.custom;

import static lu.sydaren.dss.xml.Writable.element;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import lu.sydaren.dss.xml.Writable;

public class ReturnCountersignedSignature implements Writable {

	@Override
	public Element write(Document doc) {
		return element(doc, CUSTOM, "c:ReturnCountersignedSignature");
	}
}
