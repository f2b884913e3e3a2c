/*
 * When the timer elapses, calls onShowCloseButton on the InterstitialAdPresenter.Listener obtained
 * from ad.j.get(), if one is present.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.richmedia.ad.b_2;

public final class TimeoutListener implements Timer.Listener {

    public final b_2 ad;

    public TimeoutListener(b_2 ad) {
        this.ad = ad;
    }

    @Override
    public void onTimePassed() {
        Objects.onNotNull(ad.j.get(), InterstitialAdPresenter.Listener::onShowCloseButton);
    }
}
