package unnamed;

/** The handle that stands for "no job". */
public final class NoOpHandle implements JobHandle {
    public static final NoOpHandle INSTANCE = new NoOpHandle();

    @Override
    public String toString() {
        return "NoOpHandle";
    }
}
