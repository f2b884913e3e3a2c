/*
 * Verizon module that implements AdNetworkModule directly, with no Context. It registers no MoPub
 * adapter classes and takes consent only as a full ConsentInfo through VerizonConsentSetter, so
 * its boolean consent slot is null. The MoPub configuration and preInit hooks defer to the
 * interface defaults.
 */
package com.lorrafen.ads.fragmentation

import app.callbacks.AdNetworkModule
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.mopub.common.SdkConfiguration
import consent4.ConsentInfo

@Keep
internal class VerizonFragment : AdNetworkModule {

    override val adNetwork = AdNetwork.VERIZON

    override val moPubAdapters: List<String> = emptyList()

    override val iabConsentConsumer: (ConsentInfo) -> Unit = VerizonConsentSetter

    override val boolConsentConsumer: ((Boolean) -> Unit)? = null

    override fun modifyMoPubAdapterConfiguration(
        isGdpr: Boolean,
        configBuilder: SdkConfiguration.Builder
    ) = super.modifyMoPubAdapterConfiguration(isGdpr, configBuilder)

    override fun preInit() = super.preInit()
}
