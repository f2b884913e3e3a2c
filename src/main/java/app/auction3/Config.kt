/*
 * Names a network and decides whether it can serve a format at a bid stage.
 */
package app.auction3

import com.lorrafen.ads.AdNetwork
import ads.session.AdFormat2
import ads.session.BidStage

interface Config {
    fun canServe(format: AdFormat2, stage: BidStage): Boolean
    val adNetwork: AdNetwork
}
