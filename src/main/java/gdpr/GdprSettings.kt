/*
 * Exposes the stored region, its source and the vendor list version as reactive preferences.
 */
package gdpr

import com.f2prateek.rx.preferences2.Preference

interface GdprSettings {

    val regionSource: Preference<RegionSource>
    val vendorListVersion: Preference<Int>
    val region: Preference<Region>

}
