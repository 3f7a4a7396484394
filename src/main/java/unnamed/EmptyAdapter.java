package unnamed;

/** A type adapter that holds no values; `kind` tells which empty form it is. */
public class EmptyAdapter {
    public final int kind;

    public EmptyAdapter(int kind) {
        this.kind = kind;
    }
}
