package app.wrapper

import ads.interstitial.Sdk
import adservices.AdComponent

/**
 * Forwards every AdComponent member to the delegate and only adds the sdk it was built with.
 */
internal class DelegatingAdComponents(
    val sdk: Sdk,
    private val delegate: AdComponent
) : AdComponent by delegate
