/*
 * Runs Version.main with System.out redirected to a buffer, then compares the trimmed output with
 * the expected name and the project.version system property; the finally block puts the real
 * System.out back even if main throws.
 */
package lu.sydaren.dss.client;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VersionTest {

	@Test
	public void printsTheBuildVersion() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream original = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Version.main();
		} finally {
			System.setOut(original);
		}
		assertEquals("SydaRen DSS Client API Implementation, Version: " + System.getProperty("project.version"),
				out.toString("UTF-8").trim());
	}
}
