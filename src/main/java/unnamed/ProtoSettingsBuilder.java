/*
 * Builder for ProtoSettings; all copy-on-write editing comes from ProtoBuilder.
 */
package unnamed;

/** Builder of ProtoSettings. */
public final class ProtoSettingsBuilder extends ProtoBuilder {
    public ProtoSettingsBuilder(ProtoSettings defaultInstance) {
        super(defaultInstance);
    }
}
