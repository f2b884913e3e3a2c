/*
 * Initialises the AppLovin SDK from the first activity the activity tracker emits, and reports the
 * outcome through a CompletableSubject. The constructor calls applyConfig once. After that,
 * assigning a config that differs from the current one calls it again. For an enabled config whose
 * subject has not completed yet, applyConfig sets "max" as the mediation provider and starts SDK
 * initialisation. The init callback completes initStatus. The SDK instance is stored for
 * country-code lookups. An error from the activity stream fails initStatus instead.
 */
package ads.applovin

import lifecycle.ActivityTracker
import ads.mediation.max.MaxConfig as AppLovinConfig
import ads.registry.EasyAdsNetwork as AdsLog
import ads.session.observeAdActivities as activityObservable
import com.applovin.sdk.AppLovinSdk
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.CompletableSubject

internal class AppLovinAdapterImpl(
    initialConfig: AppLovinConfig,
    private val activityTracker: ActivityTracker
) : AppLovinSdkApi {

    private var sdk: AppLovinSdk? = null

    override val initStatus = CompletableSubject.create()

    override var config: AppLovinConfig = initialConfig
        set(value) {
            if (field != value) {
                field = value
                applyConfig(value)
            }
        }

    init {
        applyConfig(initialConfig)
    }

    /**
     * Return AppLovin country code.
     */
    override fun getCountryCode(): String {
        // Returns an empty string until onNext has stored the SDK instance, or when the
        // configuration gives no country code.
        return sdk?.configuration?.countryCode ?: ""
    }

    override val isInitialized: Boolean get() {
        // True only after a normal completion, so an errored subject still reports false.
        return initStatus.hasComplete()
    }

    /**
     * Apply AppLovin config.
     */
    private fun applyConfig(appLovinConfig: AppLovinConfig) {
        if (appLovinConfig.isEnabled) {
            if (!isInitialized) {
                // take(1) limits this subscription to a single activity.
                activityTracker.activityObservable()
                    .take(1)
                    .subscribeBy(
                        onError = {
                            AdsLog.e("AppLovin init failed: ${it.message}")
                            initStatus.onError(it)
                        },
                        onNext = { activity ->
                            AdsLog.d("AppLovin init started")
                            AppLovinSdk.getInstance(activity).setMediationProvider("max")
                            AppLovinSdk.initializeSdk(activity) { initStatus.onComplete() }
                            sdk = AppLovinSdk.getInstance(activity)
                        }
                    )
            }
        } else {
            AdsLog.d("AppLovin is disabled")
        }
    }
}
