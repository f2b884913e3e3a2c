/*
 * Function object that pushes every touch event it receives into the wrapper layout's touch
 * subject.
 */
package ad.click

import android.view.MotionEvent
import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout

internal class TouchEventForwarder(private val adWrapFrameLayout: AdWrapFrameLayout) : (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        adWrapFrameLayout.touchEventSubject.onNext(event)
    }
}
