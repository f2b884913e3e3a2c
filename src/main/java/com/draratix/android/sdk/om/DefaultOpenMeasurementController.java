/*
 * Holds at most one open measurement ad session at a time and forwards obstruction, tracking and
 * shutdown calls to it. startSession builds a WebViewOmAdSession from a JSON string for a WebView,
 * while startNativeSession builds an OmAdSessionManager from the stored omJs script and a VastAd;
 * both refuse to run while the session field is non-null. endSession finishes the session and
 * clears the field, which is how a new start becomes possible. Every session-changing call first
 * asserts it runs on the main thread; getTrackingEvents does not.
 */
package com.draratix.android.sdk.om;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.draratix.android.sdk.assert_.ThreadAssert;
import com.draratix.android.sdk.model.vast.VastAd;
import com.draratix.android.sdk.network.NetworkController;
import com.draratix.android.sdk.tracking.VideoTracker;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.jungroup.adsession.Partner;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;

public final class DefaultOpenMeasurementController implements CoroutineScope, OpenMeasurementController {

    public final Partner partner;
    public final NetworkController networkController;
    public final ThreadAssert threadAssert;
    public final String omSdkUrl;
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final CoroutineDispatcher ioDispatcher;
    /**
     * Coroutines launched on this controller run in the injected scope's context, so cancelling
     * that scope cancels them.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineScope.getCoroutineContext();
    }
    /**
     * The current session, or null when none was started or after endSession; both start methods
     * check it so that only one session exists at a time.
     */
    public OmAdSession session;
    /**
     * Script text for native sessions; startNativeSession returns false while this is null or
     * empty.
     */
    public String omJs;

    public DefaultOpenMeasurementController(
            Partner omPartner,
            NetworkController networkController,
            ThreadAssert threadAssert,
            String omSdkUrl,
            Context context,
            CoroutineScope coroutineScope,
            CoroutineDispatcher ioDispatcher
    ) {
        // Each parameter is checked before assignment, so a null passed from Java fails here
        // rather than later inside a session call.
        Intrinsics.checkNotNullParameter(omPartner, "omPartner");
        Intrinsics.checkNotNullParameter(networkController, "networkController");
        Intrinsics.checkNotNullParameter(threadAssert, "assert");
        Intrinsics.checkNotNullParameter(omSdkUrl, "omSdkUrl");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.partner = omPartner;
        this.networkController = networkController;
        this.threadAssert = threadAssert;
        this.omSdkUrl = omSdkUrl;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.ioDispatcher = ioDispatcher;
    }

    @Override
    public void addObstruction(View friendlyObstruction, FriendlyObstructionPurpose purpose, String reason) {
        Intrinsics.checkNotNullParameter(friendlyObstruction, "friendlyObstruction");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        threadAssert.runningOnMainThread();

        // With no session the call does nothing; an IllegalArgumentException from the session is
        // logged instead of being thrown to the caller.
        try {
            if (session != null) {
                session.addObstruction(friendlyObstruction, purpose, reason);
            }
        } catch (IllegalArgumentException ex) {
            DraraTixLog.e("Error registering obstruction with error msg - " + ex.getLocalizedMessage());
        }
    }

    @Override
    public void endSession() {
        threadAssert.runningOnMainThread();
        // The field is cleared even when no session existed, so calling this twice is harmless.
        if (session != null) {
            session.finishSession();
        }
        session = null;
    }

    @Override
    public VideoTracker getTrackingEvents(float duration) {
        // Never returns null: with no session, or a session that yields no tracker, a fresh
        // DefaultNoOpTracker is returned.
        VideoTracker tracker = session == null ? null : session.getTrackingEvents(duration);
        return tracker == null ? new DefaultNoOpTracker() : tracker;
    }

    @Override
    public void removeAllObstructions() {
        threadAssert.runningOnMainThread();
        try {
            if (session != null) {
                session.removeAllObstructions();
            }
        } catch (IllegalArgumentException ex) {
            DraraTixLog.e("Error removing all friendly obstruction with error msg - " + ex.getLocalizedMessage());
        }
    }

    @Override
    public void removeObstruction(View friendlyObstruction) {
        Intrinsics.checkNotNullParameter(friendlyObstruction, "friendlyObstruction");
        threadAssert.runningOnMainThread();
        try {
            if (session != null) {
                session.removeObstruction(friendlyObstruction);
            }
        } catch (IllegalArgumentException ex) {
            DraraTixLog.e("Error removing registered obstruction with error msg - " + ex.getLocalizedMessage());
        }
    }

    @Override
    public void startSession(
            String jsonString,
            WebView webView
    ) {
        Intrinsics.checkNotNullParameter(jsonString, "sessionData");
        Intrinsics.checkNotNullParameter(webView, "webView");
        threadAssert.runningOnMainThread();
        // A second start while a session exists is logged and ignored; call endSession first.
        if (session != null) {
            DraraTixLog.d("Existing Ad Session already exists.");
            return;
        }
        try {
            // The session is stored before it starts, so if parsing the data throws, the field
            // stays set and later starts are refused until endSession.
            session = new WebViewOmAdSession(
                    partner, jsonString
            );
            session.startSession(webView);
        } catch (JSONException ex) {
            DraraTixLog.d("Error starting js om ad session - " + ex.getLocalizedMessage());
        }
    }

    @Override
    public boolean startNativeSession(
            View adView,
            VastAd vastAd,
            String customData
    ) {
        Intrinsics.checkNotNullParameter(adView, "adView");
        Intrinsics.checkNotNullParameter(vastAd, "vastAd");
        Intrinsics.checkNotNullParameter(customData, "customData");
        threadAssert.runningOnMainThread();
        // Returns false without changes when a session exists or the script is missing; it returns
        // true only after the new session has started.
        if (session != null)  {
            DraraTixLog.d("Existing Ad Session already exists.");
            return false;
        }

        if (omJs == null || omJs.length() == 0) {
            DraraTixLog.d("OM JS does not exist or is empty");
            return false;
        }

        try {
            Intrinsics.checkNotNull(omJs);
            // As in startSession, the field is set before the session starts, so a JSONException
            // leaves it assigned and the method returns false.
            session = new OmAdSessionManager(
                    partner,
                    omJs,
                    vastAd,
                    customData,
                    threadAssert
            );
            session.startSession(adView);
            return true;
        } catch (JSONException ex) {
            DraraTixLog.d("Error starting native om ad session - " + ex.getLocalizedMessage());
            return false;
        }
    }
}
