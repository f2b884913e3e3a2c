/*
 * Builds a full-screen ad activity around a ClickRegionResolver that holds four corner regions,
 * all sized from one dimension resource. The helpers make a centred click-through button, a close
 * button whose margins follow display-cutout safe insets, and a routine that hides the system
 * bars. inject watches the content view's children. For each AdWrapFrameLayout that is added, it
 * feeds that view's size stream into the resolver through AreaClickBinder and keeps the
 * subscription in a shared CompositeDisposable. onCreate locks orientation and picks a
 * no-action-bar theme before super.onCreate, then calls finish.
 */
package com.lorrafen.ads.safety.easyad

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.Button
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat

import ad.click.ClickRegion
import ad.click.ClickRegionResolver
import ad.click.Size
import android.graphics.Rect

import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout
import com.unity3d.player.R

import io.reactivex.Observable

import java.util.Objects

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import admodel.Ad


import promo.PromoVideoPlayerConfig

import ads.safety2.SafetyModule

class EasyAdActivity : AppCompatActivity() {

    /**
     * Gates the SafetyModule check in onResume.
     */
    private var isClicked = false

    /**
     * The four CornerRegion entries cover every combination of two 0/1 arguments, and each uses
     * eb_cross_promo_close_action_size as its size; the last constructor argument is an empty set.
     */
    private val areaClickTracker: ClickRegionResolver = ClickRegionResolver(
        this,
        setOf(
            ClickRegion.CornerRegion(0, 0, R.dimen.eb_cross_promo_close_action_size),
            ClickRegion.CornerRegion(1, 0, R.dimen.eb_cross_promo_close_action_size),
            ClickRegion.CornerRegion(0, 1, R.dimen.eb_cross_promo_close_action_size),
            ClickRegion.CornerRegion(1, 1, R.dimen.eb_cross_promo_close_action_size)
        ),
        emptySet()
    )

    var ad: Ad?
        get() = null
        set(value) {}

    private fun createView(config: PromoVideoPlayerConfig): View {
        val paint = Paint().apply {
            color = Color.GRAY
            style = Paint.Style.FILL
        }
        object : FrameLayout(this) {
            override fun onDraw(canvas: Canvas) {
                super.onDraw(canvas)
                throw NullPointerException()
            }
        }
        Objects.requireNonNull(config)
        throw NullPointerException()
    }

    private fun FrameLayout.setupBrokenRenderViews(config: PromoVideoPlayerConfig) {
        Objects.requireNonNull(config)
        throw NullPointerException()
    }

    /**
     * The LayoutParams centre the wrap-content button only when it is added to a FrameLayout; any
     * other parent would need its own params type.
     */
    private fun createClickThroughButton(clickThroughListener: View.OnClickListener): View =
        Button(this).apply {
            text = "->"
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
            setOnClickListener(clickThroughListener)
        }

    /**
     * Adds baseMargin to each safe inset of the display cutout. For example, safeInsetTop 80 with
     * baseMargin 16 gives a top margin of 96. With no cutout the margins stay as they were, and
     * the insets are returned unchanged, so later listeners see the same values.
     */
    private fun createCloseButtonInsetsListener(
        btnClose: View,
        baseMargin: Int,
        compat: WindowInsetsCompat,
        view: View,
    ): WindowInsetsCompat {
        compat.displayCutout?.let { displayCutout ->
            val layoutParams = btnClose.layoutParams as FrameLayout.LayoutParams
            layoutParams.setMargins(
                displayCutout.safeInsetLeft.plus(baseMargin),
                displayCutout.safeInsetTop.plus(baseMargin),
                displayCutout.safeInsetRight.plus(baseMargin),
                displayCutout.safeInsetBottom.plus(baseMargin)
            )
            // Assigning layoutParams again makes the view request a layout, so the edited margins
            // take effect.
            btnClose.layoutParams = layoutParams
        }
        return compat
    }

