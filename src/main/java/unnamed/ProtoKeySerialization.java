/*
 * Immutable value that holds a key's serialized form: its type URL, proto-encoded bytes, kind of
 * material, output prefix type and id requirement. create only forwards to the private constructor
 * and checks nothing, so any field may be null.
 */
package unnamed;

/** A key as type URL, proto bytes, kind of material, output prefix and id requirement. */
public final class ProtoKeySerialization implements Serialization {
    public final String typeUrl;
    public final ProtoBytes value;
    public final KeyMaterialType keyMaterialType;
    public final OutputPrefixType outputPrefixType;
    /**
     * Boxed Integer rather than int, so this field can hold null.
     */
    public final Integer idRequirement;

    private ProtoKeySerialization(String typeUrl, ProtoBytes value, KeyMaterialType keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * The only way to build an instance, because the constructor is private.
     */
    public static ProtoKeySerialization create(String typeUrl, ProtoBytes value, KeyMaterialType keyMaterialType, OutputPrefixType outputPrefixType, Integer idRequirement) {
        return new ProtoKeySerialization(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
