package app.bidding5

import com.lorrafen.ads.AdNetwork

// Network configuration of a bid adapter
interface AdapterConfig {
    val adNetwork: AdNetwork

    /**
     * Used as the adapter's display name in BidAdapter.
     */
    val adapterName: String

    val adapterClassName: String

    /**
     * Bids are requested only when this and isEnabled are both true.
     */
    val isInitialized: Boolean

    val isEnabled: Boolean
}
