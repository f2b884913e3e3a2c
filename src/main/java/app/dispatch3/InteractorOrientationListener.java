/*
 * Passes each notified value, together with the bound MraidInteractor, to one of two static
 * MraidInteractor methods. Index 0 expects an MraidAppOrientation, and any other index expects a
 * Rect.
 */
package app.dispatch3;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class InteractorOrientationListener implements ChangeNotifier.Listener {
    public final int caseIndex;

    public final MraidInteractor interactor;

    public InteractorOrientationListener(MraidInteractor mraidInteractor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.interactor = mraidInteractor;
    }

    @Override
    public final void onNextValue(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MraidInteractor.y(this.interactor, (MraidAppOrientation) obj);
                return;
            // The value's type is not checked in advance; a mismatch surfaces as a
            // ClassCastException inside onNextValue.
            default:
                MraidInteractor.v(this.interactor, (Rect) obj);
                return;
        }
    }
}
