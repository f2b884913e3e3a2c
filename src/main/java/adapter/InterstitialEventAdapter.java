/*
 * Relays interstitial ad events from the ad SDK's listener interface to the mediation layer's
 * interstitial listener. Most callbacks forward one-to-one to the stored listener. A failed load
 * is the exception: it takes a single numeric request error code and derives both an adapter error
 * type and an adapter error code from it, then makes one onAdLoadFailed call.
 */
package adapter;

import converters.AdRequestErrorConverter;

import androidx.annotation.Keep;

import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitial event listener adapter.
 */
public final class InterstitialEventAdapter implements InterstitialAdEventListener {
    /**
     * Used here only by the non-null checks in onAdFailedToLoad; both mappings below are written
     * inline rather than called on it.
     */
    public final AdRequestErrorConverter errorConverter;
    /**
     * Receives every forwarded event; assigned once in the constructor and never replaced.
     */
    public final InterstitialAdListener adListener;

    /**
     * Creates a new instance of {@link InterstitialEventAdapter} object.
     *
     * @param adRequestErrorConverter an {@link AdRequestErrorConverter} object.
     * @param interstitialAdListener  an {@link InterstitialAdListener} object.
     */
    public InterstitialEventAdapter(final AdRequestErrorConverter adRequestErrorConverter,
                                    final InterstitialAdListener interstitialAdListener) {
        // Both arguments must be non-null; the Kotlin intrinsic throws before either field is
        // assigned.
        Intrinsics.checkNotNullParameter(adRequestErrorConverter, "adRequestErrorConverter");
        Intrinsics.checkNotNullParameter(interstitialAdListener, "interstitialAdListener");
        errorConverter = adRequestErrorConverter;
        adListener = interstitialAdListener;
    }

    @Override
    public void onAdLoaded() {
        adListener.onAdLoadSuccess();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Maps the request error code to an adapter error type
        Objects.requireNonNull(errorConverter);
        int code = error.getCode();
        AdapterErrorType errorType;
        // Codes 1, 2, 3 and 5 map to INTERNAL, and every other code, 4 included, maps to NO_FILL;
        // e.g. code 4 gives NO_FILL, code 5 gives INTERNAL.
        if (code != 1 && code != 2 && code != 3) {
            if (code == 4) {
                errorType = AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL;
            } else if (code != 5) {
                errorType = AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL;
            } else {
                errorType = AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL;
            }
        } else {
            errorType = AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL;
        }
        // Maps the request error code to an adapter error code
        Objects.requireNonNull(errorConverter);
        int requestCode = error.getCode();
        int errorCode;
        // Code 2 gives 1002, codes 1, 3 and 5 give 1000, and any other code gives 1001; so code 2
        // reports INTERNAL with 1002, and code 4 reports NO_FILL with 1001.
        if (requestCode != 1) {
            if (requestCode == 2) {
                errorCode = 1002;
            } else if (requestCode != 3 && requestCode != 5) {
                errorCode = 1001;
            } else {
                errorCode = 1000;
            }
        } else {
            errorCode = 1000;
        }
        // The SDK's description text is passed through unchanged as the failure message.
        adListener.onAdLoadFailed(
                errorType,
                errorCode,
                error.getDescription());
    }

    @Override
    public void onAdShown() {
        adListener.onAdShowSuccess();
    }

    @Override
    public void onAdDismissed() {
        adListener.onAdClosed();
    }

    @Keep
    public final void onImpression(ImpressionData impressionData) {
        // An impression is reported as the ad being opened, separately from the show-success sent
        // by onAdShown.
        adListener.onAdOpened();
    }

    @Override
    public void onLeftApplication() {
        // Leaving the application is reported to the mediation listener as a click.
        adListener.onAdClicked();
    }

    /**
     * Returning to the application has no mediation counterpart, so nothing is forwarded.
     */
    @Override
    public void onReturnedToApplication() {}
}
