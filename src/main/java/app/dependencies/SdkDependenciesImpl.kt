/*
 * Implements SdkDependencies by holding each dependency as a constructor property; the constructor
 * order differs from the interface's, so callers should pass arguments by name.
 */
package app.dependencies

import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import analytics.AnalyticsTracker
import ads.settings.AdCounters
import events2.AdsConfig

internal class SdkDependenciesImpl(
    override val services: AdCounters,
    override val registry: AnalyticsTracker,
    override val loader: AdsConfig,
    override val settings: EventEnricher,
    override val tracker: OrientationMediationEnricher
) : SdkDependencies
