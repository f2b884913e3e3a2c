/*
 * Timer listener for one c_2. When time passes, it calls onShowCloseButton on interstitialAd.g's
 * current value, which the method reference types as an InterstitialAdPresenter.Listener.
 */
package imagead.internal;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.image.ad.c_2;

public final class InterstitialTimerListener implements Timer.Listener {

    public final c_2 interstitialAd;

    public InterstitialTimerListener(c_2 interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onTimePassed() {
        Objects.onNotNull(interstitialAd.g.get(), InterstitialAdPresenter.Listener::onShowCloseButton);
    }
}
