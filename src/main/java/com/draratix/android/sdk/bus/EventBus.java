package com.draratix.android.sdk.bus;

import com.draratix.android.sdk.annotation.RetainMethodSignature;
import com.draratix.android.sdk.banner.BannerEvent;
import com.draratix.android.sdk.fullscreen.FullscreenEvent;
import com.draratix.android.sdk.overlay.BrowserEvent;
import com.draratix.android.sdk.webview.WebViewPresenter;

import kotlinx.coroutines.flow.Flow;

/**
 * A bus to which updates are posted and from which per-sender flows are obtained.
 */
public interface EventBus {

    /**
     * @param id The unique identifier of the sender.
     * @return The [BrowserEvent] [Flow] for the given sender.
     */
    Flow<BrowserEvent> observeOverlay(String id);

    /**
     * @param id The unique identifier of the sender.
     * @return The [WebViewPresenter] [Flow] for the given sender.
     */
    Flow<WebViewPresenter> observeWebView(String id);

    /**
     * @param id The unique identifier of the sender.
     * @return The [FullscreenEvent] [Flow] for the given sender.
     */
    Flow<FullscreenEvent> observeFullscreen(String id);

    /**
     * @param id The unique identifier of the sender.
     * @return The [BannerEvent] [Flow] for the given sender.
     */
    Flow<BannerEvent> observeBanner(String id);

    /**
     * Post an update to the [EventBus] from a given sender ([id]).
     */
    @RetainMethodSignature
    boolean postUpdate(String id, String eventName, String value, String message);
}
