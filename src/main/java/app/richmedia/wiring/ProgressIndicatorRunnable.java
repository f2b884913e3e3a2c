/*
 * Acts on a RichMediaAdContentView by action: 0 hides its progress indicator, and any other value
 * calls the static RichMediaAdContentView.f with it.
 */
package app.richmedia.wiring;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ProgressIndicatorRunnable implements Runnable {

    public final int action;
    public final RichMediaAdContentView contentView;

    public ProgressIndicatorRunnable(RichMediaAdContentView contentView, int action) {
        this.action = action;
        this.contentView = contentView;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: contentView.showProgressIndicator(false); break;
            default: RichMediaAdContentView.f(contentView); break;
        }
    }
}
