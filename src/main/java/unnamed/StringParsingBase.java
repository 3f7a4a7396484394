package unnamed;

/** Base of the string-to-number helpers (kotlin.text). */
public abstract class StringParsingBase {
}
