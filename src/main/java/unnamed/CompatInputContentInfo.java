package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/** Rich content sent from a keyboard, held as plain fields before API 25. */
public final class CompatInputContentInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public CompatInputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
