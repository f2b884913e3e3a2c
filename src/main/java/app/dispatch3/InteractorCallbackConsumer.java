/*
 * Binds one MraidInteractor so that accept passes its argument to it. Index 0 gives a Callback,
 * together with the bound interactor, to a static MraidInteractor method. Any other index treats
 * the argument as a String for handleExpand.
 */
package app.dispatch3;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class InteractorCallbackConsumer implements Consumer {
    public final int caseIndex;

    public final MraidInteractor interactor;

    public InteractorCallbackConsumer(MraidInteractor mraidInteractor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.interactor = mraidInteractor;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MraidInteractor.F(this.interactor, (MraidInteractor.Callback) obj);
                return;
            default:
                this.interactor.handleExpand((String) obj);
                return;
        }
    }
}
