/*
 * A logger singleton with a fixed tag and name for ad consent logging.
 */
package ads.consent

import logging.AdLogger

internal object AdsConsentModule :
    AdLogger("AdsConsent", "com.lorrafen.ads.consent")
