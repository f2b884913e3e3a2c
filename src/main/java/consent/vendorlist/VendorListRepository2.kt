package consent.vendorlist

import io.reactivex.Observable
import io.reactivex.Single

internal interface VendorListRepository2 {

    val version: Int

    val language: String

    val isUpToDate: Boolean

    val vendorList: Single<VendorListData>

    /**
     * Will receive update events from this [VendorListRepository2]
     */
    val updates: Observable<Unit>
}
