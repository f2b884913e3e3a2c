package listener

import com.ironsource.mediationsdk.sdk.BannerListener

/**
 * IronSource banner listener that ignores every callback; subclasses override the ones they handle.
 */
internal open class Result : BannerListener {
    override fun onBannerAdClicked() {}
}
