/*
 * Vungle module on BaseAdNetworkFragment, built with an Android Context; it registers no MoPub
 * adapter classes and hands boolean consent to VungleConsentSetter.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork

@Keep
internal class VungleFragment constructor(
    context: Context
) : BaseAdNetworkFragment(context) {

    override val adNetwork = AdNetwork.VUNGLE

    override val moPubAdapters: List<String> = emptyList()

    override val boolConsentConsumer: (Boolean) -> Unit = VungleConsentSetter
}
