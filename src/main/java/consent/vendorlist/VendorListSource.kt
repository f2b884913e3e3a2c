/*
 * Contract through which consent code reads the stored vendor list and learns, through Unit items,
 * that it was updated.
 */
package consent.vendorlist

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The IAB vendor list as stored on the device, and its updates.
 */
interface VendorListSource {
    fun getVendorListVersion(): Int
    fun getVendorListLanguage(): String
    fun hasVendorListVersion(): Boolean
    fun getVendorList(): Single<VendorListData>
    fun getUpdateObservable(): Observable<Unit>
}
