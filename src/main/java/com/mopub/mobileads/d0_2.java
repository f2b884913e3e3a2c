/*
 * Turns a three-argument action into a one-argument Consumer. The constructor captures a target
 * and an argument, and accept() supplies the third value, then dispatches on the kind index. Each
 * case casts the captured pair and the accepted value to the types it expects, so an instance must
 * be built with objects that match its kind or accept() throws ClassCastException. Several cases
 * just pass all three values on to a static method of another class. The rest inline the work:
 * mapping an interstitial error, redirecting to an external app, posting rewarded-ad work to the
 * UI thread, reporting an impression or forwarding an MRAID URL.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$b;
import com.smaato.sdk.ub.config.Configuration;
import com.smaato.sdk.ub.config.ConfigurationProvider;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.util.List;
import java.util.Objects;

import rewarded.RewardedAdHandler;

/**
 * Consumer bound to two captured values; the index passed to the constructor selects the action.
 */
public final class d0_2 implements Consumer {
    /**
     * Picks the case in accept(). Indices 0 through 10 are explicit, and every other value,
     * negatives included, falls to the verification default.
     */
    public final int a;
    /**
     * First captured object. Its runtime type depends on a, for example the banner view for kind 1
     * or the owning handler for kind 6.
     */
    public final Object b;
    /**
     * Second captured object, cast per case together with b, for example the Intent for kind 2 or
     * the URL string for kind 8.
     */
    public final Object c;

    /**
     * The parameter order (target, argument, kind) differs from the field order. Kind is stored in
     * a, target in b and argument in c.
     */
    public d0_2(Object target, Object argument, int kind) {
        a = kind;
        b = target;
        c = argument;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                SMAMoPubSmaatoInterstitialAdapter.b_2 adapter = (SMAMoPubSmaatoInterstitialAdapter.b_2) b;
                InterstitialRequestError error = (InterstitialRequestError) c;
                ((AdLifecycleListener.LoadListener) value).onAdLoadFailed(adapter.this$0.mapToMoPubErrorCode(error.getInterstitialError()));
                break;
            case 1:
                BannerView.g((BannerView) b, (BannerError) c, (BannerView.EventListener) value);
                break;
            case 2:
                a_2$a callback = (a_2$a) b;
                Intent intent = (Intent) c;
                BrowserView view = (BrowserView) value;
                // The intent is logged through field a of the enclosing callback before the
                // redirect, so the log entry comes before the app switch.
                callback.this$0
                        .a
                        .debug(LogDomain.BROWSER, "Redirecting to the external app: %s", intent.toString());
                view.redirectToExternalApp(intent);
                break;
            case 3:
                LinkResolver.c((String) b, (Runnable) c, (Context) value);
                break;
            case 4:
                BaseWebViewClient.e((WebResourceError) b, (WebResourceRequest) c, (BaseWebViewClient.WebViewClientCallback) value);
                break;
            case 5:
                DiImageAdLayer.b((AdPresenterNameShaper) b, (String) c, (DiRegistry) value);
                break;
            case 6:
                RewardedAdHandler owner = (RewardedAdHandler) b;
                AdPresenter presenter = (AdPresenter) c;
                EventListener listener = (EventListener) value;
                // A null owner fails here on the calling thread, before any work is posted to the
                // UI thread.
                Objects.requireNonNull(owner);
                // The work is posted with Threads.runOnUi as an exoplayer d_2 built from owner,
                // listener, presenter and index 4, so it runs later and not inside accept().
                Threads.runOnUi(new com.google.android.exoplayer2.video.d_2(owner, listener, presenter, 4));
                break;
            case 7:
                com.smaato.sdk.richmedia.ad.b_2 richMediaAd = (com.smaato.sdk.richmedia.ad.b_2) b;
                ViewabilityTracker tracker = (WebViewViewabilityTracker) c;
                AdPresenter.Listener listener_ = (InterstitialAdPresenter.Listener) value;
                Objects.requireNonNull(richMediaAd);
                // The listener hears of the impression before the viewability tracker records it,
                // and both receive the same captured objects.
                listener_.onAdImpressed(richMediaAd);
                tracker.trackImpression();
                break;
            case 8:
                RichMediaWebView$b callback_ = (RichMediaWebView$b) b;
                String url = (String) c;
                ((RichMediaWebView.Callback) value).handleMraidUrl(url, callback_.this$0.clicked);
                break;
            case 9:
                ConfigurationProvider.b((ConfigurationProvider) b, (String) c, (Configuration) value);
                break;
            case 10:
                RegistryXmlParser.d((String) b, (String) c, (Consumer) value);
                break;
            default:
                // Any kind other than 0 through 10 reaches here, and the captured pair is then
                // treated as two lists.
                VerificationParser.c((List) b, (List) c, (ParseResult) value);
                break;
        }
    }
}
