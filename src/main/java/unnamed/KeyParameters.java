package unnamed;

/** The parameters of a key type (Tink Parameters). */
public abstract class KeyParameters {
}
