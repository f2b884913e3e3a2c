/*
 * Small static helpers for the ad and cross-promo screens: locating a cached campaign file,
 * activity and thread checks, the status bar, and elapsed-time text for events.
 */
package ads.mopub

import android.app.Activity
import android.content.Context
import android.os.Looper
import app.campaign.CampaignCacheState
import display.configureWindow
import java.io.File

/**
 * Helpers of the ad and cross-promo screens.
 */
class ActivityUtils {

    /**
     * The file that keeps [url] of a cached campaign, or null when the url was not cached.
     */
    fun getCachedFile(context: Context, cacheState: CampaignCacheState, url: String): File? =
        cacheState.urlsToFileNamesMap[url]?.let { File(File(File(context.cacheDir, "lanvitec"), cacheState.campaignId), it) }

    /**
     * JvmStatic on each member lets Java call them as static methods of ActivityUtils.
     */
    companion object {

        /**
         * Returns true for an activity that is already destroyed, not only for one that is
         * finishing.
         */
        @JvmStatic
        fun isFinishing(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

        /** Status bar of [color] (transparent when null), as the consent screens set it. */
        @JvmStatic
        fun configureStatusBarStyle(activity: Activity, color: Int?) = activity.configureWindow(color)

        /**
         * The time from [startMillis] to [endMillis] as text, in steps of 0.5 s for precision 3 and
         * of 1 s otherwise (rounded down): 1500 ms gives "1" at precision 4 and "1.5" at 3.
         */
        @JvmStatic
        fun formatInterval(startMillis: Long, endMillis: Long, precision: Int): String {
            val elapsed = endMillis - startMillis
            // Integer division happens before the multiplication. With precision 3, 2300 ms gives
            // 2300 / 500 = 4, then 4 * 0.5 = "2.0" as Double text. Any other precision gives a
            // whole number, here "2".
            return if (precision == 3) (elapsed / 500 * 0.5).toString() else (elapsed / 1000).toString()
        }

        /** Whole seconds from [startMillis] to [endMillis], as events carry them. */
        @JvmStatic
        fun secondsBetween(startMillis: Long, endMillis: Long): String = formatInterval(startMillis, endMillis, 4)

        /**
         * Compares the calling thread's looper with the main one; a thread that has no looper gets
         * null, so the result is false.
         */
        @JvmStatic
        fun isOnMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        @JvmStatic
        fun isWhitespace(c: Char): Boolean = c.isWhitespace()
    }
}
