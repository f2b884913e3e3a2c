/*
 * Acts on a RichMediaAdContentView's progress indicator by action. Actions 0 and 1 hand another
 * runnable to Threads.runOnUi, and any other value hides the indicator directly on the calling
 * thread.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ProgressDispatchRunnable implements Runnable {

    public final int action;
    public final RichMediaAdContentView contentView;

    public ProgressDispatchRunnable(RichMediaAdContentView contentView, int action) {
        this.action = action;
        this.contentView = contentView;
    }

    @Override
    public void run() {
        switch (action) {
            // With action 0, ProgressIndicatorRunnable calls showProgressIndicator(false) when it
            // runs.
            case 0: Threads.runOnUi(new ProgressIndicatorRunnable(contentView, 0)); break;
            case 1: Threads.runOnUi(new ProgressShowRunnable(contentView, 1)); break;
            default: contentView.showProgressIndicator(false); break;
        }
    }
}
