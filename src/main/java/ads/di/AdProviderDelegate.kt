/*
 * Pairs one network wrapper object with a ParentAdsComponent, forwarding every ParentAdsComponent
 * member to that component by delegation. The two public constructors limit the wrapper to a
 * BidMachineAdapter or an ImpressionDataSource, though both are stored as Any.
 */
package ads.di

import ads.banner4.BidMachineAdapter
import app.ads.core.ParentAdsComponent
import app.events4.ImpressionDataSource

internal class AdProviderDelegate private constructor(
    val wrapper: Any,
    private val providerDi: ParentAdsComponent,
) : ParentAdsComponent by providerDi {

    constructor(
        bidMachineWrapper: BidMachineAdapter,
        providerDi: ParentAdsComponent,
    ) : this(bidMachineWrapper as Any, providerDi)

    constructor(
        ironSourceWrapper: ImpressionDataSource,
        providerDi: ParentAdsComponent,
    ) : this(ironSourceWrapper as Any, providerDi)
}
