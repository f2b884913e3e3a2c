/*
 * Handles a click on one of three view types chosen by kind. For static image and rich media views
 * it calls UrlLauncher.launchUrl with a weak reference to the view's context and two progress
 * runnables. For a VastVideoPlayerView it hands the launcher and view to
 * VastVideoPlayerPresenter.g. The object is cast per kind, so a kind that does not match the
 * object's class throws a ClassCastException.
 */
package imagead.internal;

import app.richmedia.wiring.ProgressDispatchRunnable;
import app.richmedia.wiring.ProgressShowRunnable;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

import java.lang.ref.WeakReference;

public final class UrlOrVastClickConsumer implements Consumer {
    public final UrlLauncher launcher;
    // 0: static image view, 1: rich media view, otherwise VAST video player view
    public final int kind;

    public UrlOrVastClickConsumer(UrlLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public void accept(Object t) {
        switch (kind) {
            case 0:
                Runnable showProgress;
                final UrlLauncher urlLauncher = this.launcher;
                final StaticImageAdContentView staticImageAdContentView = (StaticImageAdContentView)t;
                // Unlike StaticImageUrlConsumer kind 0, the second runnable here posts the
                // progress showing to the UI thread, and the third posts the progress hiding there.
                showProgress = new UiDispatchRunnable(staticImageAdContentView, 1);
                Runnable hideProgress;
                final StaticImageAdContentView obj = staticImageAdContentView;
                // ProgressHideRunnable is this package's class, since no import here shadows it.
                // Kind 1 makes it post a HideProgressRunnable to the UI thread.
                hideProgress = new ProgressHideRunnable(obj, 1);
                urlLauncher.launchUrl(new WeakReference<>(obj.getContext()), showProgress, hideProgress);
                return;
            case 1: {
                final UrlLauncher urlLauncher2 = this.launcher;
                final RichMediaAdContentView richMediaAdContentView = (RichMediaAdContentView)t;
                // ProgressShowRunnable and ProgressDispatchRunnable come from app.richmedia.wiring
                // and get kind 0 here, whereas StaticImageUrlConsumer passes
                // ProgressDispatchRunnable with kind 1 for the same view type.
                final Runnable showProgress2 = new ProgressShowRunnable(richMediaAdContentView, 0);
                final Runnable hideProgress2 = new ProgressDispatchRunnable(richMediaAdContentView, 0);
                urlLauncher2.launchUrl(new WeakReference<>(richMediaAdContentView.getContext()), showProgress2, hideProgress2);
                return;
            }
            default: {
                final UrlLauncher urlLauncher3 = this.launcher;
                final VastVideoPlayerView vastVideoPlayerView = (VastVideoPlayerView)t;
                // No progress runnables are built for the video case; only the launcher and view
                // are passed on.
                VastVideoPlayerPresenter.g(urlLauncher3, vastVideoPlayerView);
                return;
            }
        }
    }
}
