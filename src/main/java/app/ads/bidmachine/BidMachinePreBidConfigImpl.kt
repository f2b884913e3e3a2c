package app.ads.bidmachine

/**
 * Implementation of [PreBidConfig].
 */
internal data class BidMachinePreBidConfigImpl(
    override val isEnabled: Boolean,
) : PreBidConfig
