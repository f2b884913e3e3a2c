/*
 * Implements RewardedComponents by delegating every member to delegate, and also carries an
 * AdMobProvider.
 */
package forwarding

import ads.rewarded3.RewardedComponents
import app.ads.rewarded.AdMobProvider

internal class ForwardingAdConfig(val config: AdMobProvider, private val delegate: RewardedComponents) :
    RewardedComponents by delegate
