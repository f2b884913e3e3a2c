package analyticsdi

import app.events5.EventEnricher
import app.screenshot.ScreenshotTracker
import events.EventListener2
import screenname.ScreenNameController
import session.SessionEventManager
import spenttime.SpentTimeTracker
import stability.StabilityTracker

/**
 * The trackers and event enrichers of the analytics controller.
 */
class AnalyticsDependenciesImpl(
    val screenshotTracker: ScreenshotTracker,
    val spentTimeTracker: SpentTimeTracker,
    val sessionEventManager: SessionEventManager,
    val screenNameController: ScreenNameController,
    val stabilityTracker: StabilityTracker,
    val deviceInfo: EventEnricher,
    val adsStatusA: EventListener2,
    val adsStatusB: EventListener2,
) : AnalyticsDependencies
