/*
 * Holds five untyped slots whose meaning depends on kind, and casts them only when apply runs. A
 * slot of the wrong type therefore fails with ClassCastException at call time, not at
 * construction. The argument to apply is either a RichMediaAdInteractor or a NetworkTask, again
 * depending on kind.
 */
package app.richmedia.wiring;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.framework.SomaApiContext;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.richmedia.ad.BannerHtmlPlayerAdPresenterBuilder;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator;
import com.smaato.sdk.richmedia.mraid.MraidConfigurator;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;

import network.VastNetworkTaskHandler;

public final class DispatchFunction implements Function {

    public final int kind;
    /**
     * For kind 0 the slots hold, in order, a Logger, RichMediaVisibilityTrackerCreator,
     * AppBackgroundDetector, MraidConfigurator and WebViewViewabilityTracker. For any other kind
     * they hold NetworkActions, NetworkRequest, SomaApiContext, VastParsingConsumerFactory and
     * Task.Listener.
     */
    public final Object func1;
    public final Object func2;
    public final Object func3;
    public final Object func4;
    public final Object func5;

    public DispatchFunction(Object func1, Object func2, Object func3, Object func4, Object func5, int kind) {
        this.kind = kind;
        this.func1 = func1;
        this.func2 = func2;
        this.func3 = func3;
        this.func4 = func4;
        this.func5 = func5;
    }

    // kind 0 builds a banner presenter, any other kind builds a VAST network runnable
    @Override
    public Object apply(Object param) {
        switch (kind) {
            // The apply argument goes last, after the five slots in slot order.
            case 0: return BannerHtmlPlayerAdPresenterBuilder.l((Logger) func1, (RichMediaVisibilityTrackerCreator) func2, (AppBackgroundDetector) func3, (MraidConfigurator) func4, (WebViewViewabilityTracker) func5, (RichMediaAdInteractor) param);
            // The same NetworkTask is used twice: as the task the runnable is created for, and as
            // the task the VAST response consumer is made for, paired with the Task.Listener from
            // func5. VastNetworkTaskHandler.INSTANCE is fixed and not taken from a slot.
            default: return NetworkTask.createRunnable((NetworkTask) param, (NetworkActions) func1, (NetworkRequest) func2, (SomaApiContext) func3, VastNetworkTaskHandler.INSTANCE, ((VastParsingConsumerFactory) func4).newVastResponseConsumer((NetworkTask) param, (Task.Listener) func5));
        }
    }
}
