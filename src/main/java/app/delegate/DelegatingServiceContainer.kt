package app.delegate

import adservices.AdComponent
import ads.miterix2.MiterixProvider

/**
 * An [AdComponent] that forwards every service to [delegate] and also holds the [primary] provider.
 */
class DelegatingServiceContainer(
    private val primary: MiterixProvider,
    private val delegate: AdComponent,
) : AdComponent by delegate
