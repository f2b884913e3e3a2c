package app.auction2

/**
 * Selects whether an auction is decided by price or by slot.
 */
enum class AuctionType {

    /**
     * Price based auction.
     */
    PRICE,

    /**
     * Slot based auction.
     */
    SLOT

}
