/*
 * Abstracts fetching the raw vendor list response for a code.
 */
package consent.vendorlist

import io.reactivex.Single
import okhttp3.Response

interface VendorListLoader {
    fun load(countryCode: String): Single<Response>
}
