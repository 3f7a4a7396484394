package unnamed;

/** When slice content stops being current: expired once the clock passes expiry; -1 never expires. */
public final class SliceExpiryInfo {
    public final long expiry;

    public SliceExpiryInfo(long expiry) {
        this.expiry = expiry;
    }

    public boolean isExpired() {
        return expiry != -1 && System.currentTimeMillis() > expiry;
    }
}