    private fun createCloseButtonClickListener(): View.OnClickListener {
        return View.OnClickListener {
            finish()
        }
    }

    /**
     * horizon 1 selects RIGHT and any other value LEFT; vertical 1 selects BOTTOM and any other
     * value TOP. For example, (1, 0) gives RIGHT or TOP. Absolute sides are used here instead of
     * START/END, which is why the RTL lint warning is suppressed.
     */
    @SuppressLint("RtlHardcoded")
    private fun getGravity(
        horizon: Int,
        vertical: Int
    ): Int {
        return (if (horizon == 1)
            Gravity.RIGHT
        else
            Gravity.LEFT) or (if (vertical == 1)
            Gravity.BOTTOM
        else
            Gravity.TOP)
    }

    private fun createCloseButton(actionConfigs: PromoVideoPlayerConfig.ActionConfigs): View =
        Button(this).apply {
            text = "X"
            gravity = Gravity.CENTER
            includeFontPadding = false

            val size = resources.getDimensionPixelSize(R.dimen.eb_cross_promo_close_action_size)
            // Padding is an eighth of the dimension and the button three quarters of it; for
            // example, 48 px gives 6 px of padding and a 36 px button.
            val paddings = size / 8
            val buttonSize = size * 3 / 4
            Objects.requireNonNull(actionConfigs)
            throw NullPointerException()
        }

    /**
     * Routes every view click to onClickThrough.
     */
    private fun createViewClickListener(): View.OnClickListener =
        View.OnClickListener { onClickThrough() }

    private fun onClickThrough() {
        Objects.requireNonNull(SafetyModule)
    }

    private fun inject() {
        // The !! fails fast if the content view is absent. A ViewGroup keeps one hierarchy
        // listener, so this replaces any listener set earlier on that view.
        findViewById<ViewGroup>(android.R.id.content)!!
            .setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                // One composite is shared by every AdWrapFrameLayout child, across all additions.
                val disposables = CompositeDisposable()

                override fun onChildViewAdded(parent: View?, child: View?) {
                    if (child is AdWrapFrameLayout) {
                        val sizeObservable: Observable<Pair<Size, Rect>> = child.sizeObservable
                        val disposable: Disposable =
                            sizeObservable.map(AreaClickBinder(areaClickTracker)).subscribe()
                        disposables.add(disposable)
                    }
                }

                override fun onChildViewRemoved(parent: View?, child: View?) {
                    if (child is AdWrapFrameLayout) {
                        // clear disposes every stored subscription, including those of other
                        // AdWrapFrameLayout children still attached. The composite stays usable
                        // for later additions.
                        disposables.clear()
                    }
                }
            })
    }

    @SuppressLint("ResourceType")
    private fun hideSystemUi(activity: Activity, @ColorRes navigationBarColor: Int = 0) {
        // From API 30 the insets controller hides both bars, and a swipe shows them only
        // transiently; older releases take the flag path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.insetsController?.let { controller ->
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsets.Type.systemBars())
            }
            // The default 0 means no colour change, so only a positive resource id is resolved.
            if (navigationBarColor > 0) {
                activity.window.navigationBarColor = activity.getColor(navigationBarColor)
            }
        } else {
            activity.window.run {
                // Immersive fullscreen with hidden navigation, translucent navigation bar
                decorView.systemUiVisibility = 3590
                addFlags(134217728)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation and theme are set before super.onCreate so that the theme applies when the
        // window and decor are created.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        Objects.requireNonNull(SafetyModule)
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (isClicked) {
            Objects.requireNonNull(SafetyModule)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Objects.requireNonNull(SafetyModule)
    }

    /**
     * super is not called, so Back leaves the activity open; the close button's listener is the
     * path that calls finish.
     */
    override fun onBackPressed() {
        // no-ops
    }

    override fun onDestroy() {
        super.onDestroy()
        Objects.requireNonNull(SafetyModule)
    }
}
