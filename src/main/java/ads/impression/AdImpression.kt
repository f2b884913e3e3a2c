/*
 * A concrete impression record. dispatch goes through fillEvent, so a subclass extends the event
 * by overriding fillEvent and calling super.
 */
package ads.impression

import ads.session.AdFormat2
import analytics.events2.Event
import com.lorrafen.ads.AdNetwork

/**
 * A loaded ad's impression: its format and id, what it earns, when it was asked for and loaded,
 * the network that filled it and the ad unit. Events about it carry these.
 */
open class AdImpression(
    override val adType: AdFormat2,
    override val id: ImpressionId,
    override val revenue: Double,
    val networkRevenue: Double? = null,
    override val startTime: Long,
    override val endTime: Long,
    override val network: AdNetwork,
    val adUnit: String,
    val creative: String? = null
) : AdImpressionInfo {

    /**
     * A null creative is reported as an empty string.
     */
    override val creativeId: String
        get() = creative.orEmpty()

    open fun fillEvent(eventBuilder: Event.EventBuilder) {
        // The interface default writes impression_id, type, networkName and creativeId first.
        // networkRevenue is never put into the event.
        super.dispatch(eventBuilder)
        eventBuilder.putString("adUnitId", adUnit)
        eventBuilder.putNumber("revenue", revenue)
    }

    override fun dispatch(eventBuilder: Event.EventBuilder) = fillEvent(eventBuilder)
}
