package flow

import kotlin.coroutines.CoroutineContext
import op.a1_2
import tp.n_2

/**
 * Counts the elements of an emission context that are the same as in the collector's context.
 * A job that is not a child of the collector's job breaks the flow invariant.
 */
class InvariantCheck(@JvmField val collector: sp.i<*>) : Function2<Int, CoroutineContext.Element, Int> {
    /**
     * Folds over the emission context; Int.MIN_VALUE marks a mismatch, otherwise the count grows
     * by one per matching element.
     */
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectElement = collector.c[key]
        if (key === a1_2.b_2.b) {
            val collectJob = collectElement as a1_2?
            var emissionParentJob = element as a1_2?
            // walks up through n_2 scopes until the collector's job or any other job is reached
            while (true) {
                if (emissionParentJob == null) {
                    break
                }
                // Stops at the collector's job, or at the first job that is not an n_2 scope,
                // which must then equal the collector's job.
                if (emissionParentJob === collectJob || emissionParentJob !is n_2) {
                    break
                }
                val parentHandle = emissionParentJob.K()
                // A scope without a parent handle ends the walk with null, which only matches a
                // collector with no job.
                if (parentHandle == null) {
                    emissionParentJob = null
                    continue
                }
                emissionParentJob = parentHandle.parent
            }
            if (emissionParentJob !== collectJob) error(
                "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
            // The job counts as matching only when the collector has one.
            return if (collectJob != null) count + 1 else count
        }
        // Any other element must be the identical instance, not merely equal.
        return if (element !== collectElement) Int.MIN_VALUE else count + 1
    }
}
