/*
 * Preferences-backed store for cross-promo bookkeeping. Session ids default to -1 and counts to 0
 * when unset. Per-campaign counts live under keys suffixed with the campaign id, and the rotation
 * counts are kept as one JSON object.
 */
package crosspromostorage

import android.content.Context
import org.json.JSONObject
import storage.StorageSource

/**
 * Cross-promo history kept in preferences; also the failed cachings per campaign.
 */
class LanviTecStorage(context: Context) : StorageSource {

    private val prefs = context.getSharedPreferences("com.lorrafen.lanvitec.STORAGE", Context.MODE_PRIVATE)

    override fun lastShownId(): Int = prefs.getInt("last_shown_session", -1)

    override fun markShown(sessionId: Int) = prefs.edit().putInt("last_shown_session", sessionId).apply()

    override fun setActive(sessionId: Int) {
        // Keeps only the first session id; later calls leave it unchanged.
        if (!prefs.contains("active_session")) prefs.edit().putInt("active_session", sessionId).apply()
    }

    override fun currentId(): Int = prefs.getInt("active_session", -1)

    override fun impressionCount(campaignId: String): Int = prefs.getInt("impressions_$campaignId", 0)

    /**
     * Reads the stored count and writes it back plus one, starting from 0.
     */
    override fun recordShown(campaignId: String) =
        prefs.edit().putInt("impressions_$campaignId", impressionCount(campaignId) + 1).apply()

    override fun lastShownCounts(): Map<String, Int> {
        val json = JSONObject(prefs.getString("rotation", "{}")!!)
        return json.keys().asSequence().associateWith { json.getInt(it) }
    }

    /**
     * Replaces the whole rotation object. Example: saving {a=2} and then reading gives a→2 and
     * drops any campaigns saved earlier.
     */
    override fun saveCounts(counts: Map<String, Int>) =
        prefs.edit().putString("rotation", JSONObject(counts).toString()).apply()

    fun cacheErrorCount(campaignId: String): Int = prefs.getInt("cache_errors_$campaignId", 0)

    fun setCacheErrorCount(campaignId: String, count: Int) =
        prefs.edit().putInt("cache_errors_$campaignId", count).apply()
}
