/*
 * Binds the rewarded ad format to an Amazon video bidder.
 */
package app.amazon

import ads.amazon.AmazonVideoBidder
import ads.session.AdFormat2

internal class AmazonRewardedAdapter constructor(
    provider: AmazonProvider,
) : AmazonVideoBidder(AdFormat2.REWARDED, provider)
