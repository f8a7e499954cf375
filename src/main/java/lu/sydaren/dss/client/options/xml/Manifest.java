/*
 * Holds an ordered list of references built through a Builder that appends them in call order.
 * build copies the builder's list into an unmodifiable one and refuses an empty list, so each
 * built manifest has at least one reference and the builder can be reused.
 */
package lu.sydaren.dss.client.options.xml;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Manifest {
	
	private final List<Reference> references;
	
	private Manifest (List<Reference> references) {
		if (references == null || references.isEmpty()) {
			throw new IllegalArgumentException("references null or empty");
		}
		// copy so later changes to the builder do not affect this manifest
		this.references = Collections.unmodifiableList(new ArrayList<Reference>(references));
	}
	
	public List<Reference> getReferences() {
		return references;
	}
	
	public static class Builder {
		private final List<Reference> references = new ArrayList<Reference>();
		
		public Builder add(Reference reference) {
			if (reference == null) {
				throw new NullPointerException("reference");
			}
			references.add(reference);
			return this;
		}
		
		public Builder addAll(List<? extends Reference> references) {
			if (references == null) {
				throw new NullPointerException("references");
			}
			this.references.addAll(references);
			return this;
		}
		
		/**
		 * Clearing after build leaves earlier manifests untouched, because each one holds its own
		 * copy of the list.
		 */
		public Builder clear() {
			references.clear();
			return this;		
		}
		
		public Manifest build() {
			return new Manifest(references);
		}
	}
}
