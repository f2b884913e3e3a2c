/*
 * Extends Config with an enable flag and provider settings for banner, interstitial and rewarded
 * ads.
 */
package ads.mediation.max

import app.auction3.Config
import app.auction3.ProviderSettings

internal interface MaxConfig : Config {

    val isEnabled: Boolean

    val bannerSelviRen: ProviderSettings

    val interSelviRen: ProviderSettings

    val rewardedSelviRen: ProviderSettings
}
