package unnamed;

/** Where an ad renders (no ads in this build). */
public class RenderEnvironment {
}
