/*
 * Produces a RichMediaWebView loaded with the given HTML as a Flow. When the creation block runs,
 * it builds MRAID environment properties from the app package name and the ad request, and creates
 * a web view from the factory. It then loads the markup with those properties and attaches a
 * WebViewLoadCallback, which later emits the view or an error through the same emitter.
 */
package app.richmedia.wiring;

import android.content.Context;

import androidx.annotation.NonNull;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidEnvironmentProperties;

import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.richmedia.mraid.RichMediaWebViewFactory;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.util.Schedulers;

public final class WebViewLoader implements RichMediaWebViewLoader {

    public final Context context;
    public final Schedulers schedulers;
    public final RichMediaWebViewFactory webViewFactory;

    public WebViewLoader(Context context, Schedulers schedulers, RichMediaWebViewFactory richMediaWebViewFactory) {
        // Null collaborators are rejected here at construction, not later when a load runs.
        this.context = Objects.requireNonNull(context);
        this.schedulers = Objects.requireNonNull(schedulers);
        this.webViewFactory = Objects.requireNonNull(richMediaWebViewFactory);
    }

    @NonNull
    @Override
    public Flow<RichMediaWebView> loadWebView(@NonNull String html, @NonNull ApiAdRequest adRequest) {
        // Each run of the block builds its own properties and its own web view.
        // subscribeOn(schedulers.main()) is applied to the created flow, so the block, including
        // web view creation, is scheduled on the main scheduler, as Android views require.
        return Flow.<RichMediaWebView>create(emitter -> {
            final MraidEnvironmentProperties properties = new MraidEnvironmentProperties.Builder(context.getPackageName(), adRequest).build();
            final RichMediaWebView webView = webViewFactory.create(context);
            webView.loadData(html, properties);
            webView.setCallback(new WebViewLoadCallback(this, webView, emitter));
        }).subscribeOn(this.schedulers.main());
    }
}
