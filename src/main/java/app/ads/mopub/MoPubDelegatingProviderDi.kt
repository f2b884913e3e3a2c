/*
 * Adds a MoPub SDK wrapper and waterfall reporter to a ProviderDi, forwarding all its members.
 */
package app.ads.mopub

import adservices.AdComponent as ProviderDi
import dordalix.WaterfallReporter
import app.ads.listeners.AdSdk

internal class MoPubDelegatingProviderDi(
    val moPubWrapper: AdSdk,
    val waterfallReporter: WaterfallReporter,
    private val providerDi: ProviderDi
) : ProviderDi by providerDi
