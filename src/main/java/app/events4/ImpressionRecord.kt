/*
 * Wraps an ad impression together with the mediated network's raw name, placement and country
 * code. Each constructor turns a null revenue into 0.0, resolves the name through networkFor into
 * the AdNetwork kept by the base AdImpression, and records a mode. The first constructor uses
 * AdNetworkMap and passes an empty id and a null name. The second uses NetworkMapping and passes
 * the given id and name. fillEvent writes the base fields first and then adds the extra ones.
 */
package app.events4

import ads.applovin.NetworkMapping
import ads.impression.AdImpression
import ads.impression.ImpressionId
import ads.mopub.ActivityUtils
import ads.registry.EasyAdsNetwork
import ads.session.AdFormat2
import analytics.events2.Event
import com.lorrafen.ads.AdNetwork
import java.util.Locale
import java.util.Objects

class ImpressionRecord : AdImpression {
    /**
     * Set to 0 or 1 depending on which constructor ran; both fillEvent branches write the same
     * fields.
     */
    private val mode: Int
    val networkName: String?
    val placement: String?
    val countryCode: String?

    constructor(
        provider: AdFormat2,
        id: ImpressionId,
        startTimestamp: Long, endTimestamp: Long,
        revenue: Double?,
        networkName: String?, placement: String?, countryCode: String?
    ) : super(
        provider,
        id,
        revenue ?: 0.0,
        null,
        startTimestamp,
        endTimestamp,
        networkFor(networkName, AdNetworkMap.networksByName),
        "",
        null
    ) {
        mode = 0
        this.networkName = networkName
        this.placement = placement
        this.countryCode = countryCode
    }

    constructor(
        provider: AdFormat2,
        id: ImpressionId,
        startTimestamp: Long, endTimestamp: Long,
        impressionId2: String, name2: String,
        revenue: Double?,
        networkName: String, placement: String?, countryCode: String
    ) : super(
        provider,
        id,
        revenue ?: 0.0,
        null,
        startTimestamp,
        endTimestamp,
        networkFor(networkName, NetworkMapping.networkByName),
        impressionId2,
        name2
    ) {
        mode = 1
        this.networkName = networkName
        this.placement = placement
        this.countryCode = countryCode
    }

    override fun fillEvent(eventBuilder: Event.EventBuilder) {
        when (mode) {
            0 -> {
                super.fillEvent(eventBuilder)
                eventBuilder.put("networkPlacement", placement)
                eventBuilder.put("countryCodemax", countryCode)
                // The raw name is added only when resolution gave UNKNOWN, as it does for a null
                // name, so the event still carries the unmatched text.
                if (network == AdNetwork.UNKNOWN) {
                    eventBuilder.put("networkName", networkName)
                }
            }

            else -> {
                super.fillEvent(eventBuilder)
                eventBuilder.put("networkPlacement", placement)
                eventBuilder.put("countryCodemax", countryCode)
                if (network == AdNetwork.UNKNOWN) {
                    eventBuilder.put("networkName", networkName)
                }
            }
        }
    }

    companion object {
        private fun networkFor(name: String?, networks: Map<String, AdNetwork>): AdNetwork {
            if (name == null) {
                return AdNetwork.UNKNOWN
            }
            // convert ad network name to internal AdNetwork
            val formattedName = name.lowercase(Locale.ROOT).filterNot { ActivityUtils.isWhitespace(it) }
            // An entry in the given map wins over AdNetwork.fromName, which is consulted only when
            // the map has no entry.
            val network = networks[formattedName] ?: AdNetwork.fromName(formattedName)
            network.toString()
            Objects.requireNonNull(EasyAdsNetwork)

            return network
        }
    }
}
