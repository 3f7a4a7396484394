/*
 * Holds key parameters as a key template, and instances come only from create because the
 * constructor is private.
 */
package unnamed;

/** Key parameters as a key template. */
public final class ParametersSerialization {
    public final KeyTemplateProto template;

    private ParametersSerialization(KeyTemplateProto template) {
        this.template = template;
    }

    public static ParametersSerialization create(KeyTemplateProto template) {
        return new ParametersSerialization(template);
    }
}
