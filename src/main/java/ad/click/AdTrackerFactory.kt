/*
 * Builds the trackers for the single full-screen ad on screen, using the impression list and the
 * safety config. It first picks exactly one interstitial or rewarded impression. It then tries
 * three independent builders, which share the same activity, wrapper layout and activity tracker.
 * Each builder needs its config to be present, enabled and listing the ad's network. The
 * broken-render builder also needs Android O or newer and a session id above any it has used
 * before, which the factory remembers in lastSessionId. That limit holds only if the same factory
 * instance is reused across calls.
 */
package ad.click

import android.app.Activity
import android.os.Build
import rendering.BrokenRenderConfig
import ads.clickthrough.ClickThroughAd
import ads.clickthrough.ClickThroughEventTracker
import ads.clickthrough2.ClickThroughIgnoredConfig
import ads.closeclick.CloseClickIgnoredConfig
import ads.impression.AdImpressionInfo
import ads.info.toAdInfo
import ads.safety.SafetyConfig
import ads.safety2.SafetyModule
import ads.session.AdSessionHolder
import ads.session.AdType
import lifecycle.ActivityTracker
import app.ads.render.JalriTixHolder
import app.ads.render.AdWrapBannerController
import app.ads.render.BrokenRenderReporter
import app.ads.render.WindowBitmapCapturer
import app.session.SessionTracker
import app.ui.CloseTracker as CloseClickEventTracker
import app.ui.CloseButtonAction
import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout
import events.EventListener2
import events2.AdsConfig

internal class AdTrackerFactory(
    private val settingsProvider: ActivityTracker,
    private val sessionTracker: SessionTracker,
    private val viewProvider: AdsConfig,
    private val eventTracker: EventListener2
) : TrackerFactory {

    /**
     * Highest session id that has already received a broken-render tracker; -1 means none yet, so
     * any non-negative id passes the first time.
     */
    private var lastSessionId = -1

    override fun createTrackers(
        activity: Activity,
        impressions: List<AdImpressionInfo>,
        adWrapFrameLayout: AdWrapFrameLayout,
        config: SafetyConfig
    ): Set<AdTracker> {
        val trackers = mutableSetOf<AdTracker>()

        // trackers are created only for exactly one interstitial or exactly one rewarded impression
        val interstitialCount = impressions.count { it.adType == AdType.INTERSTITIAL }
        // Selection traces: one interstitial and no rewarded picks the interstitial; one of each
        // gives true xor true = false, so null; none of either gives null. Other ad types are not
        // counted, and first() can only match the one chosen type because exactly one of the two
        // counts is 1.
        val currentAd: AdImpressionInfo? = if (interstitialCount > 1) {
            null
        } else {
            val rewardedCount = impressions.count { it.adType == AdType.REWARDED }
            if (rewardedCount > 1) {
                null
            } else if ((interstitialCount == 1) xor (rewardedCount == 1)) {
                impressions.first { it.adType == AdType.INTERSTITIAL || it.adType == AdType.REWARDED }
            } else {
                null
            }
        }
        // With no single full-screen ad, nothing is returned and the manager leaves the content
        // unwrapped.
        if (currentAd == null) return emptySet()

        // currentAd can only be interstitial or rewarded here, so the else branch exists only for
        // exhaustiveness.
        val closeClickConfig: CloseClickIgnoredConfig? = when (currentAd.adType) {
            AdType.INTERSTITIAL -> config.closeClickIgnoredInterstitialConfig
            AdType.REWARDED -> config.closeClickIgnoredRewardedConfig
            else -> null
        }
        // Each run block yields a tracker or null, and return@run exits only that block, so a
        // missing or disabled config for one tracker does not stop the others.
        run {
            if (closeClickConfig == null) {
                return@run null
            }

            if (closeClickConfig.isEnabled.not()) {
                return@run null
            }

            if (closeClickConfig.networks.contains(currentAd.network).not()) {
                return@run null
            }

            // The config's timeShowMillis becomes this tracker's clickDelayMs, whereas the
            // click-through tracker below receives the same field as timeoutMillis.
            CloseButtonAction(
                activity = activity,
                adWrapFrameLayout = adWrapFrameLayout,
                activityTracker = settingsProvider,
                clickDelayMs = closeClickConfig.timeShowMillis,
                closeCallback = CloseClickEventTracker(viewProvider, eventTracker, currentAd.toAdInfo())
            )
        }?.let { trackers.add(it) }

        val clickThroughConfig: ClickThroughIgnoredConfig? = when (currentAd.adType) {
            AdType.INTERSTITIAL -> config.clickThroughIgnoredInterstitialConfig
            AdType.REWARDED -> config.clickThroughIgnoredRewardedConfig
            else -> null
        }
        run {
            if (clickThroughConfig == null) {
                return@run null
            }

            if (clickThroughConfig.isEnabled.not()) {
                return@run null
            }

            if (clickThroughConfig.networks.contains(currentAd.network).not()) {
                return@run null
            }

            ClickThroughAd(
                activity = activity,
                adWrapFrameLayout = adWrapFrameLayout,
                activityTracker = settingsProvider,
                timeoutMillis = clickThroughConfig.timeShowMillis,
                closeListener = ClickThroughEventTracker(viewProvider, eventTracker, currentAd.toAdInfo())
            )
        }?.let { trackers.add(it) }

        run {
            // Below API 26 no broken-render tracker is made, whatever the config says.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return@run null
            }

            val brokenRenderConfig: BrokenRenderConfig? = when (currentAd.adType) {
                AdType.INTERSTITIAL -> config.brokenRenderInterstitialConfig
                AdType.REWARDED -> config.brokenRenderRewardedConfig
                else -> null
            }
            // The session id is read before the config checks, so currentSession() runs even when
            // the tracker is then skipped.
            val sessionId = sessionTracker.currentSession().id

            if (brokenRenderConfig == null) {
                return@run null
            }

            if (brokenRenderConfig.isEnabled.not()) {
                return@run null
            }

            if (brokenRenderConfig.networks.contains(currentAd.network).not()) {
                return@run null
            }

            // only one broken render tracker per session
            if (sessionId <= lastSessionId) {
                SafetyModule.v("[AdTrackerFactory] can't create BrokenRenderAdTracker: already used on session=$sessionId")
                return@run null
            }

            lastSessionId = sessionId
            // The same AdSessionHolder instance backs both the id generator and the controller's
            // config.
            val sessionHolder = AdSessionHolder(activity.applicationContext)
            AdWrapBannerController(
                activity = activity,
                adWrapFrameLayout = adWrapFrameLayout,
                activityTracker = settingsProvider,
                timeout = brokenRenderConfig.timeShowMillis,
                bitmapCapturer = WindowBitmapCapturer(),
                idGenerator = JalriTixHolder(sessionHolder),
                eventReporter = BrokenRenderReporter(
                    viewProvider,
                    eventTracker,
                    currentAd.toAdInfo()
                ),
                config = sessionHolder
            )
        }?.let { trackers.add(it) }

        // Holds between zero and three trackers, at most one of each kind.
        return trackers
    }
}
