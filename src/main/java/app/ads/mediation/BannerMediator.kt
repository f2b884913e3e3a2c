package app.ads.mediation

import ads.banner2.BannerHost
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
}
