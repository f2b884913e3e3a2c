/*
 * Contract for one auction run: start it, then read the outcome or whether it filled.
 */
package app.auction

import io.reactivex.Single

internal interface Auction<AdT> {
    val result: AdResult<AdT>
    val isFilled: Boolean

    fun start(): Single<AdResult<AdT>>
}
