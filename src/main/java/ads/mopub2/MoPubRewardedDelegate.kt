/*
 * Bundles a rewarded ad source and waterfall reporter, forwarding every RewardedComponents member
 * to the supplied delegate.
 */
package ads.mopub2

import ads.rewarded3.RewardedComponents
import app.ads.listeners.RewardedAdSource as RewardedWrapper
import dordalix.WaterfallReporter

internal class MoPubRewardedDelegate(
    val rewardedWrapper: RewardedWrapper,
    val listener: WaterfallReporter,
    private val providerDi: RewardedComponents
) : RewardedComponents by providerDi
