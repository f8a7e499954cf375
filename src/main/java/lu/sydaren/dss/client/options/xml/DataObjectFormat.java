package lu.sydaren.dss.client.options.xml;

public class DataObjectFormat {
	
	private final String description;
	private final String encoding;
	private final String mimeType;
	private final ObjectIdentifier objectIdentifier;
	
	private DataObjectFormat(String description, String encoding, String mimeType, ObjectIdentifier objectIdentifier) {
		// An object identifier alone is not enough. At least one of the three text fields must be
		// set, or construction fails.
		if (description == null && encoding == null && mimeType == null) {
			throw new IllegalArgumentException("One of description, encoding, mimeType must be non-null");
		}
		this.description = description;
		this.encoding = encoding;
		this.mimeType = mimeType;
		this.objectIdentifier = objectIdentifier;
	}

	/**
	 * This element contains a textual description of the object. This information can be
	 * displayed to a user in some applications. The value of this element is informative.
	 * 
	 * @return the description or null
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * This element contains the identifier for the object’s encoding (e.g. “unicode-1-1-utf-7”).
	 * 
	 * @return this encoding or null
	 */
	public String getEncoding() {
		return encoding;
	}

	/**
	 * The element contains the MIME type of the object such as “text/plain” or “text/html” or “text/x-c”, etc.
	 * 
	 * @return the mime type or null
	 */
	public String getMimeType() {
		return mimeType;
	}

	/**
	 * This element contains a pointer to a document describing the object’s format. The type
	 * of the document may be a schema definition, an RFC, a textual note or some other
	 * document. This pointer is an ObjectIdentifier structure.
	 * 
	 * @return the object identifier or null
	 */
	public ObjectIdentifier getObjectIdentifier() {
		return objectIdentifier;
	}
	
	/**
	 * Setters accept null to clear a field, and build can be called repeatedly. Each call checks
	 * the current values again and yields a new instance.
	 */
	public static class Builder {

		private String description;
		private String encoding;
		private String mimeType;
		private ObjectIdentifier objectIdentifier;

		/**
		 * See {@link DataObjectFormat#getDescription()}.
		 */
		public Builder setDescription(String description) {
			this.description = description;
			return this;
		}

		/**
		 * See {@link DataObjectFormat#getEncoding()}.
		 */
		public Builder setEncoding(String encoding) {
			this.encoding = encoding;
			return this;
		}

		/**
		 * See {@link DataObjectFormat#getMimeType()}.
		 */
		public Builder setMimeType(String mimeType) {
			this.mimeType = mimeType;
			return this;
		}

		/**
		 * See {@link DataObjectFormat#getObjectIdentifier()}.
		 */
		public Builder setObjectIdentifierAsUri(String uri) {
			// A null uri throws NullPointerException here, not at build time, because
			// ObjectIdentifier rejects null values.
			this.objectIdentifier = ObjectIdentifier.forUri(uri);
			return this;
		}

		/**
		 * See {@link DataObjectFormat#getObjectIdentifier()}.
		 */
		public Builder setObjectIdentifierAsOid(String oid) {
			// The oid is stored as given, with no prefixing or format check. Calling this after
			// setObjectIdentifierAsUri replaces that identifier.
			this.objectIdentifier = ObjectIdentifier.forOid(oid);
			return this;
		}

		/**
		 * Build the DataObjectFormat object.
		 * @return Return a DataObjectFormat if, and only if, at least one of description, encoding, mimeType is non-null
		 */
		public DataObjectFormat build() {
			return new DataObjectFormat(description, encoding, mimeType, objectIdentifier);
		}
	}
}
