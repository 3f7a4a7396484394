/*
 * Bundles the parts of a serialized key: type URL, proto bytes, key material kind, output prefix
 * type and id requirement. It can be built only through create, which stores them without
 * checking. All fields are final, so the object does not change after creation.
 */
package unnamed;

/** A key as type URL, proto bytes, kind of material, output prefix and id requirement. */
public final class SerializedKey implements KeySerialization {
    public final String typeUrl;
    public final ProtoBytes value;
    public final KeyMaterialKind keyMaterialType;
    public final OutputPrefixProto outputPrefixType;
    public final Integer idRequirement;

    private SerializedKey(String typeUrl, ProtoBytes value, KeyMaterialKind keyMaterialType, OutputPrefixProto outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /**
     * Every argument is stored as given; no field is checked or transformed here.
     */
    public static SerializedKey create(String typeUrl, ProtoBytes value, KeyMaterialKind keyMaterialType, OutputPrefixProto outputPrefixType, Integer idRequirement) {
        return new SerializedKey(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
