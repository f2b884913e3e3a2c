package app.callbacks

import io.reactivex.Completable
import com.lorrafen.ads.AdNetwork
import com.mopub.common.SdkConfiguration
import consent4.ConsentInfo

/**
 * An optional ad network module: its MoPub adapters, adapter configuration and consent consumers.
 */
interface AdNetworkModule {
    val adNetwork: AdNetwork

    val moPubAdapters: List<String>

    /**
     * Consumes IAB consent information.
     */
    val iabConsentConsumer: (ConsentInfo) -> Unit
    val boolConsentConsumer: ((Boolean) -> Unit)?

    /**
     * Returns the builder unchanged by default; a module overrides this only to add its own MoPub
     * adapter settings.
     */
    fun modifyMoPubAdapterConfiguration(
        isDebug: Boolean,
        builder: SdkConfiguration.Builder
    ): SdkConfiguration.Builder = builder

    /**
     * Returns null unless a module overrides it.
     */
    fun preInit(): Completable? = null
}
