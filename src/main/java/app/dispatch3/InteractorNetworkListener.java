/*
 * Routes each value a ChangeNotifier publishes to a handler chosen by the case index. The target
 * is held as a plain Object because cases 0 and 1 use it as an MraidInteractor, while every other
 * index uses it as a NetworkStateMonitor together with a Boolean value.
 */
package app.dispatch3;

import android.graphics.Rect;

import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class InteractorNetworkListener implements ChangeNotifier.Listener {
    public final int caseIndex;

    public final Object target;

    /**
     * Target and index must agree: an MraidInteractor for 0 or 1, a NetworkStateMonitor for
     * anything else, or onNextValue throws at the cast.
     */
    public InteractorNetworkListener(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }

    @Override
    public final void onNextValue(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MraidInteractor.G((MraidInteractor) this.target, (Rect) obj);
                return;
            case 1:
                ((MraidInteractor) this.target).handleOrientationPropertiesChange((MraidOrientationProperties) obj);
                return;
            default:
                NetworkStateMonitor.b((NetworkStateMonitor) this.target, (Boolean) obj);
                return;
        }
    }
}
