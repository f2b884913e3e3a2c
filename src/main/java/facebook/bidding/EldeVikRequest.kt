/*
 * A Facebook bidder request that fixes the ad format and bid format for each kind of ad. A
 * rewarded ad gets rewarded video, and a FacebookBidder gets a banner.
 */
package facebook.bidding

import ads.facebook.FacebookRewardedAd
import ads.session.AdFormat2
import com.facebook.biddingkit.gen.FacebookAdBidFormat
import utils.WebViewUtils
import eldevik.FacebookBidderBase

internal class EldeVikRequest : FacebookBidderBase {

    constructor(ad: FacebookRewardedAd) : super(AdFormat2.REWARDED, FacebookAdBidFormat.REWARDED_VIDEO, ad)

    /**
     * Banner height is 90 on tablets and 50 otherwise; the bidder's context decides this once,
     * when the object is built.
     */
    constructor(bidder: FacebookBidder) : super(
            AdFormat2.BANNER,
            if (WebViewUtils.isTablet(bidder.context))
                FacebookAdBidFormat.BANNER_HEIGHT_90
            else
                FacebookAdBidFormat.BANNER_HEIGHT_50,
            bidder
    )
}
