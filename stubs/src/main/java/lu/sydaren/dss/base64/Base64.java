/* Stand-in for the DSS XML layer: Base64 encoding. */
package lu.sydaren.dss.base64;

public class Base64 {

	public static String encodeAsString(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}
}
