package com.draratix.android.sdk.om;

import android.os.Handler;
import android.view.View;

import com.draratix.android.sdk.tracking.VideoTracker;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.iab.omid.library.jungroup.adsession.AdSession;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.jungroup.adsession.l_2;

import java.util.Collection;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

/**
 * Wrapper around an {@link AdSession} of the IAB SDK that represents a single ad session,
 * whether supported by JavaScript or native implementations.
 */
public interface OmAdSession {
    AdSession getAdSession();

    void setAdSession(AdSession adSession);

    /**
     * Creates an ad session and configures any additional components not available on creation.
     *
     * @param adView represents the view where the ad content resides
     * @throws JSONException if there is a problem extracting config options
     */
    void startSession(View adView) throws JSONException;

    /**
     * Ends an existing ad session and cleans up any remaining artifacts.
     */
    void finishSession();

    /**
     * Add regions of the app to the ad session that will require additional measurement.
     *
     * @param friendlyObstruction is the view to measure or register.
     * @param purpose the corresponding values set by the publisher.
     * @param jsonString String that is passed into the API but currently not required.
     */
    void addObstruction(View friendlyObstruction, FriendlyObstructionPurpose purpose, String jsonString);

    /**
     * Removes previously registered obstructions that require additional measurement.
     *
     * @param friendlyObstruction previously registered obstruction.
     */
    void removeObstruction(View friendlyObstruction);

    /**
     * Removes all registered obstructions that require additional measurement.
     */
    void removeAllObstructions();

    /**
     * Returns an object that will track external video player interactions with the Ad Session.
     *
     * @param duration Total duration of the video asset.
     */
    VideoTracker getTrackingEvents(float duration);

    /**
     * Shared bodies for OmAdSession methods; each one does nothing when the session has no
     * AdSession.
     */
    final class DefaultImpls {
        public static void finishSession(OmAdSession session) {
            Intrinsics.checkNotNullParameter(session, "this");
            AdSession adSession = session.getAdSession();
            if (adSession != null) {
                l_2 sessionImpl = (l_2) adSession;
                // The flag marks an already finished session; checking it first makes finishing
                // idempotent.
                if (!sessionImpl.g_3) {
                    sessionImpl.d.clear();
                    if (!sessionImpl.g_3) {
                        sessionImpl.c.clear();
                    }
                    sessionImpl.g_3 = true;
                    com.iab.omid.library.jungroup.publisher.a_2 publisher = sessionImpl.e;
                    com.iab.omid.library.jungroup.b.f_2.a.a(publisher.c(), "finishSession");
                    com.iab.omid.library.jungroup.b.a_2 registry = com.iab.omid.library.jungroup.b.a_2.c;
                    // The active state is read before removal so global teardown runs only when
                    // this session was the last active one.
                    boolean wasActive = registry.b();
                    registry.a.remove(sessionImpl);
                    registry.b.remove(sessionImpl);
                    // Release the shared OM SDK state once the registry stops reporting active sessions
                    if (wasActive && !registry.b()) {
                        com.iab.omid.library.jungroup.b.g manager = com.iab.omid.library.jungroup.b.g.a();
                        com.iab.omid.library.jungroup.walking.b_2 treeWalker = com.iab.omid.library.jungroup.walking.b_2.g;
                        Handler handler = com.iab.omid.library.jungroup.walking.b_2.i;
                        if (handler != null) {
                            handler.removeCallbacks(com.iab.omid.library.jungroup.walking.b_2.k);
                            com.iab.omid.library.jungroup.walking.b_2.i = null;
                        }
                        treeWalker.a.clear();
                        com.iab.omid.library.jungroup.walking.b_2.h.post(new com.iab.omid.library.jungroup.walking.a_2(treeWalker));
                        com.iab.omid.library.jungroup.b.b_2 state = com.iab.omid.library.jungroup.b.b_2.d;
                        state.a = false;
                        state.b = false;
                        state.c = null;
                        com.iab.omid.library.jungroup.a.d_2 observer = manager.d;
                        observer.a.getContentResolver().unregisterContentObserver(observer);
                    }
                    // The publisher is released and dropped so a finished session keeps no
                    // reference to it.
                    sessionImpl.e.b();
                    sessionImpl.e = null;
                }
            }
            // Runs even when there was no AdSession, so the wrapper always ends up detached.
            session.setAdSession(null);
        }

