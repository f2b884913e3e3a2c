/*
 * Sessions are tracked by int ids and campaigns by string ids; lastShownCounts and saveCounts read
 * and write the rotation counters as one whole map.
 */
package storage

/**
 * What the cross-promo remembers between sessions: when a campaign was last shown, since which
 * session the cross-promo is active, and per campaign its impressions and rotation counter.
 */
interface StorageSource {

    fun lastShownId(): Int

    fun markShown(sessionId: Int)

    /**
     * Records [sessionId] as the session the cross-promo became active in, once.
     */
    fun setActive(sessionId: Int)

    fun currentId(): Int

    fun impressionCount(campaignId: String): Int

    fun recordShown(campaignId: String)

    fun lastShownCounts(): Map<String, Int>

    fun saveCounts(counts: Map<String, Int>)
}
