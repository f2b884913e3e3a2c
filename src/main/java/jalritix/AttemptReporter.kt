/*
 * Turns each finished attempt cycle into an "ad_attempt_controller" analytics event and sends it
 * through the given tracker. The event carries the impression id, the ad type and the whole cycle
 * serialized to JSON.
 */
package jalritix

import ads.attempt.ControllerAttemptData
import analytics.events2.EventImpl
import com.lorrafen.ads.controller.analytics.attempt.data.serializer.ControllerAttemptDataSerializer
import com.google.gson.GsonBuilder
import events2.AdsConfig

internal class AttemptReporter(
    private val tracker: AdsConfig
) : AttemptListener {

    override fun onAttempt(cycle: ControllerAttemptData) {
        EventImpl
            .Builder("ad_attempt_controller")
            .apply {
                cycle.impressionId.addTo(this)
                added("ad_type", cycle.adType)
                added("cycle", gsonLazy.value.toJson(cycle, ControllerAttemptData::class.java))
            }
            .build()
            .let { EventImpl.Sender.send(it, tracker) }
    }

    private companion object {
        /**
         * The Gson instance is created once, on first use and under a lock, with a custom
         * serializer registered for the attempt data type. Every later event reuses that same
         * instance.
         */
        val gsonLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GsonBuilder()
                .registerTypeAdapter(ControllerAttemptData::class.java, ControllerAttemptDataSerializer())
                .create()
        }
    }
}
