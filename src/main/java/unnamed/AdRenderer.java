package unnamed;

/** Renders one mediation attempt of an ad (a Kotlin suspend function: the last argument is the continuation). */
public interface AdRenderer {
    Object renderAd(String mediationId, int attemptNumber, kotlin.coroutines.Continuation<? super RenderResult> continuation);
}
