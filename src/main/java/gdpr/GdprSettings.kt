package gdpr

internal interface GdprSettings {

    /**
     * Preference handles for the stored region settings.
     */
    val regionSource: ae.e_2<RegionSource>
    val vendorListVersion: ae.e_2<Int>
    val region: ae.e_2<Region>

}
