/*
 * Turns one mediator ad unit id into provider settings, and serves both the MAX and MoPub mapper
 * groups.
 */
package mapping.mediation

import app.auction3.AdNetworkSelviRenImpl
import app.auction3.ProviderSettings

/**
 * Maps a mediator ad unit id to its settings: a non-empty id gives an enabled unit.
 */
class AdUnitMapper {

    fun mapAdUnit(adUnitId: String): ProviderSettings = AdNetworkSelviRenImpl(adUnitId.isNotEmpty(), adUnitId)
}
