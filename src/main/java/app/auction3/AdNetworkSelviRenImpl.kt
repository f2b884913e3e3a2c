/*
 * Value holder for a provider's enabled flag and ad unit id.
 */
package app.auction3

internal data class AdNetworkSelviRenImpl(
    override val isEnabled: Boolean,
    override val adUnitId: String
) : ProviderSettings
