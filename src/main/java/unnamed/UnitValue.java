package unnamed;

/** The single "no value" result of a job that succeeded. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
