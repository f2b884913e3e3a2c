/*
 * Applies the user's ad consent to the ad SDKs. Construction first waits up to one second for the
 * first consent value and applies it to Facebook's data processing options. It then keeps Facebook
 * and Miterix updated with later values. Each of the three streams, when it completes, makes every
 * ad network module take the current consent once. After the first of the three completes,
 * completion of consentStream triggers one more round.
 */
package app.events6

import android.content.Context
import ads.consent.AdsConsentModule
import app.callbacks.AdNetworkModule
import com.lorrafen.ads.AdNetwork
import com.facebook.ads.AdSettings
import consent4.ConsentInfo
import consent4.ConsentProvider
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class AdConsentManager(private val context: Context,
                                private val consentApi: ConsentProvider,
                                private val adNetworkFragments: List<AdNetworkModule>,
                                private val consentStream: Completable,
                                firstStream: Completable,
                                secondStream: Completable,
                                thirdStream: Completable) {

    init {
        // The first consent is applied synchronously, waiting for it no longer than a second
        val firstConsentApplied =
            consentApi.observeConsent().observeOn(Schedulers.computation()).take(1L).singleOrError().doOnSuccess { consent: ConsentInfo ->
                setFacebookConsent(consent)
            }
        .ignoreElement().onErrorComplete()
        val unit = TimeUnit.SECONDS
        // blockingAwait blocks the constructing thread and returns false only on timeout; errors
        // were turned into completion above, so a failed read still counts as applied.
        val isApplied = firstConsentApplied.blockingAwait(1L, unit)
        // A timeout is only logged, and construction carries on.
        if (!isApplied) {
            AdsConsentModule.d { "Consent wasn't applied in time." }
        }

        // The first emission is left to the blocking step above, and each later one updates
        // Facebook.
        consentApi.observeConsent().skip(1L).subscribeBy(onNext = { consent: ConsentInfo -> setFacebookConsent(consent) })
        // Miterix gets every emission, the first one included, with no time limit.
        consentApi.observeConsent()
            .doOnNext({ consent: ConsentInfo -> MiterixConsentSetter(consent) })
            .subscribe()

        // Each stream's completion pushes the current consent to every module.
        firstStream.subscribe(Action { adNetworkFragments.forEach { it.applyConsent(consentApi) } })
        secondStream.subscribe(Action { adNetworkFragments.forEach { it.applyConsent(consentApi) } })
        thirdStream.subscribe(Action { adNetworkFragments.forEach { it.applyConsent(consentApi) } })
        // amb follows whichever of the three streams terminates first, and only then starts
        // listening for consentStream to complete.
        Completable.ambArray(firstStream, secondStream, thirdStream).subscribe(Action {
            consentStream.subscribe(Action { adNetworkFragments.forEach { it.applyConsent(consentApi) } })
        })
    }

    /**
     * Checks one network's consent by its value and logs the result; applyConsent uses it for a
     * module's boolean consumer.
     */
    fun isNetworkConsented(consent: ConsentInfo, network: AdNetwork): Boolean {
        val isConsented = consent.isNetworkConsented(network.value)
        AdsConsentModule.d { "${network.value} consent received: $isConsented." }
        return isConsented
    }

    /**
     * Hands the module the current consent: the IAB consent, and its own network's decision to a
     * module that takes one.
     */
    private fun AdNetworkModule.applyConsent(consentApi: ConsentProvider) {
        // take(1) ends the subscription after one value, so each trigger applies the consent once
        // rather than following later changes.
        consentApi.observeConsent().take(1L).subscribeBy(onNext = { consent: ConsentInfo ->
            iabConsentConsumer(consent)
            boolConsentConsumer?.invoke(isNetworkConsented(consent, adNetwork))
        })
    }

    companion object {

        /**
         * JvmStatic exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun setFacebookConsent(consent: ConsentInfo) {
            // Facebook gets Limited Data Use when it is required and the user did not consent to it
            if (consent.isLduRequired && !consent.isNetworkConsented(AdNetwork.FACEBOOK.value)) {
                AdsConsentModule.d { "Facebook LDU enabled." }
                AdSettings.setDataProcessingOptions(arrayOf("LDU"), 1, 1000)
            } else {
                AdsConsentModule.d { "Facebook LDU disabled." }
                // An empty option array turns LDU off.
                AdSettings.setDataProcessingOptions(arrayOf<String>())
            }
        }
    }
}
