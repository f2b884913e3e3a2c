/*
 * Persistent setting holding the last partner list version already announced.
 */
package app.ads.partners

import com.f2prateek.rx.preferences2.Preference as Setting

interface AdsPartnerSettings {

    val adsPartnerListVersion: Setting<Int>
}
