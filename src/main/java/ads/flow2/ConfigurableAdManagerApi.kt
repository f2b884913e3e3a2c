/*
 * Adds config replacement to the ad manager API and ad state source.
 */
package ads.flow2

import rewarded3.RewardedConfig
import app.ads.state.AdStateSource

interface ConfigurableAdManagerApi : AdManagerApi, AdStateSource {

    fun setConfig(value: RewardedConfig)
}
