package unnamed;

/** The remote ad service's interface (no ads in this build). */
public interface RemoteAdService {
}
