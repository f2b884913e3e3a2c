/*
 * Consent store backed by CcpaStorage: consent counts as given while the applies flag is set, and
 * both the CCPA string setter and region updates write storage before calling notifyChanged.
 */
package consent.ccpa

import consent5.AbstractConsentStore
import gdpr.GdprRegionProvider
import gdpr.GdprRegionProviderImpl
import gdpr.Region
import io.reactivex.rxkotlin.subscribeBy
import analytics.AnalyticsTracker

class CcpaConsentImpl(
    private val storage: CcpaStorage, gdprRegionProvider: GdprRegionProvider?, analyticsTracker: AnalyticsTracker,
) : AbstractConsentStore<UsPrivacyStatus>(storage, analyticsTracker), CcpaConsent {

    override val isConsentGiven: Boolean
        get() = storage.applies.get()

    override var iabCcpaString: String
        get() = storage.iabCcpaString.get()
        set(string) {
            storage.iabCcpaString.set(string)
            notifyChanged()
        }

    /**
     * Only a GdprRegionProviderImpl supplies a region stream; any other provider, or null, leaves
     * applies untouched. applies becomes true only for Region.US_CA.
     */
    init {
        (gdprRegionProvider as? GdprRegionProviderImpl)?.regionObservable?.subscribeBy { region ->
            storage.applies.set(region === Region.US_CA)
            notifyChanged()
        }
    }
}
