/*
 * Wraps a key template as serialized parameters; instances come only from create and keep the
 * template in a final field.
 */
package unnamed;

/** Key parameters as a key template. */
public final class SerializedParameters {
    public final KeyTemplateProto keyTemplate;

    private SerializedParameters(KeyTemplateProto keyTemplate) {
        this.keyTemplate = keyTemplate;
    }

    public static SerializedParameters create(KeyTemplateProto keyTemplate) {
        return new SerializedParameters(keyTemplate);
    }
}
