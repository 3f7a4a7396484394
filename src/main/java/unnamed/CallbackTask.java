package unnamed;

/** Role bag: `owner` started the work, `callback` is told the result; `kind` picks the role. */
public class CallbackTask {
    public final Object owner;
    public final Object callback;
    public final Object extra;
    public final int kind;

    public CallbackTask(Object owner, Object callback, Object extra, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.extra = extra;
        this.kind = kind;
    }
}
