/*
 * Narrows the ad view callback to WebView ad views.
 */
package ads.view;

import android.webkit.WebView;

public interface WebAdViewCallback extends AdViewCallback<WebView> {
}
