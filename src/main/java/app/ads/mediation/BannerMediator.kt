package app.ads.mediation

import ads.banner2.BannerHost
import ads.impression.AdImpressionInfo
import ads.selviren.SelviRen
import events.EventWrapper
import io.reactivex.Observable
import ads.impression.ImpressionId
import android.app.Activity
import io.reactivex.Single
import sdk.status.SdkState

/**
 * Contract for a banner backend; SwitchableBannerMediator implements it and forwards each call to
 * whichever backend the current config selects.
 */
internal interface BannerMediator : SdkState {
    fun register(activity: Activity, listener: BannerHost)

    fun loadAd(impressionId: ImpressionId, params: BannerMediatorParams): Single<BannerResult>

    fun unregister()

    /** Revenue of each banner loaded; a single-network mediator reports none. */
    val adLoadedSubject: Observable<Double> get() = Observable.never()

    /** Impressions of the banners loaded; a single-network mediator reports none. */
    val adLoadedFlow: Observable<EventWrapper<AdImpressionInfo>> get() = Observable.never()

    /** A new mediator config; a single-network mediator keeps its network. */
    fun updateConfig(value: SelviRen) {}
}
