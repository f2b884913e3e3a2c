/*
 * Ends in hiding a RichMediaAdContentView's progress indicator either way. Action 0 passes a
 * ProgressHideRunnable of action 0 to Threads.runOnUi, and any other action calls
 * showProgressIndicator(false) at once.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ProgressShowRunnable implements Runnable {

    public final int action;
    public final RichMediaAdContentView contentView;

    public ProgressShowRunnable(RichMediaAdContentView contentView, int action) {
        this.action = action;
        this.contentView = contentView;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: Threads.runOnUi(new ProgressHideRunnable(contentView, 0)); break;
            default: contentView.showProgressIndicator(false); break;
        }
    }
}
