/* Stand-in for the DSS XML layer: an element of dss:OptionalOutputs. */
package lu.sydaren.dss.xml;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lu.sydaren.dss.xml.outputs.DocumentWithSignature;

public interface OptionalOutput {

	/**
	 * Picks the outputs of one kind from a response's optional outputs.
	 */
	final class Collector {

		private final Collection<? extends OptionalOutput> outputs;

		private Collector(Collection<? extends OptionalOutput> outputs) {
			this.outputs = outputs;
		}

		public static Collector of(Collection<? extends OptionalOutput> outputs) {
			if (outputs == null) {
				throw new NullPointerException("outputs");
			}
			return new Collector(outputs);
		}

		/**
		 * @return the DocumentWithSignature outputs, in response order
		 */
		public List<DocumentWithSignature> getDocumentWithSignatures() {
			List<DocumentWithSignature> found = new ArrayList<DocumentWithSignature>();
			for (OptionalOutput output : outputs) {
				if (output instanceof DocumentWithSignature) {
					found.add((DocumentWithSignature) output);
				}
			}
			return found;
		}
	}
}
