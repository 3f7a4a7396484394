package unnamed;

/** Checks the numbers of the flags_ enum field of ProtoSettings (Internal.EnumVerifier). */
public final class FlagsVerifier {
    public static final FlagsVerifier INSTANCE = new FlagsVerifier();
}
