/*
 * Adapts a one-argument consumer to one of five actions chosen by kind. accept casts the consumed
 * object to the type that action expects and passes it together with the string fixed at
 * construction.
 */
package app.dispatch4;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialEventsCache;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

/**
 * Passes the stored argument together with the consumed value to the handler selected by kind.
 */
public final class ConsumerDispatcher implements Consumer {

	public final int kind;
	public final String argument;

	public ConsumerDispatcher(final String argument, final int kind) {
		this.kind = kind;
		this.argument = argument;
	}

	@Override
	public final void accept(final Object o) {
		switch (kind) {
			case 0:
				BaseWebViewClient.a(argument, (BaseWebViewClient.WebViewClientCallback) o);
				break;
			case 1:
				DiInterstitial.f(argument, (DiRegistry) o);
				break;
			// Case 2 does not call a static helper: it reports an internal-error event for the
			// stored argument to the consumed events cache.
			case 2:
				final String str = argument;
				((InterstitialEventsCache) o).notifyEvent(str, new AdEvent(AdEvent.Type.ERROR, InterstitialError.INTERNAL_ERROR));
				break;
			case 3:
				MraidJsMethods.j(argument, (BiConsumer) o);
				break;
			// Any kind other than 0 to 3, including negative values, lands here; an object of the
			// wrong type fails with ClassCastException.
			default:
				VastElementView.d(argument, (VastElementPresenter) o);
				break;
		}
	}
}
