package ads.rewarded3

import base.ComponentsBase
import tracking.SessionTracker

/**
 * Rewarded components that add a consent tracker to the base components.
 */
internal interface RewardedComponents : ComponentsBase {

    val consentMapper: SessionTracker

    val innerComponents: ComponentsBase
}
