/*
 * Base config for Facebook pre-bidding, fixed to the Facebook network; it takes its enabled state
 * from the subclass's adConfig and its initialization state from the bidding source.
 */
package eldevik

import android.content.Context
import app.bidding3.BiddingSource
import app.bidding5.BaseAdapterConfig
import app.config.facebook.PreBidConfig
import com.lorrafen.ads.AdNetwork

internal abstract class FacebookPreBidNetwork(
    val initializer: BiddingSource,
    val context: Context,
) : BaseAdapterConfig(
    context,
    AdNetwork.FACEBOOK,
    "Facebook PreBid",
    "Facebook PreBid"
) {

    abstract val adConfig: PreBidConfig

    override val isEnabled: Boolean
        get() = adConfig.isEnabled

    override val isInitialized: Boolean
        get() = initializer.isInitialized

    /**
     * Key that starts the price entry in bid payloads.
     */
    val placementPrefix: String = "fb_pf"
}
