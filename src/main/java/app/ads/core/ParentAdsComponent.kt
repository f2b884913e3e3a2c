package app.ads.core

import component.AdsComponent

/**
 * An AdsComponent that also exposes the component it wraps.
 */
internal interface ParentAdsComponent : AdsComponent {

    internal val parent: AdsComponent
}
