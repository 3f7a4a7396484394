package unnamed;

/** Something that knows the default instance of its message type. */
public interface ProtoMessageSource {
    ProtoMessage getDefaultInstance();
}
