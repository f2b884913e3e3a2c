/*
 * A configurable DTB bidder that requests bids by ad format and slot and looks up a known price
 * per slot.
 */
package ads.amazon2

import ads.session.AdFormat2
import app.config.mediator.SelviRen
import config.holder.Configurable
import io.reactivex.Observable

/**
 * Amazon DTB bidder which supports sending bids.
 */
internal interface DtbBidder : Configurable<SelviRen> {

    fun requestBid(adFormat: AdFormat2, slot: String): Observable<DtbBidResult>

    /**
     * Returns null when no price is known for the slot.
     */
    fun getPrice(slot: String): Float?
}
