/*
 * Forwards every AdComponent call to delegate while also exposing the sdk wrapper.
 */
package app.wrapper

import app.network2.AdNetworkWrapper
import adservices.AdComponent

internal class DelegatingAdComponents(
    val sdk: AdNetworkWrapper,
    delegate: AdComponent
) : AdComponent by delegate
