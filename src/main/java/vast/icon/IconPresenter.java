/*
 * Presenter for a VAST icon that controls when the icon appears. It records the uptime when
 * content starts loading; once loading finishes, it schedules an IconDisplayAction to fire at the
 * scenario's offset counted from that start, or at once if loading already took longer. Clicks
 * open the icon's own click-through URL. IconShowConsumer later reads the scenario, action
 * factory, animation helper and total duration to decide when to hide the icon.
 */
package vast.icon;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.browser.VastWebComponentSecurityPolicy;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.VastIconScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementErrorCodeStrategy;
import com.smaato.sdk.video.vast.widget.element.VastElementPresentationManager;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

public final class IconPresenter extends VastElementPresenterImpl {
    @NonNull
    public final VastIconScenario scenario;
    @NonNull
    public final OneTimeActionFactory actionFactory;
    @NonNull
    public final AnimationHelper animation;
    /**
     * Fallback display window, used by IconShowConsumer only when the scenario's duration is not
     * positive; the measured load time is subtracted from it.
     */
    public final long totalDuration;

    /**
     * Written by onContentStartedToLoad; if onContentLoaded runs first, this is still 0 and the
     * measured load time becomes the whole device uptime.
     */
    public long loadStartTime;

    public IconPresenter(@NonNull final Logger logger,
                         @NonNull final VastElementPresentationManager presentationManager,
                         @NonNull final VastWebComponentSecurityPolicy vastWebComponentSecurityPolicy,
                         @NonNull final SomaApiContext somaApiContext,
                         @NonNull final VisibilityTrackerCreator visibilityTrackerCreator,
                         @NonNull final VastElementErrorCodeStrategy vastElementErrorCodeStrategy,
                         @NonNull final VastIconScenario scenario,
                         @NonNull final OneTimeActionFactory actionFactory,
                         @NonNull final AnimationHelper animation,
                         final long totalDuration
    ) {
        super(logger, presentationManager, vastWebComponentSecurityPolicy,
                somaApiContext, visibilityTrackerCreator, vastElementErrorCodeStrategy);

        this.scenario = Objects.requireNonNull(scenario);
        this.actionFactory = Objects.requireNonNull(actionFactory);
        this.animation = Objects.requireNonNull(animation);
        this.totalDuration = totalDuration;
    }

    @Override
    public final void onClicked(@Nullable final String url) {
        // the clicked url is ignored; the icon's own click-through url is opened instead
        final IconClicks iconClicks = scenario.iconClicks;
        // When the scenario has no IconClicks, the superclass receives null.
        super.onClicked(iconClicks == null ? null : iconClicks.iconClickThrough);
    }

    @Override
    public final void onContentLoaded() {
        super.onContentLoaded();

        // Despite its name, this holds the elapsed load time, not a timestamp. With an offset of
        // 3000 ms and a load taking 1200 ms, the icon shows 1800 ms later; a 4000 ms load gives
        // max(-1000, 0), so it shows at once.
        long startTime = SystemClock.uptimeMillis() - loadStartTime;
        final long timeToStart = Math.max(scenario.offset - startTime, 0);
        actionFactory.createOneTimeAction(new IconDisplayAction(this, startTime)).start(timeToStart);
    }

    @Override
    public final void onContentStartedToLoad() {
        // SystemClock.uptimeMillis is monotonic, so wall-clock changes cannot distort the elapsed
        // time worked out in onContentLoaded.
        loadStartTime = SystemClock.uptimeMillis();
    }
}
