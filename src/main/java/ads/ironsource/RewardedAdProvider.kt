/*
 * Shows IronSource rewarded videos. Construction registers one global rewarded listener and
 * records rewarded impression data. Each show request either fails at once or passes this provider
 * to a RewardedImpressionSubscriber. Being ready requires both that IronSource is initialized and
 * that the config is enabled.
 */
package ads.ironsource

import ads.impression.ImpressionId
import android.app.Activity
import app.ads.mediation2.AdShowResult
import app.ads.mediation2.RewardedAdShower
import app.bid.Bid2
import app.ironsource.IronSourceProviderDi
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import waterfall.tracking.WaterfallEvent

/**
 * IronSource implementation of [RewardedAdShower]: a show request gives an ad when IronSource has
 * a rewarded video available.
 */
internal class RewardedAdProvider(di: IronSourceProviderDi) : RewardedAdShower {

    private val wrapper = di.ironSourceWrapper

    @JvmField val clock = di.registry
    @JvmField val sessionStore = di
    @JvmField val sessionTracker = di.consentMapper
    @JvmField val rewardedListener = RewardedVideoEvents()

    /**
     * Data of the last rewarded impression IronSource reported; the next ad built takes it.
     */
    @JvmField var impressionData: ImpressionData? = null

    init {
        // IronSource keeps one global rewarded listener, which passes events to the ad showing.
        IronSource.setRewardedVideoListener(rewardedListener)
        IronSource.addImpressionDataListener {
            // Impression data from other ad units is ignored, and each rewarded report replaces
            // the previous one.
            if (it.adUnit == IronSource.AD_UNIT.REWARDED_VIDEO.toString()) impressionData = it
        }
    }

    override fun showRewardedAd(activity: Activity, impressionId: ImpressionId, bid: Bid2?): Single<AdShowResult> {
        // Taken when the method is called, before the checks, not when the Single is subscribed.
        val requestTime = clock.now()
        return when {
            // A failure arrives as a successful AdShowResult, not as an error of the Single.
            // Checking initialization first gives that case its own message.
            !isInitialized() -> Single.just(AdShowResult.Failure("Provider not initialized."))
            !isReady() -> Single.just(AdShowResult.Failure("Provider disabled."))
            else -> Single.create(RewardedImpressionSubscriber(this, impressionId, requestTime)).cast(AdShowResult::class.java)
        }
    }

    override val settings: Completable get() = wrapper.adRegistry

    override val initEvents: Observable<WaterfallEvent> get() = Observable.empty()

    override fun isInitialized(): Boolean = wrapper.isInitialized

    override fun isReady(): Boolean = isInitialized() && wrapper.config.isEnabled
}
