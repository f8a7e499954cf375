/* Stand-in for the DSS XML layer: writes a SignRequest as XML. */
package lu.sydaren.dss.xml.sign;

import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import lu.sydaren.dss.serializer.XmlSerializer;

public class SignRequestSerializer {

	/**
	 * @return the request as UTF-8 XML
	 */
	public byte[] toByteArray(SignRequest request) {
		return toXml(request).getBytes(StandardCharsets.UTF_8);
	}

	public String toXml(SignRequest request) {
		return writeTo(request, new StringWriter()).toString();
	}

	/**
	 * @return the writer, not closed
	 */
	public Writer writeTo(SignRequest request, Writer out) {
		return XmlSerializer.getInstance().writeTo(request.toDocument(), out);
	}
}
