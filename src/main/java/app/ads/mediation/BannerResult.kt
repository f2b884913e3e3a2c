/*
 * Outcome of a banner load: the loaded controller, or an error message. Success prints its network
 * name in uppercase.
 */
package app.ads.mediation

import ads.banner2.AdController
import java.util.Locale

internal sealed class BannerResult {

    data class Success(val ad: AdController) : BannerResult() {
        override fun toString(): String {
            return "Success: ${ad.info.network.value.uppercase(Locale.ROOT)}"
        }
    }

    data class Error(val error: String) : BannerResult()

}
