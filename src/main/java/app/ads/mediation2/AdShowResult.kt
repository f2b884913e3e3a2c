/*
 * Models the outcome of showing a rewarded ad: a Success carrying the shown AdInstance, or a
 * Failure carrying a message.
 */
package app.ads.mediation2

import ads.flow2.AdInstance
import java.util.Locale

sealed class AdShowResult {
    class Success(
        internal val adResult: AdInstance,
    ) : AdShowResult() {
        /**
         * Locale.ROOT keeps the uppercasing independent of the device locale, so a network value
         * of applovin prints as Success: APPLOVIN.
         */
        override fun toString(): String =
            "Success: ${adResult.info.network.value.uppercase(Locale.ROOT)}"
    }

    /**
     * A Failure result
     */
    class Failure(
        internal val message: String,
    ) : AdShowResult() {
        override fun toString(): String = "Fail: $message"
    }
}
