/*
 * Creates and runs an open measurement session for HTML content in a WebView, configured from a
 * JSON string. startSession parses the string, builds the session context and configuration,
 * registers the WebView as the ad view, and then calls a() on the new session. The obstruction and
 * finish methods delegate to OmAdSession.DefaultImpls, which reaches the session through
 * getAdSession and setAdSession.
 */
package com.draratix.android.sdk.om;

import android.view.View;
import android.webkit.WebView;

import com.draratix.android.sdk.tracking.VideoTracker;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.draratix.android.sdk.utility.JsonUtils;
import com.iab.omid.library.jungroup.adsession.AdSession;
import com.iab.omid.library.jungroup.adsession.AdSessionConfiguration;
import com.iab.omid.library.jungroup.adsession.AdSessionContext;
import com.iab.omid.library.jungroup.adsession.AdSessionContextType;
import com.iab.omid.library.jungroup.adsession.CreativeType;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.jungroup.adsession.ImpressionType;
import com.iab.omid.library.jungroup.adsession.Owner;
import com.iab.omid.library.jungroup.adsession.Partner;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad session for ads shown in a WebView.
 */
public final class WebViewOmAdSession implements OmAdSession {

    /**
     * Null until startSession creates a session, and set back to null by finishSession.
     */
    public AdSession adSession;
    public final Partner partner;
    /**
     * JSON object text that must contain a boolean forVideo and may contain a customData string.
     */
    public final String sessionData;

    public WebViewOmAdSession(
            Partner partner,
            String sessionData
    ) {
        Intrinsics.checkNotNullParameter(partner, "omPartner");
        Intrinsics.checkNotNullParameter(sessionData, "sessionData");
        this.partner = partner;
        this.sessionData = sessionData;
    }

    /**
     * Returns a no-op tracker.
     */
    @Override
    public VideoTracker getTrackingEvents(float duration) {
        // Always a new NoOpTracker; duration is not used.
        return new NoOpTracker();
    }

    @Override
    public void startSession(View adView) throws JSONException {
        Intrinsics.checkNotNullParameter(adView, "adView");
        // Malformed JSON or a missing forVideo throws JSONException out of this method before any
        // session is created.
        JSONObject jsonObject = new JSONObject(sessionData);
        boolean forVideo = jsonObject.getBoolean("forVideo");
        String customReferenceData = JsonUtils.stringOrNull(jsonObject, "customData");

        Owner owner = forVideo ? Owner.JAVASCRIPT : Owner.NONE;

        // The view must be a WebView; any other View throws ClassCastException here.
        WebView webView = (WebView) adView;
        try {
            com.iab.omid.library.jungroup.d.c_2.a(partner, "Partner is null");
            com.iab.omid.library.jungroup.d.c_2.a(webView, "WebView is null");
            // Longer custom data is rejected: a 300-character value throws, is logged below, and
            // leaves adSession unset.
            if (customReferenceData != null && customReferenceData.length() > 256) {
                throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
            }
            AdSessionContext adSessionContext = new AdSessionContext(
                    partner, webView, null, null, null, customReferenceData, AdSessionContextType.HTML
            );
            // Creative and impression types are left to the page script; impression events are
            // owned by JavaScript, and media events by the owner chosen from forVideo.
            AdSessionConfiguration adSessionConfig = AdSessionConfiguration.createAdSessionConfiguration(
                    CreativeType.DEFINED_BY_JAVASCRIPT,
                    ImpressionType.DEFINED_BY_JAVASCRIPT,
                    Owner.JAVASCRIPT,
                    owner,
                    false
            );

            // Initialize an ad session
            adSession = AdSession.createAdSession(adSessionConfig, adSessionContext);
        } catch (IllegalArgumentException ex) {
            // Failures are logged, not rethrown, so the caller sees a normal return without a
            // session.
            DraraTixLog.e("Error creating or configuring open measurement ad session: " + ex.getLocalizedMessage());
        }

        // Runs even when creation failed; with a null adSession the registration does nothing.
        OmAdSession.DefaultImpls.registerAdView(this, adView);
        if (adSession != null) {
            adSession.a();
        }
    }

    @Override
    public void removeAllObstructions() {
        OmAdSession.DefaultImpls.removeAllObstructions(this);
    }

    @Override
    public void removeObstruction(View friendlyObstruction) {
        OmAdSession.DefaultImpls.removeObstruction(this, friendlyObstruction);
    }

    @Override
    public void addObstruction(View friendlyObstruction, FriendlyObstructionPurpose purpose, String jsonString) {
        // The reason string is not forwarded; obstructions are registered with a null detailed
        // reason.
        OmAdSession.DefaultImpls.addObstruction(this, friendlyObstruction, purpose);
    }

    @Override
    public void setAdSession(AdSession adSession) {
        this.adSession = adSession;
    }

    @Override
    public void finishSession() {
        OmAdSession.DefaultImpls.finishSession(this);
    }

    @Override
    public AdSession getAdSession() {
        return adSession;
    }
}
