/*
 * Consumer that receives the icon's view and shows it with animation. When positive display time
 * remains, it schedules a one-time action that hides whatever view the presenter holds at that
 * moment.
 */
package vast.icon;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import com.smaato.sdk.core.util.Objects;

public final class IconShowConsumer implements Consumer {
    public final IconPresenter presenter;
    public final long startTime;

    @Override
    public final void accept(Object obj) {
        IconPresenter presenter = this.presenter;
        long loadTime = this.startTime;
        VastElementView vastElementView = (VastElementView) obj;
        presenter.animation.showWithAnim(vastElementView);

        // Example: with a scenario duration of 0, a total duration of 10000 ms and a load time of
        // 1500 ms, the icon is hidden after 8500 ms. If loading took longer than the total, no
        // hide is scheduled.
        long duration = presenter.scenario.duration > 0 ?
                presenter.scenario.duration :
                presenter.totalDuration  - loadTime;
        if (duration > 0) {
            // The view is fetched again when the hide fires, not captured now, so a view the
            // presenter no longer holds is not touched.
            presenter.actionFactory.createOneTimeAction(() -> Objects.onNotNull(presenter.getView(), presenter.animation::hideWithAnim)).start(duration);
        }
    }

    public IconShowConsumer(IconPresenter presenter, long loadTime) {
        this.presenter = presenter;
        this.startTime = loadTime;
    }
}
