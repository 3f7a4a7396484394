package unnamed;

/** A clock's text, ready to show. */
public class FormattedTime {
    public final String text;

    public FormattedTime(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
