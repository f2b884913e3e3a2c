/*
 * Yandex module on BaseAdNetworkFragment that turns off YandexMetrica reporting when built, lists
 * the Yandex banner and interstitial MoPub adapters by class name, and sends boolean consent to
 * YandexConsentSetter.
 */
package com.lorrafen.ads.fragmentation

import android.content.Context
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import com.mopub.mobileads.YandexBanner
import com.mopub.mobileads.YandexInterstitial
import com.yandex.metrica.YandexMetrica

@Keep
internal class YandexFragment constructor(
    context: Context
) : BaseAdNetworkFragment(context) {

    /**
     * Runs on every construction, after the base constructor, so location tracking and statistics
     * sending are off for this context from then on.
     */
    init {
        YandexMetrica.setLocationTracking(context, false)
        YandexMetrica.setStatisticsSending(context, false)
    }

    override val adNetwork = AdNetwork.YANDEX

    /**
     * qualifiedName is nullable in Kotlin reflection; listOfNotNull drops a null name instead of
     * putting it in the list.
     */
    override val moPubAdapters = listOfNotNull(
        YandexBanner::class.qualifiedName,
        YandexInterstitial::class.qualifiedName
    )

    override val boolConsentConsumer: (Boolean) -> Unit = YandexConsentSetter
}
