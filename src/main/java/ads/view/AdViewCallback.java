/*
 * Callback contract for ad views of type AdView: it receives the ready view and registers the
 * container and the view.
 */
package ads.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.io.Serializable;

public interface AdViewCallback<AdView extends View> extends Serializable {
    void onAdViewReady(@NonNull AdView adview);

    void registerAdContainer(@NonNull ViewGroup container);

    void registerAdView(@NonNull AdView adview);
}
