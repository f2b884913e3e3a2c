package app.provider

import app.rx2.v_2

internal interface AdLoader<ParamsT, AdT> {

    fun isEnabled(): Boolean
    val priority: Int
    /**
     * In AdProvider, a non-null floor plus the step replaces price.
     */
    fun loadAd(floor: Double?, price: Double, params: ParamsT): v_2<AdResult<AdT>>

}
