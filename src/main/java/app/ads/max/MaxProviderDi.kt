/*
 * Pairs an AppLovinSdkApi with RewardedComponents and forwards every RewardedComponents member to
 * the given delegate.
 */
package app.ads.max

import ads.applovin.AppLovinSdkApi
import ads.rewarded3.RewardedComponents

internal class MaxProviderDi(
    val maxWrapper: AppLovinSdkApi,
    providerDi: RewardedComponents
) : RewardedComponents by providerDi
