package unnamed;

/** An object kept in MultiTypeHolder's builder pool for reuse. */
public class ReusableBuilder {
}
