package app.ads.mopub

import ads.di.ProviderDi
import app.bidding5.AdapterConfig
import app.ads.listeners.AdSdk

/**
 * All ProviderDi members are forwarded to the wrapped instance; the wrapper and adapter config are
 * only stored here.
 */
internal class MoPubDelegatingProviderDi(
    private val moPubWrapper: AdSdk,
    private val adapterConfig: AdapterConfig,
    private val providerDi: ProviderDi
) : ProviderDi by providerDi
