/*
 * Groups one impression's per-stage results; the Builder accumulates entries, and build() takes a
 * snapshot of them.
 */
package ads.attempt

import ads.impression.ImpressionId
import ads.session.AdFormat2

internal data class ControllerAttemptData(
    val adType: AdFormat2,
    val impressionId: ImpressionId,
    val adProvidersData: List<AdProviderData>
) {

    internal class Builder(
        private val adType: AdFormat2,
        val impressionId: ImpressionId?
    ) {

        val adProvidersData: MutableList<AdProviderData> = mutableListOf()

        /**
         * Throws if impressionId is still null; toList() copies the entries, so later additions to
         * the builder don't change the built record.
         */
        fun build(): ControllerAttemptData = ControllerAttemptData(adType, impressionId!!, adProvidersData.toList())

    }

}
