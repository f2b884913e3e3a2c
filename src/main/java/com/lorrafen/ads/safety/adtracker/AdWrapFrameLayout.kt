/*
 * FrameLayout wrapper that turns touches and layout into Rx streams. Every touch goes through a
 * gesture detector, whose single-tap-ups are published on clickObservable. Each size change is
 * paired with the latest system window insets on sizeObservable. Insets are picked up by a
 * listener installed when the view attaches to a window.
 */
package com.lorrafen.ads.safety.adtracker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ad.click.Size

@SuppressLint("ViewConstructor")
class AdWrapFrameLayout @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : FrameLayout(context, null, defStyleAttr) {

    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }

    /**
     * PublishSubject keeps no history, so a subscriber sees only the taps that come after it
     * subscribes.
     */
    private val clickSubject = PublishSubject.create<MotionEvent>()
    val clickObservable: Observable<MotionEvent> = clickSubject

    private val gestureDetector =
        GestureDetectorCompat(context, GestureListener { clickSubject.onNext(it) })

    /**
     * Seeded with an empty Rect, so sizeObservable can emit on the first size change even if
     * insets are never dispatched.
     */
    private val visibleRect = BehaviorSubject.createDefault(Rect())

    /**
     * Has no default, so sizeObservable emits nothing until the first onSizeChanged.
     */
    private val sizeChanges = BehaviorSubject.create<Size>()

    /**
     * A getter, so each access builds a new combineLatest. Both subjects replay their latest
     * value, so a late subscriber gets the current pair at once; for example, size 320x50 with no
     * insets yet gives (320x50, empty Rect).
     */
    val sizeObservable: Observable<Pair<Size, Rect>>
        get() = Observable.combineLatest(
            sizeChanges,
            visibleRect,
            BiFunction<Size, Rect, Pair<Size, Rect>> { size, rect ->
                size to rect
            }
        )

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector's result is ignored, so the boolean returns in GestureListener have no
        // effect here.
        gestureDetector.onTouchEvent(ev)
        super.dispatchTouchEvent(ev)
        // Always claiming the event keeps the later events of a gesture, such as the up that ends
        // a tap, coming to this view even when no child takes the down.
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The Rect's left, top, right and bottom hold the four inset amounts, not a position on
        // screen.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            visibleRect.onNext(
                Rect(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )
            )
            // Returned unchanged, so the insets are not consumed here.
            insets
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChanges.onNext(Size(w, h))
    }


    /**
     * Passes on only single-tap-ups; every other gesture callback does nothing.
     */
    private class GestureListener(private val tapListener: (MotionEvent) -> Unit) :
        GestureDetector.OnGestureListener {

        override fun onShowPress(e: MotionEvent) {
            // no-op.
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            tapListener.invoke(e)
            return true
        }

        override fun onDown(e: MotionEvent) = false

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ) = false

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        )= false

        override fun onLongPress(e: MotionEvent) {
            // no-op.
        }
    }
}
