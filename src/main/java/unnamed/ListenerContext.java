package unnamed;

/** Holds the state handed to every ItemListener. */
public class ListenerContext {
    public Object state;
}
