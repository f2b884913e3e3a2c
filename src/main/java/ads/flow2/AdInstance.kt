/*
 * Contract for one loaded ad: show it, watch its integer state stream, and destroy it.
 */
package ads.flow2

import android.app.Activity
import ads.impression.AdImpressionInfo
import io.reactivex.Observable

interface AdInstance {
    val isShowing: Boolean
    val info: AdImpressionInfo
    fun show(placement: String, activity: Activity): Boolean
    fun destroy()
    fun observeState(): Observable<Int>
}
