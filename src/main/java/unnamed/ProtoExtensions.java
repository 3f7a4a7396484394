package unnamed;

/** The extension registry under the name the Ed25519 serialization uses. */
public final class ProtoExtensions extends ExtensionRegistry {
}
