package unnamed;

public final class ProtoParser {
    /** The template as a parameters serialization, ready for the parser of its type. */
    public static SerializedParameters parse(KeyTemplateProto template) {
        return SerializedParameters.create(template);
    }
}
