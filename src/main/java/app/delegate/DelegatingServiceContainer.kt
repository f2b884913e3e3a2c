package app.delegate

import adservices.AdComponent
import ads.miterix2.MiterixProvider

/**
 * An [AdComponent] that forwards every service to [delegate] and also holds the [primary] provider.
 */
internal class DelegatingServiceContainer(
    val primary: MiterixProvider,
    override val delegate: AdComponent,
) : AdComponent by delegate
