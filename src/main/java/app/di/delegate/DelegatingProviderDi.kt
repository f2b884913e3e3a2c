/*
 * Wraps an AdComponent together with a BidMachine or Unity provider, which is stored as Any. Each
 * AdComponent property is forwarded to providerDi through property delegation, which reads the
 * wrapped value on every access.
 */
package app.di.delegate

import adservices.AdComponent
import ads.unity2.UnityProvider
import bidmachine.BidMachineProvider

internal class DelegatingProviderDi(
    val di: Any,
    val providerDi: AdComponent
) : AdComponent {
    constructor(di: BidMachineProvider, providerDi: AdComponent): this(di as Any, providerDi)
    constructor(di: UnityProvider, providerDi: AdComponent): this(di as Any, providerDi)

    override val registry by providerDi::registry
    override val delegate by providerDi::delegate

    override val services by providerDi::services
    override val loader by providerDi::loader

    override val tracker by providerDi::tracker
    override val settings by providerDi::settings
}
