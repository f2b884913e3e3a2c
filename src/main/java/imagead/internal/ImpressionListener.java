/*
 * Visibility callback that sends AdStateMachine.Event.IMPRESSION through the b field of the
 * presenter it was built with.
 */
package imagead.internal;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.image.ad.a_2;
import com.smaato.sdk.image.ad.c_2;

public final class ImpressionListener implements VisibilityTrackerListener {
    // 0: banner image presenter, otherwise interstitial image presenter
    public final int kind;
    public final Object target;

    /**
     * target is stored as Object and cast on each call. The kind must match the presenter's real
     * class, or onVisibilityHappen throws a ClassCastException.
     */
    public ImpressionListener(BaseAdPresenter presenter, int kind) {
        this.kind = kind;
        this.target = presenter;
    }

    @Override
    public void onVisibilityHappen() {
        switch (this.kind) {
            case 0:
                ((a_2) this.target).b.onEvent(AdStateMachine.Event.IMPRESSION);
                return;
            default:
                ((c_2) this.target).b.onEvent(AdStateMachine.Event.IMPRESSION);
                return;
        }
    }
}
