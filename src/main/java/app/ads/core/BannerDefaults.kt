/*
 * Provides one shared banner pre-bid mapper built with AdFormat.BANNER and 3.
 */
package app.ads.core

import ads.session.AdFormat
import bidmachine.mapper.PreBidMapper

class BannerDefaults : PreBidMapper(AdFormat.BANNER, 3) {

    companion object {

        val instance = BannerDefaults()
    }
}
