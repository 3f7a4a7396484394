package unnamed;

/** A key (Tink); also home of the job-state unboxing. */
public interface BaseKey {
    /** The state inside an IncompleteStateBox, or the state itself. */
    static Object unboxState(Object state) {
        return state instanceof IncompleteStateBox ? ((IncompleteStateBox) state).state : state;
    }
}
