/*
 * Exposes UTF-8 as a shared Charset constant for the protobuf runtime.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Shared protobuf runtime constants. */
public final class ProtoInternals {
    public static final Charset charset = StandardCharsets.UTF_8;
}
