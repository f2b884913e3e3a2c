/*
 * Hides a RichMediaAdContentView's progress indicator. Action 0 does so directly; any other action
 * gives Threads.runOnUi a ProgressDispatchRunnable with action 2, which hides the indicator when
 * it runs.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ProgressHideRunnable implements Runnable {

    public final int action;
    public final RichMediaAdContentView contentView;

    public ProgressHideRunnable(RichMediaAdContentView contentView, int action) {
        this.action = action;
        this.contentView = contentView;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: contentView.showProgressIndicator(false); break;
            default: Threads.runOnUi(new ProgressDispatchRunnable(contentView, 2)); break;
        }
    }
}