        public static void removeAllObstructions(OmAdSession session) {
            Intrinsics.checkNotNullParameter(session, "this");
            AdSession adSession = session.getAdSession();
            if (adSession != null) {
                l_2 sessionImpl = (l_2) adSession;
                // Obstructions of a finished session are left untouched.
                if (!sessionImpl.g_3) {
                    sessionImpl.c.clear();
                }
            }
        }

        public static void removeObstruction(OmAdSession session, View friendlyObstruction) {
            Intrinsics.checkNotNullParameter(session, "this");
            Intrinsics.checkNotNullParameter(friendlyObstruction, "friendlyObstruction");
            try {
                AdSession adSession = session.getAdSession();
                if (adSession != null) {
                    l_2 sessionImpl = (l_2) adSession;
                    if (!sessionImpl.g_3) {
                        // Only an obstruction already registered for this view is removed; an
                        // unknown view does nothing.
                        com.iab.omid.library.jungroup.b.c_2 obstruction = sessionImpl.a(friendlyObstruction);
                        if (obstruction != null) {
                            sessionImpl.c.remove(obstruction);
                        }
                    }
                }
            } catch (IllegalArgumentException ex) {
                DraraTixLog.e("Error removing registered obstruction with error msg - " + ex.getLocalizedMessage());
            }
        }

        public static void registerAdView(OmAdSession session, View adView) {
            Intrinsics.checkNotNullParameter(session, "this");
            Intrinsics.checkNotNullParameter(adView, "adView");
            AdSession adSession = session.getAdSession();
            if (adSession != null) {
                l_2 sessionImpl = (l_2) adSession;
                if (!sessionImpl.g_3) {
                    com.iab.omid.library.jungroup.d.c_2.a(adView, "AdView is null");
                    // Registering the same view again is a no-op, so the publisher timestamp and
                    // state are not reset.
                    if (sessionImpl.b() != adView) {
                        sessionImpl.d = new com.iab.omid.library.jungroup.e.a_2(adView);
                        com.iab.omid.library.jungroup.publisher.a_2 publisher = sessionImpl.e;
                        // A new view resets the publisher to idle and stamps the time of the
                        // switch.
                        publisher.e = System.nanoTime();
                        publisher.d = com.iab.omid.library.jungroup.publisher.a_2.a_3.AD_STATE_IDLE;
                        Collection collection = Collections.unmodifiableCollection(com.iab.omid.library.jungroup.b.a_2.c.a);
                        if (collection != null && !collection.isEmpty()) {
                            // Other sessions on the same view drop their reference to it
                            for (l_2 otherSession : (Collection<l_2>) collection) {
                                if (otherSession != sessionImpl && otherSession.b() == adView) {
                                    otherSession.d.clear();
                                }
                            }
                        }
                    }
                }
            }
        }

        public static void addObstruction(OmAdSession session, View friendlyObstruction, FriendlyObstructionPurpose purpose) {
            Intrinsics.checkNotNullParameter(session, "this");
            Intrinsics.checkNotNullParameter(friendlyObstruction, "friendlyObstruction");
            Intrinsics.checkNotNullParameter(purpose, "purpose");
            try {
                AdSession adSession = session.getAdSession();
                if (adSession != null) {
                    // The reason is always passed as null, so the caller's detail string never
                    // reaches the OM session.
                    adSession.addFriendlyObstruction(friendlyObstruction, purpose, null);
                }
            } catch (IllegalArgumentException ex) {
                DraraTixLog.e("Error registering obstruction with error msg - " + ex.getLocalizedMessage());
            }
        }
    }
}
