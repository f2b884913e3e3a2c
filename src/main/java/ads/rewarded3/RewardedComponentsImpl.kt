package ads.rewarded3

import lifecycle.ActivityTracker
import app.dependencies.SdkDependencies as ComponentsBase
import app.network.NetworkMonitor
import network.NetworkFactory
import app.session.SessionTracker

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
