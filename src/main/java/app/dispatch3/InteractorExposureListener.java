/*
 * Adapts change notifications into calls on one bound MraidInteractor. Each new value that
 * onNextValue receives goes, together with the interactor, to one of three static MraidInteractor
 * methods picked by the fixed case index.
 */
package app.dispatch3;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import java.util.List;

public final class InteractorExposureListener implements ChangeNotifier.Listener {
    public final int caseIndex;

    public final MraidInteractor interactor;

    public InteractorExposureListener(MraidInteractor mraidInteractor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.interactor = mraidInteractor;
    }

    @Override
    public final void onNextValue(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MraidInteractor.u(this.interactor, (MraidExposureProperties) obj);
                return;
            case 1:
                MraidInteractor.B(this.interactor, (Rect) obj);
                return;
            // Every index other than 0 and 1 lands here, so the notified value must be a List or
            // the cast throws.
            default:
                MraidInteractor.s(this.interactor, (List) obj);
                return;
        }
    }
}
