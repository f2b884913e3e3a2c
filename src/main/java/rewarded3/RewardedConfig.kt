package rewarded3

import app.ads.state.AdConfig

/**
 * Rewarded placement settings on top of the shared ad config.
 */
interface RewardedConfig : AdConfig {

    /**
     * Show rewarded in offline mode.
     */
    val showWithoutConnection: Boolean
}
