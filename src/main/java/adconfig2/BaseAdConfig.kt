/*
 * Validates one ad format's raw prebid settings into a PreBidConfigImpl, replacing missing or
 * out-of-range values with per-format defaults. Subclasses supply the constants and two hooks that
 * locate the network name and settings; resolve reads both, then derives each field in constructor
 * order.
 */
package adconfig2

import quanofen.config.AdsConfigDto
import quanofen.config.PreBidConfig
import ads.session.AdFormat2
import ads.session.BidStage
import app.auction3.Config
import com.lorrafen.ads.AdNetwork
import ads.rules.integerToBooleanOrDefault
import ads.rules.isAnyNetworkEnabled
import ads.rules.isInRange
import ads.rules.valueInRangeOrDefault
import logging.PreBidLog
import prebid.config.BidControllerMode
import prebid.config.PreBidConfigImpl

/**
 * requestTimeout is the fallback first-attempt timeout and refreshInterval is its minimum, both in
 * milliseconds; waitTimeout is the fallback bid expiration in minutes.
 */
abstract class BaseAdConfig(
    val adType: AdFormat2,
    val defaultFloor: Float,
    val defaultEnabled: Boolean,
    val requestTimeout: Long,
    val refreshInterval: Long,
    val waitTimeout: Long
) {

    abstract val supportedNetworks: Set<AdNetwork>

    abstract fun getNetworkName(value: AdsConfigDto?): String?

    abstract fun getNetworkSettings(value: AdsConfigDto?): PreBidConfig?

    fun resolve(
        baseConfig: AdsConfigDto?,
        adNetworkConfigsMap: Map<String, Config>
    ): prebid.config.PreBidConfig {
        // A missing network name counts as MOPUB, which passes the supported-network check in
        // every format.
        val network = getNetworkName(baseConfig)?.let { AdNetwork.fromValue(it) } ?: AdNetwork.MOPUB
        val config = getNetworkSettings(baseConfig)
        // The && chain stops at the first false, so the networks check runs only for a supported
        // network whose isEnabled resolves to true.
        val isEnabled =
            network in supportedNetworks &&
                config?.isEnabled.integerToBooleanOrDefault(true) &&
                config?.networks.isAnyNetworkEnabled(
                    format = adType,
                    stage = BidStage.PREBID,
                    adNetworkConfigsMap = adNetworkConfigsMap
                )

        val defaultFloor =
            config?.minPrice.valueInRangeOrDefault(
                min = 0f,
                includeMin = false,
                defaultValue = this.defaultFloor
            )

        // Only positive floors under recognised network keys survive; if two keys map to one
        // network, mapKeys keeps the later entry.
        val floors =
            config?.minPriceByNetwork.orEmpty()
                .filterValues { it.isInRange(min = 0f, includeMin = false) }
                .mapKeys { AdNetwork.fromValue(it.key) }
                .filterKeys { it != AdNetwork.UNKNOWN }

        val firstAttemptEnabled =
            config?.firstAttemptEnabled
                .integerToBooleanOrDefault(defaultEnabled)

        val firstAttemptTimeout =
            config?.firstAttemptTimeout.valueInRangeOrDefault(
                min = refreshInterval,
                defaultValue = requestTimeout
            )

        // Expiration is configured in minutes and kept in milliseconds
        val bidExpiration =
            config?.defaultBidExpiration.valueInRangeOrDefault(min = 5L, defaultValue = waitTimeout) * 60000L

        // Per-network values under 5 minutes are dropped, not defaulted; kept ones become
        // milliseconds, e.g. 6 gives 360000, just as the default 10 gives 600000.
        val bidExpirationByNetwork =
            config?.bidExpirationByNetwork.orEmpty()
                .filterValues { it.isInRange(min = 5L) }
                .mapKeys { AdNetwork.fromValue(it.key) }
                .filterKeys { it != AdNetwork.UNKNOWN }
                .mapValues { it.value * 60000L }

        // Unknown mode values fall back to the first mode
        val mode = config?.mode
        // A null mode matches no constant, so it also falls back and logs a warning ending in
        // null.
        val bidControllerMode =
            BidControllerMode.values().firstOrNull { it.value == mode }
                ?: BidControllerMode.values().first().also {
                    PreBidLog.warning("Can't get BidControllerMode from int: " + mode)
                }

        return PreBidConfigImpl(
            isEnabled,
            defaultFloor,
            floors,
            firstAttemptEnabled,
            firstAttemptTimeout,
            bidExpiration,
            bidExpirationByNetwork,
            bidControllerMode
        )
    }
}
