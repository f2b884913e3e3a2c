/*
 * Hides a StaticImageAdContentView's progress indicator, either in place or by posting the work to
 * the UI thread.
 */
package imagead.internal;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class ProgressHideRunnable implements Runnable {
    public final StaticImageAdContentView view;
    // 0: hides the progress indicator directly, otherwise posts the hiding to the UI thread
    public final int kind;

    public ProgressHideRunnable(StaticImageAdContentView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                view.showProgressIndicator(false);
                return;
            default:
        }

        final StaticImageAdContentView staticImageAdContentView = this.view;
        // Threads.runOnUi gets a HideProgressRunnable of kind 1, so the view is touched on the UI
        // thread. UiDispatchRunnable already posts this class with kind 0, which avoids a second
        // post.
        Threads.runOnUi(new HideProgressRunnable(staticImageAdContentView, 1));
    }
}
