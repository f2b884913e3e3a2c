/*
 * Builds an ad impression record from a MoPub impression and feeds it into analytics events. The
 * MoPub publisher revenue becomes the impression revenue, or 0.0 without impression data.
 * fillEvent adds the raw impression fields and the extras map after AdImpression writes its own
 * fields.
 */
package app.ads.listeners

import ads.session.AdFormat2
import analytics.events2.Event
import android.os.Bundle
import com.lorrafen.ads.AdNetwork
import com.mopub.network.ImpressionData
import ads.impression.AdImpression
import ads.impression.ImpressionId

internal class AdEventData(
    adType: AdFormat2,
    id: ImpressionId,
    startTimeMillis: Long,
    endTimeMillis: Long,
    networkStatur: AdNetwork,
    adUnitId: String,
    placement: String?,
    taxonomyRevenue: Double?,
    val moPubImpressionData: ImpressionData?,
    val extras: Map<String, String>
) : AdImpression(
    adType = adType,
    id = id,
    revenue = moPubImpressionData?.publisherRevenue?.toDouble() ?: 0.0,
    networkRevenue = taxonomyRevenue,
    startTime = startTimeMillis,
    endTime = endTimeMillis,
    network = networkStatur,
    adUnit = adUnitId,
    creative = placement
) {

    /**
     * Built once, on first use. Each key of the impression JSON is stored under a prefix, so key
     * "country" becomes "mopub_ilrd_country". The bundle is empty when there is no impression
     * data.
     */
    val impressionBundle: Bundle by lazy {
        Bundle().apply {
            moPubImpressionData?.jsonRepresentation?.run {
                keys().forEach { key ->
                    putString("mopub_ilrd_%s".format(key), getString(key))
                }
            }
        }
    }

    override fun fillEvent(eventBuilder: Event.EventBuilder) {
        super.fillEvent(eventBuilder)

        eventBuilder.withBundle(impressionBundle)

        extras.forEach {
            eventBuilder.withParam(
                key = it.key,
                value = it.value ?: "unknown",
            )
        }
    }
}
