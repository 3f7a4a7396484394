package unnamed;

/** The extension registry under the name the legacy serializations use. */
public final class ProtoRegistry extends ExtensionRegistry {
}
