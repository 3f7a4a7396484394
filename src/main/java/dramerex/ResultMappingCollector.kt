/*
 * Rewrites each emitted render result: successes are rebuilt with the payload passed through the
 * transform's mapper, failures pass unchanged, and the result is forwarded downstream.
 */
package dramerex

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RenderResult

/** Collector that replaces successful payloads using a provided transform. */
internal class ResultMappingCollector(
    private val downstream: FlowCollector<RenderResult>,
    private val transform: ResultTransform,
) : FlowCollector<RenderResult> {
    override suspend fun emit(value: RenderResult) {
        // Any result that is neither a success nor a failure throws here, so it never reaches
        // downstream.
        val mapped = when (value) {
            is RenderSuccess -> RenderSuccess(transform.mapper(value.payload))
            is RenderFailure -> value
            else -> throw NoWhenBranchMatchedException()
        }
        downstream.emit(mapped)
    }
}
