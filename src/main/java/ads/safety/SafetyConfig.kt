/*
 * Groups the safety settings for interstitial and rewarded ads: one broken-render, one
 * ignored-click-through and one ignored-close-click config per ad format, six properties in all.
 */
package ads.safety

import ads.clickthrough2.ClickThroughIgnoredConfig
import rendering.BrokenRenderConfig
import ads.closeclick.CloseClickIgnoredConfig

interface SafetyConfig {
    val brokenRenderInterstitialConfig: BrokenRenderConfig
    val brokenRenderRewardedConfig: BrokenRenderConfig

    val clickThroughIgnoredInterstitialConfig: ClickThroughIgnoredConfig
    val clickThroughIgnoredRewardedConfig: ClickThroughIgnoredConfig

    val closeClickIgnoredInterstitialConfig: CloseClickIgnoredConfig
    val closeClickIgnoredRewardedConfig: CloseClickIgnoredConfig
}
