/*
 * Posts progress indicator changes for a StaticImageAdContentView to the UI thread via
 * Threads.runOnUi.
 */
package imagead.internal;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class UiDispatchRunnable implements Runnable {
    public final StaticImageAdContentView view;
    public final int kind;

    public UiDispatchRunnable(StaticImageAdContentView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                final StaticImageAdContentView staticImageAdContentView = this.view;
                // Kind 0 posts a ProgressHideRunnable of kind 0, which hides the indicator
                // directly once it runs on the UI thread.
                Threads.runOnUi(new ProgressHideRunnable(staticImageAdContentView, 0));
                return;
            default:
        }
        // Any other kind posts a lambda that shows the indicator, with the view captured in a
        // final local for the lambda.
        final StaticImageAdContentView deferredView = this.view;
        Threads.runOnUi(() -> deferredView.showProgressIndicator(true));
    }
}
