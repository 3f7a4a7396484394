package unnamed;

/** Asks its factories in order; the first one that knows a message type answers. */
public class CompositeInfoFactory implements ProtoInfoFactory {
    public ProtoInfoFactory[] factories;
}
