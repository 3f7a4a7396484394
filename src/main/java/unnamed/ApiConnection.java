package unnamed;

/** A connected Play-services client a remote call runs on. */
public class ApiConnection {
}
