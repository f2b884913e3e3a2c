/*
 * Picks one rewarded-ad controller for the ad network named in the initial SelviRen and forwards
 * every RewardedAdShower call to it. That controller is built once, during construction. Building
 * it also subscribes to the controller's settings completable. It also points the shared
 * readySubject at the controller's error events, so callers of errorEvents always hold the same
 * observable.
 */
package app.ads.mediation2

import android.app.Activity
import ads.impression.ImpressionId
import app.bid.Bid2
import com.lorrafen.ads.AdNetwork
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import app.rx.SwitchableSubject
import ads.selviren.SelviRen
import waterfall.tracking.WaterfallEvent
import app.events5.OrientationMediationEnricher
import app.rewarded2.AdController
import app.rewarded.RewardedProvider
import ads.ironsource.RewardedAdProvider
import app.ironsource.IronSourceProviderDi
import ads.mopub2.MoPubRewardedDelegate
import ads.session.AdType
import dordalix.DordaLixReporter
import app.rewarded.RewardedDependencies

internal class MediationAdController(
    initialConfig: SelviRen,
    private val dependencies: AdDependencies,
    private val logger: OrientationMediationEnricher,
) : RewardedAdShower {

    /**
     * Both subjects must stay declared above currentController. Property initializers run top to
     * bottom and createNetworkController uses them, so moving them below would leave them null
     * during construction.
     */
    private val loadedSubject = BehaviorSubject.create<Unit>()
    private val readySubject = SwitchableSubject<Unit>()

    private var currentController = createNetworkController(initialConfig)

    private var currentConfig: SelviRen = initialConfig

    override fun showRewardedAd(
        activity: Activity,
        impressionId: ImpressionId,
        bid: Bid2?
    ): Single<AdShowResult> =
        currentController.showRewardedAd(activity, impressionId, bid)

    override val settings: Completable get() =
        currentController.settings

    override val initEvents: Observable<WaterfallEvent> get() =
        currentController.initEvents

    /**
     * Returns readySubject rather than the controller's own stream; createNetworkController
     * switches its source to the chosen controller's errorEvents.
     */
    override val errorEvents: Observable<Unit> get() = readySubject

    override fun isInitialized(): Boolean =
        currentController.isInitialized()

    override fun isReady(): Boolean =
        currentController.isReady()

    private fun createNetworkController(selviRen: SelviRen): RewardedAdShower {

        val rewardedAdShower: RewardedAdShower = dependencies.let {
            // APPLOVIN_MAX and IRONSOURCE each get their own provider; every other network value
            // falls through to the else branch and is served by AdController.
            when (val adNetwork: AdNetwork = selviRen.adNetwork) {
                AdNetwork.APPLOVIN_MAX -> {
                    RewardedProvider(
                        RewardedDependencies(
                            it.eventTracker,
                            it.config,
                        )
                    )
                }
                AdNetwork.IRONSOURCE -> {
                    RewardedAdProvider(
                        IronSourceProviderDi(it.sessionStore, it.config)
                    )
                }
                else -> {
                    AdController(
                        MoPubRewardedDelegate(
                            it.adRepository,
                            DordaLixReporter(AdType.REWARDED, dependencies.config.loader),
                            it.config,
                        )
                    )
                }
            }
        }

        // Emit once the network controller's completable finishes
        rewardedAdShower.settings.subscribeBy(
            onError = { },
            onComplete = { loadedSubject.onNext(Unit) }
        )
        // The settings subscription above has an empty onError. A failing completable is therefore
        // dropped instead of going to RxJava's global error handler, and loadedSubject then gets
        // no value. This line routes the controller's error events through readySubject.
        readySubject.replaceSource(rewardedAdShower.errorEvents)

        return rewardedAdShower
    }

}
