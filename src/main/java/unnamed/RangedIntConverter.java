/*
 * Converts an option string to an int that must lie in the inclusive range min to max and, unless
 * allowZero is set, must not be 0. Every failure becomes a ValueFormatException.
 */
package unnamed;

public final class RangedIntConverter
        extends FileUtils {

    public final int min;
    public final int max;
    public boolean allowZero = false;

    public RangedIntConverter(int min, int max) {
        this.max = max;
        this.min = min;
    }

    @Override
    public final Object convert(final String str,
                          final OptionContext context, final OptionContext parentContext, final boolean komaHeader) {

        try {
            final int v;
            try {
                v = Integer.parseInt(str);
                // With min -5 and max 5, "7" fails the range check, "0" fails the zero check by
                // default even though it is in range, and "3" returns 3.
                if ((v < this.min) || (v > this.max)) {
                    throw new ValueFormatException("int value out of range: " + v);
                }
                if ((!allowZero) && (v == 0)) {
                    throw new ValueFormatException("int value out of range: " + v);
                }
                return v;

            } catch (NumberFormatException e) {
                // Text that is not a decimal int, such as "abc", gets the illegal-value message
                // instead.
                throw new ValueFormatException(StringConcat.concat("illegal int value: ", str));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
