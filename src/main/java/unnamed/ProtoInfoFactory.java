package unnamed;

/** A source of protobuf message layouts. */
public interface ProtoInfoFactory {
}
