package unnamed;

/**
 * Type 0 forwards the payload to d21.receive and every other type to e21.receive.
 */
public final class ConsumerAdapter implements PayloadConsumer {
    public final int type;

    public ConsumerAdapter(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Payload payload) {
        switch (this.type) {
            case 0:
                dramerex.d21.receive(payload);
                return;
            default:
                dramerex.e21.receive(payload);
                return;
        }
    }
}
