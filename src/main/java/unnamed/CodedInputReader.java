package unnamed;

/** The field reader of a CodedInput, which keeps it in `reader`. */
public final class CodedInputReader {
    public final CodedInput input;

    public CodedInputReader(CodedInput input) {
        this.input = input;
        input.reader = this;
    }
}
