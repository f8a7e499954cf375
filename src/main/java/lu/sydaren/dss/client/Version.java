/*
 * Prints the client version taken from the dss.client.version property of the client properties.
 */
package lu.sydaren.dss.client;

public class Version {

	public static void main(String ... args) {
		String version = CustomProperties.getProperties().getProperty("dss.client.version");
		System.out.println("SydaRen DSS Client API Implementation, Version: " + version);
	}

}
