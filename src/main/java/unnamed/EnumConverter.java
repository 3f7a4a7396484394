package unnamed;

/**
 * Maps the constants of two enums that share their names, both ways; a variant's NO_PREFIX is the
 * proto's RAW. An input with no match fails with GeneralSecurityException.
 */
public final class EnumConverter {
    private final Class<?> from;
    private final Class<?> to;

    public EnumConverter(Class<?> from, Class<?> to) {
        this.from = from;
        this.to = to;
    }

    public Object convert(Object value) {
        return find(to, value);
    }

    public Object reverse(Object value) {
        return find(from, value);
    }

    public Object toProto(Object value) {
        return convert(value);
    }

    public Object fromProto(Object value) {
        return reverse(value);
    }

    private static Object find(Class<?> type, Object value) {
        String name = canonical(value);
        for (Object constant : type.getEnumConstants()) {
            if (canonical(constant).equals(name)) {
                return constant;
            }
        }
        Throwers.throwMessage("Unable to convert object enum: " + value);
        return null;
    }

    private static String canonical(Object constant) {
        String name = constant.toString();
        return name.equals("RAW") ? "NO_PREFIX" : name;
    }
}
