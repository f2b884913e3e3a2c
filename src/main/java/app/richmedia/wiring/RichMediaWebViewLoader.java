/*
 * Contract for turning markup and an ApiAdRequest into a Flow that emits a loaded
 * RichMediaWebView; WebViewLoader implements it.
 */
package app.richmedia.wiring;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.api.ApiAdRequest;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public interface RichMediaWebViewLoader {

    @NonNull
    Flow<RichMediaWebView> loadWebView(@NonNull String str, @NonNull ApiAdRequest adRequest);
}
