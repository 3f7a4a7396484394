package unnamed;

// Where a settings provider's URIs come from.
public class ProviderConfig {
    public Object uriBuilder;

    public ProviderConfig(ContentUriBuilder uriBuilder) {
        this.uriBuilder = uriBuilder;
    }
}
