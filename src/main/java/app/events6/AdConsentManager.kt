package app.events6

import android.content.Context
import ads.consent.AdsConsentModule
import app.callbacks.AdNetworkModule
import com.lorrafen.ads.AdNetwork
import com.facebook.ads.AdSettings
import consent4.ConsentInfo
import consent4.ConsentProvider
import java.util.concurrent.TimeUnit

internal class AdConsentManager(private val context: Context,
                                private val consentApi: ConsentProvider,
                                private val adNetworkFragments: List<AdNetworkModule>,
                                private val consentStream: il.a_2,
                                firstStream: il.a_2,
                                secondStream: il.a_2,
                                thirdStream: il.a_2) {

    init {
        // The first consent is applied synchronously, waiting for it no longer than a second
        val firstConsentApplied = sl.g(
            xl.h_2(wl.m0_2(consentApi.observeConsent().z(im.a_2.b).J(1L), null)) { consent: ConsentInfo ->
                setFacebookConsent(consent)
            }
        ).l()
        // The wait below is capped at one second; on timeout the subscription is disposed and
        // startup continues with only a log line.
        val unit = TimeUnit.SECONDS
        val observer = rl.e_2<Any>()
        firstConsentApplied.b(observer)
        var isApplied = true
        // A zero count means the first consent was already applied before the wait, so no blocking
        // happens.
        if (observer.count != 0L) {
            try {
                if (!observer.await(1L, unit)) {
                    observer.c()
                    isApplied = false
                }
            } catch (e: InterruptedException) {
                // The subscription is disposed before rethrowing so it does not outlive an
                // interrupted init.
                observer.c()
                throw cm.c_2.e(e)
            }
        }
        if (isApplied) {
            // An error raised while applying the first consent is rethrown from the constructor
            // rather than swallowed.
            val error = observer.c
            if (error != null) {
                throw cm.c_2.e(error)
            }
        } else {
            AdsConsentModule.d { "Consent wasn't applied in time." }
        }

        // Skips the first emission, already applied above, so Facebook receives every later
        // consent change.
        hm.a_2.g(consentApi.observeConsent().D(1L), null, null, { consent: ConsentInfo -> setFacebookConsent(consent) }, 3)
        consentApi.observeConsent()
            .k({ consent: ConsentInfo -> MiterixConsentSetter(consent) }, pl.a_2.d, pl.a_2.c, pl.a_2.c)
            .F()

        firstStream.n(nl.a_2 { adNetworkFragments.forEach { it.applyConsent(consentApi) } })
        secondStream.n(nl.a_2 { adNetworkFragments.forEach { it.applyConsent(consentApi) } })
        thirdStream.n(nl.a_2 { adNetworkFragments.forEach { it.applyConsent(consentApi) } })
        // Per-network consent is applied only after all three streams complete, then again
        // whenever consentStream completes.
        sl.a_2(arrayOf<il.e_2>(firstStream, secondStream, thirdStream), null).n(nl.a_2 {
            consentStream.n(nl.a_2 { adNetworkFragments.forEach { it.applyConsent(consentApi) } })
        })
    }

    /**
     * Logs each lookup so the per-network consent decision can be traced.
     */
    fun isNetworkConsented(consent: ConsentInfo, network: AdNetwork): Boolean {
        val isConsented = consent.isNetworkConsented(network.value)
        AdsConsentModule.d { "${network.value} consent received: $isConsented." }
        return isConsented
    }

    companion object {

        @JvmStatic
        fun setFacebookConsent(consent: ConsentInfo) {
            // Facebook gets Limited Data Use when it is required and the user did not consent to it
            if (consent.isLduRequired && !consent.isNetworkConsented(AdNetwork.FACEBOOK.value)) {
                AdsConsentModule.d { "Facebook LDU enabled." }
                // LDU is passed with the numeric arguments 1 and 1000 that Facebook's AdSettings
                // expects.
                AdSettings.setDataProcessingOptions(arrayOf("LDU"), 1, 1000)
            } else {
                AdsConsentModule.d { "Facebook LDU disabled." }
                // An empty options array turns Limited Data Use off for consenting or non-LDU
                // users.
                AdSettings.setDataProcessingOptions(arrayOf<String>())
            }
        }
    }
}
