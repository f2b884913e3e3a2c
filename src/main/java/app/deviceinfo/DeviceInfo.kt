/*
 * Gathers device, display, locale and app facts, with deviceId documented as the device id sent
 * with events. Build constants, locale, package name, density and time zone offset are read once,
 * when the object is constructed. Screen size, window size, version and network type are worked
 * out by lazy delegates on first access and then cached. Advertising id, ad-tracking limit, app
 * set id and installer are filled in later by subscriptions started in init, so they hold null or
 * false until those results arrive.
 */
package app.deviceinfo

import dc.AnalyticsIds
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import com.lorrafen.dominoes.game.R
import io.reactivex.android.schedulers.AndroidSchedulers
import hc.AppComponent
import java.util.Locale
import java.util.TimeZone
import mopub.getWindowManager
import app.session.SessionTracker
import utils.WebViewUtils

class DeviceInfo(val context: Context,
                 val sessionTracker: SessionTracker = AppComponent.sessionTracker()) {

    val deviceType = context.getString(R.string.device_type)

    val device: String = Build.DEVICE

    val brand: String = Build.BRAND

    val manufacturer: String = Build.MANUFACTURER

    val model: String = Build.MODEL

    val platform: String = "android"

    val osVersion: String = Build.VERSION.RELEASE

    val locale: Locale = Locale.getDefault()

    val packageName: String = context.packageName

    /**
     * Assigned by the init subscription once the lookup succeeds; anything read before then sees
     * null, and it stays null if the lookup never succeeds.
     */
    var advertisingId: String? = null

    var limitAdTracking: Boolean = false

    var appSetId: String? = null

    var installer: String? = null

    /**
     * Cached at first access, so a later rotation or window resize is not reflected here.
     */
    val screenSize: String by lazy {
        formatSize(getScreenSize(context))
    }

    /**
     * Uses the resources' display metrics instead of the window manager, so it can differ from
     * screenSize.
     */
    val windowSize: String by lazy {
        formatSize(context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) })
    }

    val packageName_2: String = context.packageName

    /**
     * Id of this app install, sent as the device id with events.
     */
    val deviceId: String by lazy { AnalyticsIds.get().easyAppId }

    val installSource: String by lazy {
        WebViewUtils.getAppVersion(context)
    }

    /**
     * Falls back to "unknown" if the package manager cannot find this package.
     */
    val appVersion: String by lazy {
        try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 the long version code is used; older releases only offer the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else packageInfo.versionCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            "unknown"
        }
    }

    val networkType: String by lazy {
        WebViewUtils.networkType(context)
    }

    /**
     * Only exact bucket values match, so a 420 dpi device, between XHIGH (320) and XXHIGH (480),
     * reports "unknown".
     */
    val densityBucket: String = when (context.resources.displayMetrics.densityDpi) {
        DisplayMetrics.DENSITY_LOW -> "LDPI"
        DisplayMetrics.DENSITY_MEDIUM -> "MDPI"
        DisplayMetrics.DENSITY_HIGH -> "HDPI"
        DisplayMetrics.DENSITY_TV -> "TV"
        DisplayMetrics.DENSITY_XHIGH -> "XHDPI"
        DisplayMetrics.DENSITY_XXHIGH -> "XXHDPI"
        DisplayMetrics.DENSITY_XXXHIGH -> "XXXHDPI"
        else -> "unknown"
    }

    val densityDpi: String = "${context.resources.displayMetrics.densityDpi}"

    /**
     * rawOffset is in milliseconds and leaves out daylight saving, so 19800000 ms gives 5.5 hours.
     */
    val timezoneOffsetHours: Float = TimeZone.getDefault().rawOffset / (60 * 60 * 1000f)

    init {
        AnalyticsIds.get().observeAdvertisingId().doOnSuccess {
            advertisingId = it
        }.subscribe()
        // Only this result is moved to the main thread; the other three assign on whatever thread
        // their source emits on.
        AnalyticsIds.get().observeLimitAdTracking().observeOn(AndroidSchedulers.mainThread()).doOnSuccess {
            limitAdTracking = it
        }.subscribe()
        AnalyticsIds.get().observeAppSetId().doOnSuccess {
            appSetId = it
        }.subscribe()
        AnalyticsIds.get().observeInstanceId().doOnSuccess {
            installer = it
        }.subscribe()
    }

    val sdkVersion: String = "3.29.0"

    companion object {
        // Usable screen size, excluding navigation bar and display cutout insets on API 30+
        private fun getScreenSize(context: Context): Point? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.applicationContext.getWindowManager()
                    ?.currentWindowMetrics
                    ?.let {
                        val windowInsets = it.windowInsets
                        // Insets are counted even while hidden, so the size does not change when
                        // the navigation bar shows or hides; for example, 1080x2400 bounds with a
                        // 126 px bottom bar give 1080x2274.
                        val insets = windowInsets.getInsetsIgnoringVisibility(
                            WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
                        )
                        val horizontalInsets = insets.right + insets.left
                        val verticalInsets = insets.top + insets.bottom

                        val bounds = it.bounds

                        Point(bounds.width() - horizontalInsets, bounds.height() - verticalInsets)
                    }
            } else {
                // Returns null when no window manager is available, which formatSize turns into
                // "unknown".
                context.getWindowManager()
                    ?.let {
                        Point().also { size -> it.defaultDisplay.getSize(size) }
                    }
            }
        }

        /**
         * Builds "WIDTHxHEIGHT", such as "1080x2274", or "unknown" when no size could be read.
         */
        private fun formatSize(size: Point?) = size
            ?.run { "${x}x$y" }
            ?: "unknown"
    }

}
