package unnamed;

/** Where an option value is read (its option and command). */
public class OptionContext {
}
