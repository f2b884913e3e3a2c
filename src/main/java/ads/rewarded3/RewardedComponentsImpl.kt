package ads.rewarded3

import activity.ActivityTracker
import base.ComponentsBase
import app.network.NetworkMonitor
import networks.NetworkFactory
import tracking.SessionTracker

/**
 * Base members are forwarded to innerComponents; selviRen is accepted but not stored.
 */
internal class RewardedComponentsImpl(
    selviRen: NetworkMonitor,
    val networkMapper: ActivityTracker,
    override val consentMapper: SessionTracker,
    val adapterMapper: NetworkFactory,
    override val innerComponents: ComponentsBase
) : RewardedComponents, ComponentsBase by innerComponents
