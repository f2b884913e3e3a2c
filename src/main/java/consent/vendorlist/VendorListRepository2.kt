package consent.vendorlist

import app.rx2.p_2
import app.rx2.v_2

internal interface VendorListRepository2 {

    val version: Int

    val language: String

    val isUpToDate: Boolean

    val vendorList: v_2<VendorListData>

    /**
     * Will receive update events from this [VendorListRepository2]
     */
    val updates: p_2<Unit>
}
