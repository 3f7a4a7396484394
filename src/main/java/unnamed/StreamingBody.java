package unnamed;

/** An upload body streamed through a pipe to the reads of the network side. */
public class StreamingBody {
    public final BodyContent content;
    public final BodyPipe pipe;

    public StreamingBody(BodyContent content, BodyPipe pipe) {
        this.content = content;
        this.pipe = pipe;
    }
}
