package unnamed;

/** A value handed to a PayloadConsumer. */
public class Payload {
}
