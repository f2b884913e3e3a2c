/*
 * Wraps an ads component, forwarding every member to it and exposing it as parent.
 */
package app.ads.core

import adservices.AdComponent as AdsComponent

internal class DelegatingAdsComponent(override val parent: AdsComponent) : ParentAdsComponent, AdsComponent by parent
