package unnamed;

/** A WebView feature known by a public and an internal name; supported when the WebView reports the internal one. */
public class ApiFeatureCheck {
    public final int kind;
    public final String publicName;
    public final String internalName;

    public ApiFeatureCheck(int kind, String publicName, String internalName) {
        this.kind = kind;
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public boolean isSupported() {
        return FeatureRegistry.isFeatureSupported(internalName);
    }
}
