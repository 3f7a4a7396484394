package unnamed;

/** Message-info factory of the generated messages (kind 0) or the empty one (kind 1). */
public class StaticInfoFactory implements ProtoInfoFactory {
    public static final ProtoInfoFactory generatedFactory = new StaticInfoFactory(0);

    public final int kind;

    public StaticInfoFactory(int kind) {
        this.kind = kind;
    }
}
