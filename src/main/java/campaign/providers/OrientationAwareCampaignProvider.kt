/*
 * Caches campaigns under one screen orientation. The screen size is read once at construction
 * through e_2.w, with 0 by 0 used on null. init passes that size to SizeProvider and derives the
 * orientation from it. observeCampaigns caches every campaign in CampaignCache under that
 * orientation, and dispose releases the SizeProvider.
 */
package campaign.providers

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import androidx.annotation.WorkerThread
import ads.mopub.ActivityUtils
import app.cache2.CampaignCache
import app.network.NetworkMonitor
import campaign.Campaign
import com.google.gson.internal.e_2
import eventlog.EventLog
import io.reactivex.Completable
import settings.AdsSettings
import webview.SizeProvider
import java.util.Calendar

internal class OrientationAwareCampaignProvider(
    private val settings: AdsSettings,
    private val context: Context,
    private val prefs: ActivityUtils,
    private val repository: CampaignCache,
    private val eventLog: EventLog,
    private val scheduler: NetworkMonitor,
    private val sizeProvider: SizeProvider,
    private val calendar: Calendar = Calendar.getInstance()
) : CampaignProvider {

    /**
     * The starting value 3 is neither value init can assign, and it stays in use until init runs.
     */
    private var orientation: Int = 3
    private val screenSize: Point = e_2.w(context) ?: Point(0, 0)

    @WorkerThread
    override fun init() {
        sizeProvider.setScreenSize(screenSize)
        // x must strictly exceed y, so a square screen, including the 0 by 0 fallback, counts as
        // portrait; for example, 1920 by 1080 gives landscape.
        orientation = if (screenSize.x > screenSize.y) {
            Configuration.ORIENTATION_LANDSCAPE
        } else {
            Configuration.ORIENTATION_PORTRAIT
        }
    }

    override fun observeCampaigns(campaigns: List<Campaign>): Completable {
        // Caching runs only on subscription and reads orientation at that moment.
        return Completable.fromAction {
            campaigns.forEach { campaign ->
                repository.cache(campaign, orientation)
            }
        }
    }

    @WorkerThread
    override fun dispose() {
        sizeProvider.dispose()
    }

}
