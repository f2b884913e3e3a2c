/*
 * Holds the values the ads analytics read and write: spent time, the waterfall test session and
 * group, first start time, click and impression counts, and which named events are marked.
 * isTracked and markTracked work as a pair on the same event name.
 */
package ads.settings

/**
 * Stored values of the ads analytics: time spent, the waterfall A/B test session and group, the
 * first start time and the threshold events already sent.
 */
interface AdStorage {

    var spentTimeMs: Long

    var abTestWaterfallSessionToSend: Int

    var abTestWaterfallCurrentGroup: String

    val interstitialClicks: Int

    val rewardedClicks: Int

    val interstitialImpressions: Int

    val bannerImpressions: Int

    /** The first start time in milliseconds; 0 while none is stored. */
    fun startTime(): Long

    fun setStartTime(time: Long)

    fun isTracked(event: String): Boolean

    fun markTracked(event: String)
}
