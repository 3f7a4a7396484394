package unnamed;

/** An option value that does not convert. */
public class ValueFormatException extends Exception {
    public ValueFormatException(String message) {
        super(message);
    }
}
