package unnamed;

/** What to load: the cache key and the fetcher that brings the data. */
public final class LoadRequest {
    public final UriKey key;
    public final Object fetcher;

    public LoadRequest(UriKey key, Object fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
