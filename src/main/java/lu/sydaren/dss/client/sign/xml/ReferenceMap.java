/*
 * Assigns each manifest reference a sequential ID (ref-1, ref-2 and so on, in list order) and
 * exposes a fixed manifest ID.
 */
package lu.sydaren.dss.client.sign.xml;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.sydaren.dss.client.options.xml.Manifest;
import lu.sydaren.dss.client.options.xml.Reference;

class ReferenceMap {

    private static final String MANIFEST_ID = "manifest-1";

    private final Map<Reference, String> map;
    private final String manifestId;

    public ReferenceMap(Manifest manifest) {
	if (manifest == null) {
	    throw new NullPointerException("manifest");
	}
	this.manifestId = MANIFEST_ID;
	this.map = createMap(manifest.getReferences());
    }

    /**
     * Keys use Reference equality, so equal references collapse to the last ID while the counter
     * still advances: the list [a, b, a] yields a→ref-3 and b→ref-2.
     */
    private static Map<Reference, String> createMap(List<Reference> references) {
	Map<Reference, String> ret = new HashMap<Reference, String>();
	int counter = 1;
	for (Reference ref : references) {
	    ret.put(ref, "ref-" + (counter++));
	}
	return Collections.unmodifiableMap(ret);
    }

    /**
     * An unknown reference fails loudly instead of returning null.
     */
    public String getId(Reference ref) {
	String candidate = map.get(ref);
	if (candidate == null) {
	    throw new IllegalArgumentException("ref has no ID assigned: " + ref);
	}
	return candidate;
    }

    public String getManifestId() {
	return manifestId;
    }
}
