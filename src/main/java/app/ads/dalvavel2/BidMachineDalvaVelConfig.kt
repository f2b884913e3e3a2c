/*
 * Stores an enabled flag and an auction config as a network config with value semantics. Two
 * instances are equal only when both fields match. The hash code is built from the same two
 * fields, so equal instances hash alike.
 */
package app.ads.dalvavel2

import app.auction3.AuctionConfig

internal class BidMachineDalvaVelConfig(override val isEnabled: Boolean,
                                       override val auctionConfig: AuctionConfig) : DalvaVelConfig {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality requires the exact same runtime class, so a subclass instance never equals this
        // one.
        if (javaClass != other?.javaClass) return false

        other as BidMachineDalvaVelConfig

        if (isEnabled != other.isEnabled) return false
        if (auctionConfig != other.auctionConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isEnabled) 1 else 0
        result = 31 * result + auctionConfig.hashCode()
        return result
    }

    override fun toString(): String {
        return "BidMachineDalvaVelConfigImpl(isEnabled=$isEnabled, auctionConfig=$auctionConfig)"
    }
}
