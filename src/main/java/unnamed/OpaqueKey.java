package unnamed;

/** A key the registry knows only as its serialization. */
public final class OpaqueKey extends CryptoKey {
    public final SerializedKey serialization;

    public OpaqueKey(SerializedKey serialization) {
        this.serialization = serialization;
    }

    /** A RAW key must have no id requirement, any other key one. */
    public static void validate(SerializedKey serialization) {
        if ((serialization.outputPrefixType == OutputPrefixProto.RAW) != (serialization.idRequirement == null)) {
            throw new IllegalArgumentException("Id requirement does not match output prefix type " + serialization.outputPrefixType);
        }
    }
}
