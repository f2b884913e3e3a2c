/*
 * Carries messages posted from JavaScript into per-placement flows, with one Bus for each
 * presenter topic. The constructor builds four Bus instances, each with its topic string and
 * parser plus the shared engine and scope. It then registers itself with the engine under
 * HYPREventBus. Incoming postUpdate calls are handed to a PostUpdateAction coroutine, which picks
 * the Bus by topic. The observe methods expose each Bus's flow for a placement name.
 */
package com.draratix.android.sdk.bus;

import com.draratix.android.sdk.annotation.RetainMethodSignature;
import com.draratix.android.sdk.banner.BannerEvent;
import com.draratix.android.sdk.core.js.JavaScriptEngine;
import com.draratix.android.sdk.fullscreen.FullscreenEvent;
import com.draratix.android.sdk.overlay.BrowserEvent;
import com.draratix.android.sdk.webview.WebViewPresenter;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

public final class DraraTixEventBus implements EventBus, CoroutineScope {

    /**
     * getCoroutineContext delegates to this scope, so coroutines launched by postUpdate run in the
     * same scope that every Bus is given.
     */
    public final CoroutineScope scope;
    public final Bus<BannerEvent> bannerPresenter;
    public final Bus<WebViewPresenter> webViewPresenter;
    public final Bus<BrowserEvent> browserPresenter;
    public final Bus<FullscreenEvent> fullscreenPresenter;

    /**
     * Registers this bus as a JavaScript interface with the [jsEngine].
     *
     * @param jsEngine The JavaScript engine that will call back to this DraraTixEventBus
     * @param scope the scope for publishing new messages to the EventBus
     */
    public DraraTixEventBus(JavaScriptEngine jsEngine, CoroutineScope scope) {
        this.scope = scope;
        bannerPresenter = new Bus<>("EVENT_TOPIC.BANNER_PRESENTER", BannerEventParser.INSTANCE, jsEngine, scope);
        webViewPresenter = new Bus<>("EVENT_TOPIC.WEB_VIEW_PRESENTER", WebViewEventParser.INSTANCE, jsEngine, scope);
        browserPresenter = new Bus<>("EVENT_TOPIC.DRARATIX_BROWSER_PRESENTER", BrowserEventParser.INSTANCE, jsEngine, scope);
        fullscreenPresenter = new Bus<>("EVENT_TOPIC.FULLSCREEN_AD_PRESENTER", FullscreenEventParser.INSTANCE, jsEngine, scope);
        // Registration comes after all four buses are assigned, so a postUpdate arriving through
        // the interface never finds a null bus field.
        jsEngine.addJavascriptInterface(this, "HYPREventBus");
    }

    @Override
    public Flow<BannerEvent> observeBanner(String placementName) {
        return bannerPresenter.getFlow(placementName);
    }

    @Override
    public Flow<BrowserEvent> observeOverlay(String placementName) {
        return browserPresenter.getFlow(placementName);
    }

    @Override
    public Flow<WebViewPresenter> observeWebView(String placementName) {
        return webViewPresenter.getFlow(placementName);
    }

    @Override
    public Flow<FullscreenEvent> observeFullscreen(String placementName) {
        return fullscreenPresenter.getFlow(placementName);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    @RetainMethodSignature
    public boolean postUpdate(String topic, String placementName, String instanceId, String data) {
        // launch returns at once, so true only means the update was queued, not that a topic
        // matched or that parsing succeeded.
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PostUpdateAction(topic, placementName, data, this, instanceId, null));
        return true;
    }

}
