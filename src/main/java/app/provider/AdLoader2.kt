package app.provider

import io.reactivex.Single

internal interface AdLoader<ParamsT, AdT> {

    fun isEnabled(): Boolean
    val priority: Int
    /**
     * In AdProvider, a non-null floor plus the step replaces price.
     */
    fun loadAd(floor: Double?, price: Double, params: ParamsT): Single<AdResult<AdT>>

}
