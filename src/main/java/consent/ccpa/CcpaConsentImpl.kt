package consent.ccpa

import consent5.AbstractConsentStore
import gdpr.GdprRegionProvider
import gdpr.GdprRegionProviderImpl
import gdpr.Region
import hm.g
import jd.AnalyticsTracker

class CcpaConsentImpl(
    private val storage: CcpaStorage, gdprRegionProvider: GdprRegionProvider?, analyticsTracker: AnalyticsTracker?,
) : AbstractConsentStore<UsPrivacyStatus>(storage, analyticsTracker), CcpaConsent {

    /**
     * True while the last known region is US_CA.
     */
    override val isConsentGiven: Boolean
        get() = storage.applies.a()

    override var iabCcpaString: String
        get() = storage.iabCcpaString.a()
        set(string) {
            storage.iabCcpaString.c(string)
            // Notifies after the write, so listeners read the stored string.
            notifyChanged()
        }

    init {
        (gdprRegionProvider as GdprRegionProviderImpl).regionObservable.g { region ->
            storage.applies.c(region === Region.US_CA)
            notifyChanged()
        }
    }
}
