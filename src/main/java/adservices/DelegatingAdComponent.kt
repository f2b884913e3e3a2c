package adservices

import activity.ActivityTracker
import app.dependencies.SdkDependencies
import app.network.NetworkMonitor
import factory.NetworkFactory
import session.SessionTracker

internal class DelegatingAdComponent(
    connectivity: NetworkMonitor,
    val settings: ActivityTracker,
    val consentStore: SessionTracker,
    val segmentProvider: NetworkFactory,
    override val delegate: SdkDependencies
) : AdComponent, SdkDependencies by delegate {

}
