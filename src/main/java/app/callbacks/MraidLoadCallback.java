/*
 * Adapts one object to several callback interfaces by keeping three untyped fields and casting
 * them inside each method. Which method can run depends on how the object was built: `invoke`
 * needs the loader and request constructor, and `apply` needs the link-handler constructor.
 * `accept`, `a` and `subscribe` need the general constructor with the matching types. A field of
 * the wrong type fails with ClassCastException only when a method that reads it is called, not at
 * construction.
 */
package app.callbacks;

import com.lorrafen.ads.fragmentation.MintegralFragment;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.ub.config.Configuration;
import com.smaato.sdk.ub.prebid.PrebidLoader;
import com.smaato.sdk.ub.prebid.PrebidProvider;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;

import app.richmedia.wiring.WebViewLoadCallback;
import app.richmedia.wiring.WebViewLoader;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableEmitter;

public final class MraidLoadCallback implements CompletableOnSubscribe, Function1, Action1, PrebidLoader.b_2, NonNullConsumer {
    /**
     * Holds the HTML for `invoke`, the URL for `apply`, or the first argument forwarded by
     * `accept`, `a` and `subscribe`.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MraidLoadCallback(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Parameters are stored out of order (html in first, loader in second, request in third) so
     * that they line up with the casts in `invoke`.
     */
    public MraidLoadCallback(WebViewLoader loader, ApiAdRequest request, String html) {
        this.second = loader;
        this.third = request;
        this.first = html;
    }

    /**
     * Parameters are stored as url in first, handler in second and launcher in third, which is the
     * layout `apply` reads.
     */
    public MraidLoadCallback(LinkHandlerImpl handler, String url, IntentLauncher launcher) {
        this.second = handler;
        this.first = url;
        this.third = launcher;
    }

    @Override
    public void invoke(Object o) {
        // MRAID environment properties are built from the loader context's package name and the ad
        // request before any web view exists.
        final MraidEnvironmentProperties.Builder builder = new MraidEnvironmentProperties.Builder(((WebViewLoader) this.second).context.getPackageName(), (ApiAdRequest) this.third);
        final MraidEnvironmentProperties build = builder.build();

        // Each call creates a new web view from the loader's factory, so repeated invokes never
        // share a view.
        final RichMediaWebView create = ((WebViewLoader) this.second).webViewFactory.create(((WebViewLoader) this.second).context);
        final String html = (String) this.first;

        create.loadData(html, build);
        // `invoke` emits nothing itself; the emitter it receives goes to a WebViewLoadCallback
        // together with the loader and the new view.
        create.setCallback(new WebViewLoadCallback((WebViewLoader) this.second, create, (Emitter) o));
    }

    @Override
    public void accept(Object o) {
        // Forwards the Either together with the three fields, unchanged.
        VastVideoPlayerCreator.a((VastVideoPlayerCreator) this.first, (Logger) this.second, (NonNullConsumer) this.third, (Either) o);
    }

    @Override
    public Object apply(Object o) {
        LinkHandlerImpl linkHandler = (LinkHandlerImpl) this.second;
        String str = (String) this.first;
        IntentLauncher intentLauncher = (IntentLauncher) this.third;
        Boolean bool = (Boolean) o;

        // The Boolean argument is passed through with the handler, URL and launcher, and the
        // result of `LinkHandlerImpl.e` is returned as is.
        return LinkHandlerImpl.e(linkHandler, str, intentLauncher, bool);
    }

    @Override
    public void a(Either either) {
        PrebidProvider.b((PrebidProvider) first, (Configuration) second, (PrebidProvider.PrebidListener) third, either);
    }

    @Override
    public void subscribe(CompletableEmitter sink) {
        // The emitter goes straight to the Mintegral initialisation, which is expected to complete
        // or fail it.
        MintegralFragment.initMintegralSdk((String) first, (String) second, (MintegralFragment) third, sink);
    }
}
