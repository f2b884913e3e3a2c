/*
 * Forwards a boolean user consent unchanged to the Yandex MobileAds SDK.
 */
package com.lorrafen.ads.fragmentation

import com.yandex.mobile.ads.common.MobileAds

internal object YandexConsentSetter : (Boolean) -> Unit {
    override fun invoke(consented: Boolean) {
        MobileAds.setUserConsent(consented)
    }
}
