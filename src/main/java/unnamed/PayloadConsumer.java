package unnamed;

/** Takes one payload. */
public interface PayloadConsumer {
    void accept(Payload payload);
}
