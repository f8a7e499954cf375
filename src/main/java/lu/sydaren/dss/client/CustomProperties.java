/*
 * Loads the classpath resource /client.properties once, when the class is initialized, and gives
 * every caller the same shared Properties instance. A read failure closes the stream and is
 * rethrown unchecked, so class initialization fails.
 */
package lu.sydaren.dss.client;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Resolution of custom client properties. Product properties.
 */
public class CustomProperties {

	private final static String RESOURCE = "/client.properties";
	private final static Properties PROPERTIES = loadProperties();

	public static Properties getProperties() {
		return PROPERTIES;
	}

	private static Properties loadProperties() {
		InputStream in = null;
		try {
			in = CustomProperties.class.getResourceAsStream(RESOURCE);
			Properties props = new Properties();
			props.load(in);
			in.close();
			return props;
		} catch (IOException ex) {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
			throw new RuntimeException(ex);
		}
	}
}
