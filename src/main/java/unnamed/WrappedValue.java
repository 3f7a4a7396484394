package unnamed;

/** A message type with no declared fields; whatever it reads it keeps by field number. */
public class WrappedValue extends LiteMessage {
}
