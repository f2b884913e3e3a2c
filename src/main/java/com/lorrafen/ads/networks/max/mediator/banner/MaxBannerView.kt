/*
 * MaxAdView subclass that only adds a hasLoaded flag, starting false, which callers can read and
 * set from any thread.
 */
package com.lorrafen.ads.networks.max.mediator.banner

import android.app.Activity
import com.applovin.mediation.ads.MaxAdView
import java.util.concurrent.atomic.AtomicBoolean

internal class MaxBannerView(adUnitId: String, activity: Activity?) :
    MaxAdView(adUnitId, activity) {
    val hasLoaded = AtomicBoolean(false)
}
