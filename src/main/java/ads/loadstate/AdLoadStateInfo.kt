/*
 * Describes the ad one format currently holds and writes it into analytics events; the interface
 * carries the fields and the reporting, and the data class holds the values.
 */
package ads.loadstate

import ads.session.AdFormat
import ads.session.AdProvider
import analytics.events2.Event
import com.lorrafen.ads.AdNetwork

/**
 * The load state of one ad format: which impression, from which stage and network. A null
 * provider means no ad is loaded.
 */
interface AdLoadStateInfo {
    val type: AdFormat
    val impressionId: String
    val provider: AdProvider?
    val network: AdNetwork?
    val creativeId: String

    /** Adds this state to a report, each key prefixed with the format. */
    fun enrich(eventBuilder: Event.EventBuilder) {
        // Each key starts with the format's value, so the states of several formats can go into
        // one event without their keys clashing.
        eventBuilder.putString("${type.value}_impression_id", impressionId)
        eventBuilder.putString("${type.value}_provider", provider?.label)
        eventBuilder.putString("${type.value}_network", network?.value)
        eventBuilder.putString("${type.value}_creative_id", creativeId)
    }
}

/**
 * When only type and impressionId are given, provider and network stay null and creativeId is
 * empty.
 */
data class AdLoadStateInfoImpl(
    override val type: AdFormat,
    override val impressionId: String,
    override val provider: AdProvider? = null,
    override val network: AdNetwork? = null,
    override val creativeId: String = "",
) : AdLoadStateInfo
