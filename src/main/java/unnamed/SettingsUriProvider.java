/*
 * Turns a settings key into a content URI under the authority given at construction.
 */
package unnamed;

import android.net.Uri;

/** Content URIs of the settings provider: content://authority/key. */
public final class SettingsUriProvider {
    private final String authority;

    public SettingsUriProvider(String authority) {
        this.authority = authority;
    }

    public Uri getUri(String key) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(key).build();
    }
}
