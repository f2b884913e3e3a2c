/*
 * Turns an optional remote ads config into a per-format DalvaVel bid config. Each subclass
 * supplies the format, its bounds and where its section lives in the config. resolve reads that
 * section through getConfig and builds a DalvaVelConfigImpl from an enabled flag, a timeout, a
 * minimum price and a floor step.
 */
package ads.dalvavel

import ads.rules.AdRules
import ads.session.AdFormat
import ads.session.BidStage
import quanofen.config.AdsConfigDto
import quanofen.config.DalvaVelConfig as DalvaVelConfigDto
import app.ads.dalvavel.DalvaVelConfigImpl
import app.ads.dalvavel.DalvaVelConfig as SourceBidConfig
import app.rx.divideByThousand
import app.auction3.Config

abstract class DalvaVelConfig constructor(
    val adType: AdFormat,
    val minDelayMs: Long,
    val timeoutMs: Long,
    val minCoefficient: Double,
    val maxCoefficient: Double,
    val minFloor: Double,
    val maxFloor: Double
) {

    fun resolve(config: AdsConfigDto?, networkProvider: Map<String, Config>): SourceBidConfig {
        // Enabled only when the section's flag holds, with true passed as the default when it is
        // absent, and AdRules finds a network enabled for this format at the DALVAVEL stage.
        val enabled = AdRules.integerToBooleanOrDefault(getConfig(config)?.isEnabled, true) &&
                AdRules.isAnyNetworkEnabled(
                    getConfig(config)?.networks,
                    adType,
                    BidStage.DALVAVEL,
                    networkProvider
                )
        // The default passed here is the upper bound, while minPrice and priceFloor pass their
        // lower bounds as defaults.
        val timeoutMs = AdRules.valueInRangeOrDefault<Long>(
            value = getConfig(config)?.auctionTimeoutMillis,
            min = minDelayMs,
            max = this.timeoutMs,
            default = this.timeoutMs
        )
        val minPrice = AdRules.valueInRangeOrDefault<Double>(
            value = getConfig(config)?.minPrice,
            min = minCoefficient,
            max = maxCoefficient,
            default = minCoefficient
        ).divideByThousand()
        val priceFloor = AdRules.valueInRangeOrDefault<Double>(
            value = getConfig(config)?.priceFloorStep,
            min = minFloor,
            max = maxFloor,
            default = minFloor
        ).divideByThousand()
        return DalvaVelConfigImpl(
            isEnabled = enabled,
            auctionTimeoutMillis = timeoutMs,
            minPrice = minPrice,
            priceFloorStep = priceFloor
        )
    }

    /**
     * Each subclass returns its own format's section, so every lookup in resolve is null when the
     * config or that section is missing.
     */
    abstract fun getConfig(config: AdsConfigDto?): DalvaVelConfigDto?
}
