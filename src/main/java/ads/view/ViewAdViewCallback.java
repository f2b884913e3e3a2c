/*
 * Narrows the ad view callback to plain Android View instances.
 */
package ads.view;

import android.view.View;

public interface ViewAdViewCallback extends AdViewCallback<View> {
}
