/*
 * Bundles the AppLovin SDK API and an optional preloader with an AdComponent, and forwards every
 * AdComponent member to providerDi by delegation.
 */
package app.max

import ads.applovin.AppLovinSdkApi
import ads.applovin.interstitial.AmazonPreloader
import adservices.AdComponent

internal class MaxServiceLocator(
    val maxWrapper: AppLovinSdkApi,
    val storage: AmazonPreloader?,
    providerDi: AdComponent
) : AdComponent by providerDi
