/*
 * Holds the SDK wrapper and takes three values from the components once, at construction.
 * analytics is the components object itself, typed as SdkDependencies.
 */
package app.rewarded

import ads.applovin.AppLovinSdkApi
import ads.rewarded3.RewardedComponents
import analytics.AnalyticsTracker
import app.dependencies.SdkDependencies
import app.session.SessionTracker

/**
 * What the MAX rewarded provider reads: the MAX SDK wrapper and the rewarded components.
 */
internal class RewardedDependencies(
    val configProvider: AppLovinSdkApi,
    components: RewardedComponents,
) {
    val clock: AnalyticsTracker = components.registry
    val sessionTracker: SessionTracker = components.consentMapper
    val analytics: SdkDependencies = components
}
