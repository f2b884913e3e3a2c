/*
 * Builds one EventListener2 property over each consent source it is given, plus a
 * CompositeConsentProperty over most of them. AppModule reads these fields to assemble its
 * composite listeners. The one region provider backs two listeners: one for whether GDPR applies
 * and one for region detection.
 */
package wiring

import consent.CcpaConsentProperty
import consent.CompositeConsentProperty
import consent.EasyConsentProperty
import consent.GdprAppliesProperty
import consent.GdprConsentProperty
import consent.LimitAdTrackingProperty
import consent.RegionDetectionProperty
import consent.ccpa.CcpaConsent
import app.consent.easy.EasyConsent as EasySource
import app.consent.GdprConsent as GdprSource
import events.EventListener2
import gdpr.GdprRegionProvider
import lat.AppStorage

internal class ModuleHolder(
    latSource : AppStorage,
    region: GdprRegionProvider,
    easySource: EasySource,
    gdprSource: GdprSource,
    ccpaSource: CcpaConsent
) {
    val eventRule : EventListener2 = LimitAdTrackingProperty(latSource)
    val sessionRule : EventListener2 = GdprAppliesProperty(region)
    val stateRule : EventListener2 = RegionDetectionProperty(region)
    val tokenRule : EventListener2 = EasyConsentProperty(easySource)
    val feedRule : EventListener2 = GdprConsentProperty(gdprSource)
    val counterRule : EventListener2 = CcpaConsentProperty(ccpaSource)
    /**
     * Combines five of the six listeners; stateRule is not part of it.
     */
    val coordinator = CompositeConsentProperty(eventRule, sessionRule,
        tokenRule, feedRule, counterRule)
}
