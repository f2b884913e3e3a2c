package gdpr

import consent2.ConsentStorage

internal class GdprSettingsImpl(private val prefs: ConsentStorage) : GdprSettings {

    /**
     * Defaults to MANUAL before any value is stored.
     */
    override val regionSource: ae.e_2<RegionSource>
        get() = prefs.getValue(key = "region_source", defaultValue = RegionSource.MANUAL, converter = SourceConverter())

    override val vendorListVersion: ae.e_2<Int>
        get() = prefs.getInt(key = "serverGdprVendorListVersion", defaultValue = -1)

    override val region: ae.e_2<Region>
        get() = prefs.getValue(key = "region", defaultValue = Region.UNKNOWN, converter = RegionConverter())

    internal class SourceConverter : ae.e_2.a_2<RegionSource> {

        override fun serialize(value: RegionSource): String {
            return value.code.toString()
        }

        // Non-numeric or unknown codes fall back to MANUAL instead of failing.
        override fun a(serializedValue: String): RegionSource {
            val code: Int? = serializedValue.toIntOrNull()
            return RegionSource.values()
                .find { it.code == code }
                ?: RegionSource.MANUAL
        }

    }

    internal class RegionConverter : ae.e_2.a_2<Region> {

        override fun serialize(value: Region): String {
            return value.code.toString()
        }

        /**
         * Non-numeric or unknown codes fall back to UNKNOWN, so "7" reads back as UNKNOWN.
         */
        override fun a(serializedValue: String): Region {
            val code: Int? = serializedValue.toIntOrNull()
            return Region.values()
                .find { it.code == code }
                ?: Region.UNKNOWN
        }

    }

}
