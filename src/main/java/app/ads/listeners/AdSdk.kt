package app.ads.listeners

import config.holder.Configurable
import app.rx2.a_2
import app.config.mopub.MoPubConfig

/**
 * RewardedAdRepository gets these members by delegating to another AdSdk.
 */
internal interface AdSdk : Configurable<MoPubConfig> {
    fun observeEvents(): a_2
    fun isReady(adUnit: String): Boolean
}
