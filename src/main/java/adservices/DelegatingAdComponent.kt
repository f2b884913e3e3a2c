/*
 * Implements AdComponent by forwarding every SdkDependencies member to delegate; connectivity and
 * settings are only constructor parameters, not stored properties.
 */
package adservices

import app.dependencies.SdkDependencies
import app.network.NetworkMonitor
import network.NetworkFactory
import app.session.SessionTracker

internal class DelegatingAdComponent(
    connectivity: NetworkMonitor,
    settings: NetworkFactory,
    val consentStore: SessionTracker,
    val segmentProvider: NetworkFactory,
    override val delegate: SdkDependencies
) : AdComponent, SdkDependencies by delegate {

}
