/*
 * Shows the URL passed in the launching intent inside a WebView. Normally it appears as a
 * full-screen page with the light AppCompat theme. When KEY_IS_POPUP is true, it appears as a
 * panel anchored to the bottom and half the screen tall. Both extras are read using the keys in
 * the companion object.
 */
package com.lorrafen.ads.safety.easyad

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import app.deviceinfo.getScreenSize
import com.draratix.android.R

internal class EasyAdBrowserActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing popup extra means a full-screen page.
        val isPopup: Boolean = intent.getBooleanExtra(KEY_IS_POPUP, false)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        // The theme is applied only for full-screen pages, and before super.onCreate, so popups
        // keep the theme declared for the activity.
        if (!isPopup) {
            setTheme(R.style.Theme_AppCompat_Light)
        }
        super.onCreate(savedInstanceState)
        WebView(this).apply {
            // A plain WebViewClient keeps link navigation inside this WebView.
            webViewClient = WebViewClient()

            if (isPopup) {
                // Half the screen height, so a y of 1920 gives 960. If getScreenSize returns null,
                // -1 equals MATCH_PARENT and the panel fills the full height.
                val height = this@EasyAdBrowserActivity.getScreenSize()?.let { it.y / 2 } ?: -1
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    height,
                    Gravity.BOTTOM
                )
            }

        }.run {
            setContentView(this)
            // Touching outside finishes the activity only when it is not a popup.
            setFinishOnTouchOutside(!isPopup)
            // A missing URL extra falls back to an empty string.
            loadUrl(intent.getStringExtra(KEY_CLICK_URL) ?: "")
        }
    }

    companion object {
        const val KEY_CLICK_URL = "KEY_CLICK_URL"
        const val KEY_IS_POPUP = "KEY_IS_POPUP"
    }
}
