package app.provider

import com.lorrafen.ads.AdNetwork
import io.reactivex.Single

internal interface AdLoader<ParamsT, AdT> {

    fun isEnabled(): Boolean
    val priority: Int
    /**
     * In AdProvider, a non-null floor plus the step replaces price.
     */
    fun loadAd(floor: Double?, price: Double, params: ParamsT): Single<AdResult<AdT>>

    /** A failed load as the auction counts it. */
    fun toError(throwable: Throwable): AdResult<AdT> = AdResult.Fail(AdNetwork.UNKNOWN, throwable.message.orEmpty())

}
