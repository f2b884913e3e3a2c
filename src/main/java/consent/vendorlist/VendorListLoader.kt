package consent.vendorlist

import il.v_2
import xp.f0_2

/**
 * Supplies the raw vendor list response for a country code.
 */
interface VendorListLoader {
    fun load(countryCode: String): v_2<f0_2>
}
