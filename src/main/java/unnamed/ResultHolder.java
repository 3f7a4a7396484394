package unnamed;

/** Carries a result back to the object that asked for it. */
public class ResultHolder {
    public Object target;
}
