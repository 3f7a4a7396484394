package unnamed;

/** View model that lives as long as the application. */
public class AppViewModel {
}
