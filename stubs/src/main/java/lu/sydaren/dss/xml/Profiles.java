/* Stand-in for the DSS XML layer: DSS profile identifiers. */
package lu.sydaren.dss.xml;

public class Profiles {

	public static final String PDF = "urn:oasis:names:tc:dss:1.0:profiles:PAdES";
}
