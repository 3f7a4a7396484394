package unnamed;

import android.os.UserHandle;

/** A user profile whose apps are listed. */
public final class UserHandleWrapper {
    public final UserHandle user;

    public UserHandleWrapper(UserHandle user) {
        this.user = user;
    }
}
