/*
 * Creates and drives an Open Measurement session for one VAST video ad. startSession turns the
 * ad's verification entries into a native session context, creates the AdSession with a video
 * configuration, and registers the ad view. It then creates the ad and media events and signals
 * the load with VAST properties before the impression step. Each stage logs its failure and moves
 * on, leaving the related fields null. getTrackingEvents builds a tracker from whatever media
 * events exist, so it is only useful after startSession. Obstruction handling and finishing are
 * passed to the interface's default implementations.
 */
package com.draratix.android.sdk.om;

import android.view.View;

import com.draratix.android.sdk.assert_.ThreadAssert;
import com.draratix.android.sdk.model.vast.AdVerification;
import com.draratix.android.sdk.model.vast.JavaScriptResource;
import com.draratix.android.sdk.model.vast.VastAd;
import com.draratix.android.sdk.tracking.VideoTracker;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.iab.omid.library.jungroup.adsession.AdSession;
import com.iab.omid.library.jungroup.adsession.AdSessionConfiguration;
import com.iab.omid.library.jungroup.adsession.AdSessionContext;
import com.iab.omid.library.jungroup.adsession.AdSessionContextType;
import com.iab.omid.library.jungroup.adsession.CreativeType;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.jungroup.adsession.ImpressionType;
import com.iab.omid.library.jungroup.adsession.Owner;
import com.iab.omid.library.jungroup.adsession.Partner;
import com.iab.omid.library.jungroup.adsession.VerificationScriptResource;
import com.iab.omid.library.jungroup.adsession.media.Position;
import com.iab.omid.library.jungroup.adsession.media.VastProperties;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OmAdSessionManager implements OmAdSession {
    /**
     * Written only by startSession, or through setAdSession for adSession. Each field stays null
     * if its creation step failed, and every later use checks for null first.
     */
    public com.iab.omid.library.jungroup.adsession.AdEvents adEvents;
    public AdSession adSession;
    public com.iab.omid.library.jungroup.adsession.media.MediaEvents mediaEvents;
    public final com.iab.omid.library.jungroup.adsession.Partner omPartner;
    /**
     * An empty string makes buildVerificationContext return null, so startSession then creates no
     * session and no events.
     */
    public final String omJSContent;
    public final VastAd vastAd;
    public final String customReferenceData;
    public final ThreadAssert threadAssert;

    public OmAdSessionManager(Partner omPartner, String omJSContent, VastAd vastAd, String customReferenceData, ThreadAssert threadAssert) {
        Intrinsics.checkNotNullParameter(omPartner, "omPartner");
        Intrinsics.checkNotNullParameter(omJSContent, "omJSContent");
        Intrinsics.checkNotNullParameter(vastAd, "vastAd");
        Intrinsics.checkNotNullParameter(customReferenceData, "customReferenceData");
        Intrinsics.checkNotNullParameter(threadAssert, "assert");
        this.omPartner = omPartner;
        this.omJSContent = omJSContent;
        this.vastAd = vastAd;
        this.customReferenceData = customReferenceData;
        this.threadAssert = threadAssert;
    }

    /**
     * Builds the native session context with one verification script resource per JavaScript resource.
     * Returns null when no OM SDK script content is available.
     */
    public final AdSessionContext buildVerificationContext(List<AdVerification> adVerificationList) {
        AdSessionContext sessionContext = null;
        // This runs before any verification entry is read. An empty script therefore skips all URL
        // parsing, and the caller only logs the null result.
        if (this.omJSContent.length() == 0) {
            return null;
        }
        ArrayList<VerificationScriptResource> resources = new ArrayList<>();
        // Every JavaScript resource of every verification becomes its own resource. A verification
        // with three scripts yields three resources sharing the same vendor and parameters.
        for (AdVerification adVerification : adVerificationList) {
            Iterator<JavaScriptResource> it = adVerification.javascriptResources.iterator();
            while (it.hasNext()) {
                // The try wraps a single resource, so a malformed URL is logged and skipped while
                // the remaining resources are still added. it.next() is evaluated before the URL
                // constructor can throw, so a bad entry still advances the iterator and the loop
                // cannot stall.
                try {
                    // Vendor and parameters are passed only when parameters exist. Otherwise the
                    // resource carries just the URL, with null for both.
                    if (adVerification.parameters != null) {
                        String vendor = adVerification.vendor;
                        URL url = new URL(it.next().url);
                        String parameters = adVerification.parameters;
                        com.iab.omid.library.jungroup.d.c_2.a(vendor, "VendorKey is null or empty");
                        com.iab.omid.library.jungroup.d.c_2.a(url, "ResourceURL is null");
                        com.iab.omid.library.jungroup.d.c_2.a(parameters, "VerificationParameters is null or empty");
                        resources.add(new VerificationScriptResource(vendor, url, parameters));
                    } else {
                        URL resourceUrl = new URL(it.next().url);
                        com.iab.omid.library.jungroup.d.c_2.a(resourceUrl, "ResourceURL is null");
                        resources.add(new VerificationScriptResource(null, resourceUrl, null));
                    }
                } catch (Exception e) {
                    DraraTixLog.e(Intrinsics.stringPlus("Error converting vast AdVerification to OM VerificationScriptResource - ", e.getLocalizedMessage()));
                }
            }
        }
        com.iab.omid.library.jungroup.adsession.Partner partner = this.omPartner;
        String jsContent = this.omJSContent;
        String referenceData = this.customReferenceData;
        com.iab.omid.library.jungroup.d.c_2.a(partner, "Partner is null");
        com.iab.omid.library.jungroup.d.c_2.a((Object) jsContent, "OM SDK JS script content is null");
        com.iab.omid.library.jungroup.d.c_2.a(resources, "VerificationScriptResources is null");
        // The limit is inclusive: 256 characters builds the context, 257 throws. startSession
        // catches that IllegalArgumentException and continues without a session.
        if (referenceData == null || referenceData.length() <= 256) {
            sessionContext = new AdSessionContext(partner, null, jsContent, resources, null, referenceData, AdSessionContextType.NATIVE);
            return sessionContext;
        }
        throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
    }

    @Override
    public com.iab.omid.library.jungroup.adsession.AdSession getAdSession() {
        return this.adSession;
    }

    @Override
    public VideoTracker getTrackingEvents(float duration) {
        // A new tracker is returned on every call, carrying the duration given to that call.
        // Before startSession, or after event creation failed, a NoOpTracker is returned instead.
        com.iab.omid.library.jungroup.adsession.media.MediaEvents events = this.mediaEvents;
        return events == null ? new NoOpTracker() : new OmVideoTracker(events, duration);
    }

    @Override
    public void removeAllObstructions() {
        OmAdSession.DefaultImpls.removeAllObstructions(this);
    }

    @Override
    public void setAdSession(AdSession session) {
        // Replacing the session here does not recreate adEvents or mediaEvents, which stay bound
        // to the session they were built from.
        this.adSession = session;
    }

    @Override
    public void startSession(View view) {
        Intrinsics.checkNotNullParameter(view, "adView");
        // The same NATIVE owner is used for both owner arguments of the configuration below.
        Owner owner = Owner.NATIVE;
        List<AdVerification> list = this.vastAd.getOmidVerifications();
        try {
            // Both the oversized reference data error and any IllegalArgumentException from
            // createAdSession land in the catch below, leaving adSession unchanged.
            AdSessionContext sessionContext = buildVerificationContext(list);
            if (sessionContext == null) {
                DraraTixLog.e("OM AdSessionContext is null.");
            } else {
                // The configuration is a video creative whose impression type is BEGIN_TO_RENDER,
                // with the boolean flag set to false.
                this.adSession = AdSession.createAdSession(AdSessionConfiguration.createAdSessionConfiguration(CreativeType.VIDEO, ImpressionType.BEGIN_TO_RENDER, owner, owner, false), sessionContext);
            }
        } catch (IllegalArgumentException e) {
            DraraTixLog.e(Intrinsics.stringPlus("Error creating or configuring open measurement ad session: ", e.getLocalizedMessage()));
        }
        // The view is registered whether or not a session was created just above.
        OmAdSession.DefaultImpls.registerAdView(this, view);
        // Events are created only with a session. If creation throws, adEvents or mediaEvents stay
        // null and getTrackingEvents falls back to NoOpTracker.
        AdSession session = this.adSession;
        if (session != null) {
            try {
                this.adEvents = com.iab.omid.library.jungroup.adsession.AdEvents.createAdEvents(session);
                this.mediaEvents = com.iab.omid.library.jungroup.adsession.media.MediaEvents.createMediaEvents(this.adSession);
            } catch (IllegalArgumentException e2) {
                DraraTixLog.e(Intrinsics.stringPlus("Error creating ad or video events with error msg - ", e2.getLocalizedMessage()));
            } catch (IllegalStateException e3) {
                DraraTixLog.e(Intrinsics.stringPlus("Error creating ad or video events with error msg - ", e3.getLocalizedMessage()));
            }
        }
        AdSession currentSession = getAdSession();
        if (currentSession != null) {
            currentSession.a();
        }
        // Any exception from the load signal is caught, so the impression step below still runs.
        try {
            com.iab.omid.library.jungroup.adsession.AdEvents events = this.adEvents;
            if (events != null) {
                // The load signal uses the properties built by createVideoProperties from the ad's
                // skippable flag and offset.
                events.loaded(createVideoProperties());
            }
        } catch (Exception e4) {
            DraraTixLog.e(Intrinsics.stringPlus("Error signaling ad load event with error msg - ", e4.getLocalizedMessage()));
        }
        // This runs after the load step and only when adEvents was created.
        try {
            com.iab.omid.library.jungroup.adsession.AdEvents impressionEvents = this.adEvents;
            if (impressionEvents != null) {
                impressionEvents.a();
            }
        } catch (IllegalArgumentException e5) {
            DraraTixLog.e(Intrinsics.stringPlus("Error signaling impression with error msg - ", e5.getLocalizedMessage()));
        } catch (IllegalStateException e6) {
            DraraTixLog.e(Intrinsics.stringPlus("Error signaling impression with error msg - ", e6.getLocalizedMessage()));
        }
    }

    public final VastProperties createVideoProperties() {
        if (this.vastAd.getSkippable()) {
            // Skippable ads report their skip offset in seconds; non-skippable ads report none.
            // Both set autoplay to true and the position to STANDALONE.
            return new VastProperties(true, Float.valueOf(this.vastAd.getLinear().offsetMillis / 1000), true, Position.STANDALONE);
        }
        return new VastProperties(false, null, true, Position.STANDALONE);
    }

    @Override
    public void removeObstruction(View view) {
        OmAdSession.DefaultImpls.removeObstruction(this, view);
    }

    @Override
    public void addObstruction(View view, FriendlyObstructionPurpose purpose, String detailsReason) {
        OmAdSession.DefaultImpls.addObstruction(this, view, purpose);
    }

    @Override
    public void finishSession() {
        OmAdSession.DefaultImpls.finishSession(this);
    }
}
