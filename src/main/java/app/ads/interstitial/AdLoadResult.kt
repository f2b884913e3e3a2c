/*
 * Models the outcome of an interstitial load: success carries the ad instance and failure a
 * message. A success whose network value is "max" prints as "Success: MAX", uppercased with
 * Locale.ROOT.
 */
package app.ads.interstitial

import ads.flow.AdInstance
import java.util.Locale

internal sealed class AdLoadResult {

    class AdLoadSuccess(internal val response: AdInstance) : AdLoadResult() {
        override fun toString(): String {
            return "Success: ${response.info.network.value.uppercase(Locale.ROOT)}"
        }
    }

    class AdLoadError internal constructor(private val message: String) : AdLoadResult() {

        override fun toString(): String {
            return "Fail: $message"
        }
    }
}
