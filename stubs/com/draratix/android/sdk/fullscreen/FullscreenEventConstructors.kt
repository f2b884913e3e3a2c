package com.draratix.android.sdk.fullscreen

/**
 * Stand-in for the DraraTix SDK's constructor references of the fullscreen events that
 * FullscreenEventParser hands to EventParser's shared parsers.
 */
object FullscreenJSONFunction : (String) -> FullscreenEvent {
    override fun invoke(id: String) = FullscreenEvent.CaptureImage(id)
}

object CheckLoadState : (String, String) -> FullscreenEvent {
    override fun invoke(id: String, instanceId: String) = FullscreenEvent.ShowDraraTixBrowser(id, instanceId)
}

object ModalPresenter : (String, String) -> FullscreenEvent {
    override fun invoke(id: String, url: String) = FullscreenEvent.ShowNativeBrowser(id, url)
}

object TimerAction : (String, String) -> FullscreenEvent {
    override fun invoke(id: String, url: String) = FullscreenEvent.OpenOutsideApplication(id, url)
}

object AdContent : (String, String) -> FullscreenEvent {
    override fun invoke(id: String, data: String) = FullscreenEvent.CreateCalendarEvent(id, data)
}

object JSNavigation : (String, String) -> FullscreenEvent {
    override fun invoke(id: String, url: String) = FullscreenEvent.StorePicture(id, url)
}

object CycleQueries : (String, String, String) -> FullscreenEvent {
    override fun invoke(id: String, method: String, args: String) = FullscreenEvent.AppJSEvent(id, method, args)
}

object CreativeJsonFunction : (String, String) -> FullscreenEvent {
    override fun invoke(id: String, errorMessage: String) = FullscreenEvent.DisplayError(id, errorMessage)
}

object UIJsonObject : (String, List<String>, Int) -> FullscreenEvent {
    override fun invoke(id: String, permissions: List<String>, permissionId: Int) =
        FullscreenEvent.PermissionRequest(id, permissions, permissionId)
}
