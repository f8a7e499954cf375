/*
 * Pairs a non-null value with a Type, either URI or URN, and can only be created through forUri
 * and forOid; forOid stores the OID exactly as given and adds no prefix. Callers branch on the
 * type through accept, which hands the identifier to its Type constant, and that constant calls
 * the matching visitor method: whenUri for URI and whenUrn for URN.
 */
package lu.sydaren.dss.client.options.xml;

public class ObjectIdentifier {

	private final String value;
	private final Type type;

	/**
	 * The type of the ObjectIdentifier. Supported types are concrete instances implemented in the {@link Type} object.
	 */
	public enum Type {
		URI {
			@Override
			public <E> E accept(Visitor<E> visitor, ObjectIdentifier objectIdentifier) {
				return visitor.whenUri(objectIdentifier);
			}
		},
		URN {
			@Override
			public <E> E accept(Visitor<E> visitor, ObjectIdentifier objectIdentifier) {
				return visitor.whenUrn(objectIdentifier);
			}
		};

		public interface Visitor<E> {
			<E> E whenUri(ObjectIdentifier objectIdentifier);

			<E> E whenUrn(ObjectIdentifier objectIdentifier);
		}

		public abstract <E> E accept(Visitor<E> visitor, ObjectIdentifier objectIdentifier);
	}

	private ObjectIdentifier(String value, Type type) {
		if (value == null) {
			throw new NullPointerException("value");
		}
		if (type == null) {
			throw new NullPointerException("type");
		}
		this.value = value;
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public Type getType() {
		return type;
	}

	/**
	 * This double dispatch spares callers a switch on the type, and any new Type constant must
	 * implement accept to compile.
	 */
	public <E> E accept(Type.Visitor<E> visitor) {
		return type.accept(visitor, this);
	}

	public static ObjectIdentifier forUri(String uri) {
		return new ObjectIdentifier(uri, Type.URI);
	}

	public static ObjectIdentifier forOid(String oid) {
		return new ObjectIdentifier(oid, Type.URN);
	}
}
