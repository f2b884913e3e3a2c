package com.draratix.android.sdk.banner

/**
 * Stand-in for the DraraTix SDK's constructor references of the banner events that
 * BannerEventParser hands to EventParser's shared parsers.
 */
object MicrosAdsJSONFunction : (String, String) -> BannerEvent {
    override fun invoke(id: String, instanceId: String) = BannerEvent.ShowDraraTixBrowser(id, instanceId)
}

object PublicApiJSONFunction : (String, String) -> BannerEvent {
    override fun invoke(id: String, url: String) = BannerEvent.ShowNativeBrowser(id, url)
}

object UIJSONFunction : (String, String) -> BannerEvent {
    override fun invoke(id: String, url: String) = BannerEvent.OpenOutsideApplication(id, url)
}

object StateTrackingJSONFunction : (String) -> BannerEvent {
    override fun invoke(id: String) = BannerEvent.CaptureImage(id)
}

object WebViewJSONFunction : (String, String) -> BannerEvent {
    override fun invoke(id: String, url: String) = BannerEvent.StorePicture(id, url)
}

object AdContent : (String, String) -> BannerEvent {
    override fun invoke(id: String, data: String) = BannerEvent.CreateCalendarEvent(id, data)
}

object ConfigureViewContainerJSONFunction : (String, String) -> BannerEvent {
    override fun invoke(id: String, errorMessage: String) = BannerEvent.DisplayError(id, errorMessage)
}
