/*
 * Checks the input rules of the option types: Oids.toUrn takes a dotted OID of at least two arcs
 * with or without the urn:oid: prefix and refuses a single arc, while the DataObjectFormat and
 * Manifest builders refuse incomplete content with IllegalArgumentException.
 */
package lu.sydaren.dss.client.options;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import lu.sydaren.dss.client.options.shared.Oids;
import lu.sydaren.dss.client.options.xml.DataObjectFormat;
import lu.sydaren.dss.client.options.xml.Manifest;

public class OptionsTest {

	@Test
	public void oidsTakeTwoArcsWithOrWithoutPrefix() {
		assertEquals("urn:oid:1.2", Oids.toUrn("1.2"));
		// An already prefixed value comes back unchanged rather than gaining a second prefix.
		assertEquals("urn:oid:1.2", Oids.toUrn("urn:oid:1.2"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void oidWithOneArcIsRejected() {
		Oids.toUrn("1");
	}

	@Test(expected = IllegalArgumentException.class)
	public void dataObjectFormatNeedsMoreThanAnIdentifier() {
		new DataObjectFormat.Builder().setObjectIdentifierAsOid("1.2.3").build();
	}

	@Test(expected = IllegalArgumentException.class)
	public void emptyManifestIsRejected() {
		new Manifest.Builder().build();
	}
}
