/*
 * Turns each visibility-tracker notification into an AdStateMachine IMPRESSION event passed to
 * ad.b.onEvent for the given b_2. Repeated notifications send the event again each time.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.richmedia.ad.b_2;
import com.smaato.sdk.richmedia.ad.tracker.VisibilityTrackerListener;

public final class VisibilityListener implements VisibilityTrackerListener {

    public final b_2 ad;

    public VisibilityListener(b_2 ad) {
        this.ad = ad;
    }

    @Override
    public void onVisibilityHappen() {
        ad.b.onEvent(AdStateMachine.Event.IMPRESSION);
    }
}
