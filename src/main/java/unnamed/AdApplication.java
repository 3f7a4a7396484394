package unnamed;

/** An Application that serves ads; the launcher's application is not one. */
public interface AdApplication {
}
