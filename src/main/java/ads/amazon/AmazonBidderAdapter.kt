/*
 * Config for Amazon pre-bid adapters: a subclass supplies the slot, and DtbBidder supplies
 * initialization, the global switch and prices.
 */
package ads.amazon

import ads.amazon2.DtbBidder
import ads.config.AmazonPreBidConfig
import android.content.Context
import app.bidding5.BaseAdapterConfig
import com.lorrafen.ads.AdNetwork

/**
 * Config side of an Amazon pre-bid adapter: the DTB bidder's state and the slot a subclass picks
 * from its config.
 */
internal abstract class AmazonBidderAdapter(
    private val amazonWrapper: DtbBidder,
    context: Context
) : BaseAdapterConfig(context, AdNetwork.AMAZON, "Amazon PreBid", "Amazon PreBid") {

    abstract fun getSlot(): AmazonPreBidConfig

    fun getSlotUuid(): String = getSlot().getSlotUuid()

    /** Price of the slot in the DTB price list, 0 when it has none. */
    fun getPrice(): Float = amazonWrapper.getPrice(getSlotUuid()) ?: 0f

    override val isInitialized: Boolean
        get() = amazonWrapper.isInitialized

    /**
     * Enabled only when both the Amazon config and this slot are enabled. The slot and its UUID
     * are re-read through getSlot() on every call.
     */
    override val isEnabled: Boolean
        get() = amazonWrapper.config.isEnabled && getSlot().isEnabled
}
