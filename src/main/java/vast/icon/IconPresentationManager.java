/*
 * Prepares a VAST icon for display. The scenario's width and height are normalized, clamped and
 * converted to pixels, and the converter is asked for a resource URI at that pixel size. If a URI
 * comes back, it is loaded into the view and the view is sized to match; otherwise the failure
 * consumer receives a VastElementLoadingException and the view is left untouched.
 */
package vast.icon;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastIconScenario;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementLoadingException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresentationManager;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class IconPresentationManager implements VastElementPresentationManager {

    @NonNull
    public final Logger logger;
    @NonNull
    public final VastIconScenario scenario;
    @NonNull
    public final VastScenarioResourceDataConverter converter;

    public IconPresentationManager(@NonNull Logger logger, @NonNull VastIconScenario scenario, @NonNull VastScenarioResourceDataConverter converter) {
        this.logger = Objects.requireNonNull(logger);
        this.scenario = Objects.requireNonNull(scenario);
        this.converter = Objects.requireNonNull(converter);
    }

    @Override
    public final void prepare(@NonNull VastElementView view, @NonNull Consumer<VastElementException> onLoadingFailed) {
        // Uses the system-wide display metrics, not metrics from the view's own context, to get
        // the density for the dp-to-pixel step.
        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();

        // Limits each dimension to the range 12 to 50 after normalization: for example 80 becomes
        // 50, 5 becomes 12 and 30 stays 30.
        float clampedIconWidth = Math.max(Math.min(UIUtils.getNormalizedSize(scenario.width), 50), 12);
        float clampedIconHeight = Math.max(Math.min(UIUtils.getNormalizedSize(scenario.height), 50), 12);
        int targetWidth = UIUtils.dpToPx(clampedIconWidth, displayMetrics.density);
        int targetHeight = UIUtils.dpToPx(clampedIconHeight, displayMetrics.density);
        // The converter gets the same pixel size that is later applied to the view, so the
        // resource is requested at its displayed size.
        String resourceUri = converter.getUriFromResources(scenario.resourceData, targetWidth, targetHeight);
        // A null or empty URI counts as failure, so the formatted message shows that empty value
        // rather than the source resource.
        if (TextUtils.isEmpty(resourceUri)) {
            String errorMessage = String.format("Error while preparing Icon. Unable to convert Icon resource: %s", resourceUri);
            onLoadingFailed.accept((new VastElementLoadingException(errorMessage)));
        } else {
            view.load(resourceUri);
            view.setSize(targetWidth, targetHeight);
        }
    }
}
