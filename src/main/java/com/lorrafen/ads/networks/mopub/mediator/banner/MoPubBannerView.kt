/*
 * MoPubView subclass for banners that snaps the reported ad height to the standard sizes and
 * derives the ad width from that height. The ad unit, keyword, extras, location and content-view
 * accessors each forward to a static call on t_2, with this view as the first argument. An atomic
 * inUse flag is carried on the view.
 */
package com.lorrafen.ads.networks.mopub.mediator.banner

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.view.View
import com.mopub.mobileads.MoPubView
import com.mopub.mobileads.t_2
import java.util.concurrent.atomic.AtomicBoolean

internal class MoPubBannerView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MoPubView(context, null) {
    /**
     * Starts false; as an AtomicBoolean it can be read and flipped with compare-and-set from
     * several threads without extra locking.
     */
    @JvmField val inUse = AtomicBoolean(false)

    // Round the reported heights up to the standard banner heights
    override fun getAdHeight() = when (val adHeight = super.getAdHeight()) {
        // Example: a reported 49 becomes 50 and 89 becomes 90; any other value, such as 250,
        // passes through unchanged.
        49 -> 50
        89 -> 90
        else -> adHeight
    }

    /**
     * Calls the rounded getAdHeight, so a height below 90, such as 50, gives width 320, and 90 or
     * more gives 728.
     */
    override fun getAdWidth() = if (getAdHeight() < 90) 320 else 728

    // Delegated to the MoPub SDK

    override fun getAdUnitId(): String? = t_2.b(this)

    override fun setAdUnitId(adUnitId: String?) {
        t_2.s(this, adUnitId)
    }

    override fun setKeywords(keywords: String?) {
        t_2.t(this, keywords)
    }

    override fun getUserDataKeywords(): String? = t_2.g(this)

    override fun setUserDataKeywords(userDataKeywords: String?) {
        t_2.v(this, userDataKeywords)
    }

    override fun setLocalExtras(localExtras: MutableMap<String, Any>?) {
        t_2.u(this, localExtras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getLocalExtras(): MutableMap<String, Any>? = t_2.e(this) as? MutableMap<String, Any>

    override fun getLocation(): Location? = t_2.f(this)

    override fun setAdContentView(view: View?) {
        t_2.r(this, view)
    }

    override fun getKeywords(): String? = t_2.d(this)
}
