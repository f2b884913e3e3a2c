/*
 * Forwards each value a ChangeNotifier reports to a static MraidInteractor method along with the
 * bound interactor, choosing the method by case index. Index 0 takes location properties, 1 takes
 * a Rect, and every other index takes a Boolean.
 */
package app.dispatch3;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class InteractorStateListener implements ChangeNotifier.Listener {
    public final int caseIndex;

    public final MraidInteractor interactor;

    public InteractorStateListener(MraidInteractor mraidInteractor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.interactor = mraidInteractor;
    }

    @Override
    public final void onNextValue(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MraidInteractor.A(this.interactor, (MraidLocationProperties) obj);
                return;
            case 1:
                MraidInteractor.t(this.interactor, (Rect) obj);
                return;
            // Index 2 and any index not listed above share this branch.
            default:
                MraidInteractor.n(this.interactor, (Boolean) obj);
                return;
        }
    }
}
