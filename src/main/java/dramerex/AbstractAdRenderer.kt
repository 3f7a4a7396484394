package dramerex

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import unnamed.AdRenderer
import unnamed.PassThroughException
import unnamed.RenderEnvironment
import unnamed.RenderResult
import unnamed.RendererBuilder
import unnamed.TraceAttributes

/** Base renderer that runs a mediation render under a timeout inside a trace. */
internal abstract class AbstractAdRenderer(
    val request: AdRequest,
    val environment: RenderEnvironment,
    val renderContext: RenderContext,
    val creationTimeMillis: Long,
    val maxRetries: Int,
    val timeoutProvider: TimeoutProvider,
    val adSlot: AdSlot,
    val viewState: ViewState,
    val adUnitId: String,
    val callback: AdCallback,
) : AdRenderer {

    /**
     * Records the attempt on the request's mediation info and renders under the provider's timeout.
     * A timeout becomes a failure result; other errors are recorded on the trace and rethrown as SDK exceptions.
     */
    final override suspend fun renderAd(
        mediationId: String?,
        attemptNumber: Int,
    ): RenderResult = CuiTracer.startTrace(
        CuiName.CUI_NAME_ADREQUEST_MEDIATION_ADAPTER,
        TraceAttributes.EMPTY,
        true,
    ).use { trace ->
        try {
            // Attach the request to the current session before filling in its mediation info and
            // rendering.
            CuiTracer.currentSession().attach(request)
            // Recorded before rendering, so the attempt is described even if the render times out
            // or throws.
            val info = request.mediationInfo
            info.adUnitId = adUnitId
            info.mediationId = mediationId
            info.attemptNumber = attemptNumber
            info.timeoutMode = timeoutProvider.timeoutMode
            info.timeoutLabel = timeoutProvider.timeoutLabel()
            val result: RenderResult = try {
                withTimeout(timeoutProvider.timeout()) {
                    loadAd(isRetry = false)
                }
            } catch (e: TimeoutCancellationException) {
                RenderTimedOut("Timed out while waiting " + timeoutProvider.timeout() + " for rendering.", e)
            }
            // Only failures are reported; successes are returned as they are.
            if (result is RenderFailure) {
                RenderFailureReporter.report(result)
            }
            result
        } catch (e: Throwable) {
            trace.recordThrowable(e)
            // Pass-through errors are recorded on the trace but not marked failed, and are
            // rethrown unchanged.
            if (e is PassThroughException) {
                throw e
            }
            trace.markFailed(e)
            // TimeoutCancellationException must be tested before CancellationException because it
            // is a subtype. SDK exceptions keep their type; anything else is wrapped.
            throw when (e) {
                is TimeoutCancellationException -> RenderTimeoutException(e)
                is CancellationException -> RenderCancelledException(e)
                is AdSdkException -> e
                else -> UnexpectedRenderException(e)
            }
        }
    }

    /** Subclasses implement their rendering strategy here. */
    abstract suspend fun loadAd(isRetry: Boolean): RenderResult

    /** Binds the shared renderer configuration into the given builder. */
    fun configure(
        builder: RendererBuilder,
        isRetry: Boolean,
    ): RendererBuilder = builder
        .bind(timeoutProvider)
        .bind(adSlot)
        .bind(viewState)
        .bind(request.adConfiguration)
        .bind(request.requestParameters)
        .bind(request.mediationInfo)
        .bind(request.requestOptions)
        .bind(renderContext)
        .bind(environment)
        .bind(creationTimeMillis)
        .bind(isRetry)
        .bind(maxRetries)
        .bind(callback)
}
