/*
 * Backs GdprSettings with ConsentStorage preferences and stores the enums as their integer codes
 * in string form through two converters. Each property getter asks ConsentStorage for the
 * preference again on every read.
 */
package gdpr

import com.f2prateek.rx.preferences2.Preference
import consent2.ConsentStorage

internal class GdprSettingsImpl(private val prefs: ConsentStorage) : GdprSettings {

    override val regionSource: Preference<RegionSource>
        get() = prefs.getValue("region_source", RegionSource.MANUAL, SourceConverter())

    /**
     * Defaults to -1 until a version has been stored.
     */
    override val vendorListVersion: Preference<Int>
        get() = prefs.getInt("serverGdprVendorListVersion", -1)

    override val region: Preference<Region>
        get() = prefs.getValue("region", Region.UNKNOWN, RegionConverter())

    internal class SourceConverter : Preference.Converter<RegionSource> {

        override fun serialize(value: RegionSource): String {
            return value.code.toString()
        }

        // A non-numeric or unknown code falls back to MANUAL. For example, "2" gives SERVER and
        // "x" gives MANUAL.
        override fun deserialize(serializedValue: String): RegionSource {
            val code: Int? = serializedValue.toIntOrNull()
            return RegionSource.values()
                .find { it.code == code }
                ?: RegionSource.MANUAL
        }

    }

    internal class RegionConverter : Preference.Converter<Region> {

        override fun serialize(value: Region): String {
            return value.code.toString()
        }

        /**
         * Uses the same fallback rule: "1" gives EU and "9" gives UNKNOWN.
         */
        override fun deserialize(serializedValue: String): Region {
            val code: Int? = serializedValue.toIntOrNull()
            return Region.values()
                .find { it.code == code }
                ?: Region.UNKNOWN
        }

    }

}
