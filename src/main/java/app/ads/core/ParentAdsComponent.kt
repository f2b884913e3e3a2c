/*
 * Describes an ads component that also exposes the component it wraps.
 */
package app.ads.core

import adservices.AdComponent as AdsComponent

internal interface ParentAdsComponent : AdsComponent {

    val parent: AdsComponent
}
