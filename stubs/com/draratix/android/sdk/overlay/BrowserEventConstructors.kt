package com.draratix.android.sdk.overlay

/**
 * Stand-in for the DraraTix SDK's constructor references of the browser overlay events that
 * BrowserEventParser hands to EventParser's shared parsers.
 */
object JSVisibilityFunction : (String) -> BrowserEvent {
    override fun invoke(id: String) = BrowserEvent.CaptureImage(id)
}

object CloseBrowserFunction : (String, String) -> BrowserEvent {
    override fun invoke(id: String, errorMessage: String) = BrowserEvent.DisplayError(id, errorMessage)
}

object DialogManager : (String, String) -> BrowserEvent {
    override fun invoke(id: String, data: String) = BrowserEvent.CreateCalendarEvent(id, data)
}

object ModalCloseButton : (String, String, String) -> BrowserEvent {
    override fun invoke(id: String, method: String, args: String) = BrowserEvent.AppJSEvent(id, method, args)
}

object WebViewJsonFunction : (String, String) -> BrowserEvent {
    override fun invoke(id: String, url: String) = BrowserEvent.StorePicture(id, url)
}

object LifecycleFunction : (String, List<String>, Int) -> BrowserEvent {
    override fun invoke(id: String, permissions: List<String>, permissionId: Int) =
        BrowserEvent.PermissionRequest(id, permissions, permissionId)
}
