package lu.sydaren.dss.client.options;

/**
 * Signature level for XML and PDF signatures.
 */
public enum SignatureQAA {
	/**
	 * Declaration order fixes ordinal values. Reordering changes ordinal() and compareTo results.
	 */
	QES, ADES_QC, ADES;
}
