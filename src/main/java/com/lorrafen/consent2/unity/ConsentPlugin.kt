/*
 * Exposes the consent component to Unity as static JVM methods that read the stored consent, send
 * events carrying consent parameters and open consent dialogs on the current activity. Emissions
 * from the component's streams become UnityMessage objects sent on UnityExecutors.scheduler, and
 * subscription errors are dropped.
 */
package com.lorrafen.consent2.unity

import analytics.events2.Event
import system.AppDataCleaner
import com.lorrafen.consent2.ui.consent.ConsentActivity
import consent4.ConsentComponent
import consent4.ConsentProvider
import app.consent.dialog.DialogType
import io.reactivex.rxkotlin.subscribeBy
import unity.UnityExecutors
import unity.UnityMessage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Static entry points of the consent component for Unity.
 */
object ConsentPlugin {

    /**
     * Single provider shared by every entry point; each method casts it to ConsentComponent to
     * reach consentSubject, dataStore, consentInfoProvider or settingsRepo.
     */
    private val consentManager: ConsentProvider = ConsentComponent.create()

    private val subscribed = AtomicBoolean(false)

    /**
     * Any emission of consentSubject, whatever its value, sends an EContactSupport message with no
     * payload; no flag is checked here, so each call adds a separate subscription.
     */
    @JvmStatic
    fun ConsentInit() {
        (consentManager as ConsentComponent).consentSubject
            .observeOn(UnityExecutors.scheduler)
            .subscribeBy(
                onError = { /* errors are ignored */ },
                onNext = {
                    UnityMessage("EContactSupport")
                        .send()
                }
            )
    }

    @JvmStatic
    fun HasConsent(): Boolean {
        // blockingFirst holds the calling thread until dataStore emits, then returns that first
        // value.
        return (consentManager as ConsentComponent).dataStore.blockingFirst()
    }

    @JvmStatic
    fun SendEventWithConsentParams(eventName: String) {
        val event = Event.Builder(eventName.toString())
        (consentManager as ConsentComponent).consentInfoProvider.addConsentParams(event)
        // Consent parameters are added to the builder before build, so the sent event carries
        // them.
        event.build()
            .send()
    }

    /**
     * Nothing opens when settingsRepo has no current activity or AppDataCleaner reports cleaning
     * for it; ShowPrivacySettings and ShowTerms apply the same checks.
     */
    @JvmStatic
    fun ShowPrivacyPolicy() {
        (consentManager as ConsentComponent).settingsRepo.currentActivity()?.let { activity ->
            if (!AppDataCleaner.isCleaning(activity)) {
                ConsentActivity.show(activity, DialogType.PRIVACY_POLICY)
            }
        }
    }

    @JvmStatic
    fun ShowPrivacySettings() {
        (consentManager as ConsentComponent).settingsRepo.currentActivity()?.let { activity ->
            if (!AppDataCleaner.isCleaning(activity)) {
                ConsentActivity.show(activity, DialogType.PRIVACY_SETTINGS)
            }
        }
    }

    @JvmStatic
    fun ShowTerms() {
        (consentManager as ConsentComponent).settingsRepo.currentActivity()?.let { activity ->
            if (!AppDataCleaner.isCleaning(activity)) {
                ConsentActivity.show(activity, DialogType.TERMS)
            }
        }
    }

    @JvmStatic
    fun SubscribeOnConsentChanges() {
        // compareAndSet succeeds only for the first caller, so later or concurrent calls skip
        // subscribing and EConsent messages are not duplicated.
        if (subscribed.compareAndSet(false, true)) {
            (consentManager as ConsentComponent).dataStore
                .observeOn(UnityExecutors.scheduler)
                .subscribeBy(
                    onError = { /* errors are ignored */ },
                    onNext = { consent ->
                        UnityMessage("EConsent")
                            .apply { put("consent", consent) }
                            .send()
                    }
                )
        }
    }
}
