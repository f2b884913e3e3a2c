/*
 * Contract for the view a mediator adds banner views to, together with its edge and context.
 */
package ads.banner2

import android.content.Context
import android.view.View

/**
 * Where a mediator puts its banner views: the banner's frame in the activity.
 */
interface BannerHost {
    val position: BannerPosition
    val context: Context
    fun addView(view: View)
    fun removeView(view: View)
    fun destroy()
}
