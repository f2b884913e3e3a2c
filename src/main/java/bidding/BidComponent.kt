/*
 * Only a read-only count is exposed; implementations do the counting.
 */
package bidding

/**
 * Counts the banner impressions the config's impression limit is checked against.
 */
internal interface BidComponent {
    val count: Int
}
