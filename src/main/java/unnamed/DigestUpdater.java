package unnamed;

import java.security.MessageDigest;

/** Adds a value, behind a salt, to a digest (a cache key option). */
public interface DigestUpdater {
    void updateDigest(byte[] salt, Object value, MessageDigest digest);
}
