/*
 * Builder for a ProtoMessage that returns its default instance cast to ProtoMessage and clones
 * itself by copying the builder.
 */
package unnamed;

public final class CloneableDelegate extends ProtoBuilder implements ProtoMessageSource {
    public CloneableDelegate(ProtoMessage defaultObject) {
        super(defaultObject);
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return (ProtoMessage) super.defaultInstance;
    }

    @Override
    public final Object clone() {
        return this.copyBuilder();
    }
}
