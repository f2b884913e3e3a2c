/*
 * Groups five read-only dependencies behind one interface, so a caller can take a single object
 * instead of each collaborator separately.
 */
package app.dependencies

import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import analytics.AnalyticsTracker
import ads.settings.AdCounters
import events2.AdsConfig

interface SdkDependencies {
    val registry: AnalyticsTracker
    val settings: EventEnricher
    val tracker: OrientationMediationEnricher
    val loader: AdsConfig
    val services: AdCounters
}
