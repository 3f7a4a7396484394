package unnamed;

/** An ad request's data (no ads in this build). */
public class AdRequestData {
}
