/*
 * Holds what SwitchingInterstitialLoader passes to its providers. adapterFactory goes to all
 * three; tracker and configProvider go to AppLovin MAX, timeouts to IronSource and clock to the
 * fallback.
 */
package app.ads.interstitial

import ads.amazon2.DtbBidder
import ads.applovin.AppLovinSdkApi
import adservices.AdComponent
import app.ads.listeners.AdSdk
import app.events4.ImpressionDataSource

internal class InterstitialDependencies(internal val adapterFactory: AdComponent,
                                        internal val clock: AdSdk,
                                        internal val tracker: AppLovinSdkApi,
                                        internal val timeouts: ImpressionDataSource,
                                        internal val configProvider: DtbBidder)
