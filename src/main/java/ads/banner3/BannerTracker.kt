/*
 * Counts one banner's impression and clicks; BannerConfig names the same interface.
 */
package ads.banner3

/**
 * Tracks one shown banner's impression and clicks.
 */
internal interface BannerTracker {
    fun trackClick()
    fun trackImpression()
}

/** The same tracker, as the banner ads name it. */
internal typealias BannerConfig = BannerTracker
