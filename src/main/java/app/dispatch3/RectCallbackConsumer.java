/*
 * Holds one Rect and, on each accept, passes it together with the received
 * MraidInteractor.Callback to one of two static MraidInteractor methods. Index 0 picks one method
 * and every other index the other. The same Rect instance is reused on every call.
 */
package app.dispatch3;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class RectCallbackConsumer implements Consumer {
    public final int caseIndex;

    public final Rect rect;

    public RectCallbackConsumer(Rect rect, int caseIndex) {
        this.caseIndex = caseIndex;
        this.rect = rect;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MraidInteractor.C(this.rect, (MraidInteractor.Callback) obj);
                return;
            default:
                MraidInteractor.m(this.rect, (MraidInteractor.Callback) obj);
                return;
        }
    }
}
