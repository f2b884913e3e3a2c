/*
 * Adds an ad SDK, a waterfall reporter and a mediation id to a ProviderDi and delegates its
 * members to the wrapped instance.
 */
package providers

import dordalix.WaterfallReporter
import app.ads.listeners.AdSdk
import adservices.AdComponent as ProviderDi

internal class ProviderDiWrapper(
    val moPubWrapper: AdSdk,
    val sessionConfig: WaterfallReporter,
    val mediationId: Int,
    private val providerDi: ProviderDi
): ProviderDi by providerDi {
}
