/*
 * Data class holding the six safety configs, with value equality and copy. Its constructor lists
 * the close-click, click-through and then broken-render configs, unlike the interface order, so
 * positional arguments must follow the constructor order.
 */
package ads.safety

import ads.clickthrough2.ClickThroughIgnoredConfig
import rendering.BrokenRenderConfig
import ads.closeclick.CloseClickIgnoredConfig

internal data class SafetyConfigImpl(
    override val closeClickIgnoredInterstitialConfig: CloseClickIgnoredConfig,
    override val closeClickIgnoredRewardedConfig: CloseClickIgnoredConfig,
    override val clickThroughIgnoredInterstitialConfig: ClickThroughIgnoredConfig,
    override val clickThroughIgnoredRewardedConfig: ClickThroughIgnoredConfig,
    override val brokenRenderInterstitialConfig: BrokenRenderConfig,
    override val brokenRenderRewardedConfig: BrokenRenderConfig
) : SafetyConfig
