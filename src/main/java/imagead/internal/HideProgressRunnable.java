/*
 * Hides the progress indicator of a StaticImageAdContentView on whatever thread runs it.
 */
package imagead.internal;

import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class HideProgressRunnable implements Runnable {

    public final StaticImageAdContentView view;
    public final int kind;

    public HideProgressRunnable(StaticImageAdContentView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        // Both branches make the same call, so kind does not change the result;
        // ProgressHideRunnable posts this class with kind 1.
        switch (kind) {
            case 0:
                view.showProgressIndicator(false);
                break;
            default:
                view.showProgressIndicator(false);
        }
    }
}
