/*
 * Bundles the four collaborators that MediationAdController hands to whichever network controller
 * it builds for the configured ad network.
 */
package app.ads.mediation2

import ads.applovin.AppLovinSdkApi
import ads.rewarded3.RewardedComponents
import app.ads.listeners.RewardedAdSource as AdRepository
import app.events4.IronSourceWrapper

internal class AdDependencies(
    val config: RewardedComponents,
    val adRepository: AdRepository,
    val eventTracker: AppLovinSdkApi,
    val sessionStore: IronSourceWrapper,
)
