/*
 * Dispatches each notified value by case index. Index 0 passes an audio volume level and index 1
 * passes an MRAID state machine State, each to a static MraidInteractor method with the bound
 * target. Any other index hands a Whatever value to a static OrientationChangeWatcher method.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.framework.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class InteractorVolumeListener implements ChangeNotifier.Listener {
    public final int caseIndex;

    /**
     * Typed as Object because it is an MraidInteractor for cases 0 and 1 but an
     * OrientationChangeWatcher otherwise; the constructor does not check which one it was given.
     */
    public final Object target;

    public InteractorVolumeListener(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final void onNextValue(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MraidInteractor.q((MraidInteractor) this.target, (MraidAudioVolumeLevel) obj);
                return;
            case 1:
                MraidInteractor.d((MraidInteractor) this.target, (MraidStateMachineFactory.State) obj);
                return;
            default:
                OrientationChangeWatcher.a((OrientationChangeWatcher) this.target, (Whatever) obj);
                return;
        }
    }
}
