/*
 * Events a tracker sends to its listener: a waterfall's start and end, and each attempt's start
 * and failed end.
 */
package waterfall.tracking

import com.mopub.network.AdResponse

sealed class WaterfallEvent {
    data class Start(val adUnitId: String?): WaterfallEvent()
    data class AttemptStart(val adUnitId: String?, val response: AdResponse?): WaterfallEvent()
    data class AttemptEnd(val adUnitId: String?,val errorMessge: String?): WaterfallEvent()
    data class End(val adUnitId: String?,val errorMessage: String?): WaterfallEvent()
}
