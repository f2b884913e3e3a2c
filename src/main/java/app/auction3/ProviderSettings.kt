/*
 * A provider's ad unit id and enabled flag, implemented by AdNetworkSelviRenImpl.
 */
package app.auction3

interface ProviderSettings {
    val adUnitId: String
    val isEnabled: Boolean
}
