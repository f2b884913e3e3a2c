/*
 * Describes a loaded ad: its impression info, its progress codes, showing it and destroying it.
 */
package ads.flow

import android.app.Activity
import ads.impression.AdImpressionInfo
import io.reactivex.Observable

internal interface AdInstance {
    val info: AdImpressionInfo

    fun observeProgress(): Observable<Int>
    fun show(placement: String, activity: Activity): Boolean
    fun isShowing(): Boolean
    fun destroy()
}
