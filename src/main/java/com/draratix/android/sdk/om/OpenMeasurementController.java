package com.draratix.android.sdk.om;

import android.view.View;
import android.webkit.WebView;

import com.draratix.android.sdk.model.vast.VastAd;
import com.draratix.android.sdk.tracking.VideoTracker;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;

/**
 * Template class responsible for delegating Ad Sessions calls to the appropriate implementation
 * basedon usage scenario (JavaScript/Native.)
 */
public interface OpenMeasurementController {
    /**
     * Remove all obstructions that were previously registered.
     */
    void removeAllObstructions();

    /**
     * Remove an obstruction.
     * @param friendlyObstruction obstruction to remove
     */
    void removeObstruction(View friendlyObstruction);

    /**
     * Add an obstruction.
     * @param friendlyObstruction obstruction to add
     * @param purpose the purpose of the obstruction
     * @param reason the additional value for the reason
     */
    void addObstruction(View friendlyObstruction, FriendlyObstructionPurpose purpose, String reason);

    /**
     * Get an instance of {@link VideoTracker}.
     * @param duration video duration
     */
    VideoTracker getTrackingEvents(float duration);

    /**
     * Start an ad session.
     * @param jsonString ad session parameters in json
     * @param webView view to start the session on
     */
    void startSession(String jsonString, WebView webView);

    /**
     * Start a native ad session.
     * @param adView view to start the session on
     * @param vastAd model used to start the session
     * @param customReferenceData custom reference data for the session
     */
    boolean startNativeSession(View adView, VastAd vastAd, String customReferenceData);

    /**
     * End the current ad session
     */
    void endSession();
}
