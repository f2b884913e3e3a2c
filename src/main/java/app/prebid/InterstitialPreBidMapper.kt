/*
 * Gives the interstitial pre-bid placement id from config, or an empty string if any level is
 * null.
 */
package app.prebid

import ads.session.AdFormat2
import quanofen.config.AdsConfigDto
import mapping.PreBidMapper

class InterstitialPreBidMapper : PreBidMapper(AdFormat2.INTERSTITIAL, 2) {
    override fun extractId(adsConfig: AdsConfigDto?): String =
        adsConfig?.networks?.facebookConfig?.preBidConfig?.interPlacement.orEmpty()
}
