package app.ads.partners

import preferences.Setting

/**
 * Stores the last partner list version that was seen.
 */
interface AdsPartnerSettings {

    val adsPartnerListVersion: Setting<Int>
}
