/*
 * Public API to check for a campaign, show one and observe integer event codes.
 */
package lanvitec

import android.app.Activity
import io.reactivex.Observable

interface LanviTecController {

    fun isAvailable(): Boolean

    fun show(activity: Activity): Boolean

    fun observeEvents(): Observable<Int>
}
