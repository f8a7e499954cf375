/* Stand-in for the DSS XML layer: names of the items of a visible signature. */
package lu.sydaren.dss.xml.inputs.vissig;

public enum ItemName {
	SIGNER_IMAGE("SignerImage");

	private final String value;

	ItemName(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
