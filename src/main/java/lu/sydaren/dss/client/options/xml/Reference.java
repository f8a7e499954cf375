/*
 * Describes one referenced data object: its URI, its digest algorithm and digest value, and an
 * optional transform and data object format. The Builder collects values through chained setters
 * in any order. build passes them to the private constructor, which throws NullPointerException
 * when the digest algorithm, digest value or URI is missing.
 */
package lu.sydaren.dss.client.options.xml;

public class Reference {
	
	private final DigestAlgorithm digestAlgorithm;
	private final byte[] digestValue;
	private final String uri;
	private final Transform transform;
	private final DataObjectFormat dataObjectFormat;
	
	private Reference(DigestAlgorithm digestAlgorithm, byte[] digestValue, String uri, Transform transform, DataObjectFormat dataObjectFormat) {
		if (digestAlgorithm == null) {
			throw new NullPointerException("digestAlgorithm");
		}
		if (digestValue == null) {
			throw new NullPointerException("digestValue");
		}
		if (uri == null) {
			throw new NullPointerException("uri");
		}
		this.digestAlgorithm = digestAlgorithm;
		this.digestValue = digestValue;
		this.uri = uri;
		// Transform and dataObjectFormat are optional, and their getters return null when they
		// were not set.
		this.transform = transform;
		this.dataObjectFormat = dataObjectFormat;
	}
	
	public DigestAlgorithm getDigestAlgorithm() {
		return digestAlgorithm;
	}
	public byte[] getDigestValue() {
		return digestValue;
	}
	public Transform getTransform() {
		return transform;
	}
	public String getUri() {
		return uri;
	}
	public DataObjectFormat getDataObjectFormat() {
		return dataObjectFormat;
	}
	
	public static class Builder {
		private DigestAlgorithm digestAlgorithm;
		private byte[] digestValue;
		private String uri;
		private Transform transform;
		private DataObjectFormat dataObjectFormat;
		
		public Builder setDigestAlgorithm(DigestAlgorithm digestAlgorithm) {
			this.digestAlgorithm = digestAlgorithm;
			return this;
		}
		
		public Builder setDigestValue(byte[] digestValue) {
			this.digestValue = digestValue;
			return this;
		}
		
		public Builder setUri(String uri) {
			this.uri = uri;
			return this;
		}
		
		public Builder setTransform(Transform transform) {
			this.transform = transform;
			return this;
		}
		public Builder setDataObjectFormat(DataObjectFormat dataObjectFormat) {
			this.dataObjectFormat = dataObjectFormat;
			return this;
		}
		
		/**
		 * Checks run only here, so a partly filled builder is accepted until build. For example, a
		 * builder with SHA256 and a digest value but no URI fails with a NullPointerException
		 * whose message is "uri".
		 */
		public Reference build() {
			return new Reference(digestAlgorithm, digestValue, uri, transform, dataObjectFormat);
		}
	}
}
