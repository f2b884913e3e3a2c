/*
 * One-time action that, when it fires, passes the presenter's current view through
 * Objects.onNotNull to an IconShowConsumer. It carries along the load time that IconPresenter
 * measured, so the consumer can work out how long to keep the icon visible.
 */
package vast.icon;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeAction;

public final class IconDisplayAction implements OneTimeAction.Listener {
    public final IconPresenter presenter;
    public final long startTime;

    @Override
    public final void doAction() {
        IconPresenter presenter = this.presenter;
        Objects.onNotNull(presenter.getView(), new IconShowConsumer(presenter, startTime));
    }

    public IconDisplayAction(IconPresenter presenter, long loadTime) {
        this.presenter = presenter;
        this.startTime = loadTime;
    }
}
