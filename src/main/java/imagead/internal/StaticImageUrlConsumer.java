/*
 * Opens an ad's click URL through UrlLauncher. It passes a weak reference to the view's context
 * plus two runnables that show and hide the view's progress indicator, with kind picking the
 * static image or the rich media view type.
 */
package imagead.internal;

import app.richmedia.wiring.ProgressDispatchRunnable;
import app.richmedia.wiring.ProgressHideRunnable;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.lang.ref.WeakReference;

public final class StaticImageUrlConsumer implements Consumer {

    // 0: static image view, otherwise rich media view
    public final int kind;
    public final UrlLauncher launcher;

    public StaticImageUrlConsumer(UrlLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                StaticImageAdContentView adContentView = (StaticImageAdContentView) o;
                // The show lambda touches the view on whatever thread runs it. UiDispatchRunnable
                // kind 0 posts a ProgressHideRunnable of kind 0 to the UI thread.
                launcher.launchUrl(
                    new WeakReference<>(adContentView.getContext()),
                    () -> adContentView.showProgressIndicator(true),
                    new UiDispatchRunnable(adContentView, 0));
                return;
            }
            default: {
                RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView) o;
                // ProgressDispatchRunnable and ProgressHideRunnable here are the
                // app.richmedia.wiring classes named by the imports, because a single-type import
                // shadows this package's own ProgressHideRunnable.
                launcher.launchUrl(
                    new WeakReference<>(richMediaAdContentView.getContext()),
                    new ProgressDispatchRunnable(richMediaAdContentView, 1),
                    new ProgressHideRunnable(richMediaAdContentView, 1));
                return;
            }
        }
    }
}
