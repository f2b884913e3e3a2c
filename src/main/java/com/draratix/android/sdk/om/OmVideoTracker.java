/*
 * Adapts the VideoTracker interface, whose methods take a Continuation and return Unit, to one
 * Open Measurement MediaEvents object. Quartile, midpoint, pause, resume, skip and complete each
 * pass fields of the events object, together with a fixed event name, to library helpers. Start
 * and click use public MediaEvents methods instead. Every forwarding method logs a debug line,
 * then catches the library's state exceptions and logs them instead of rethrowing. Each method
 * finishes synchronously and returns Unit.INSTANCE without suspending, and the lifecycle hooks do
 * nothing.
 */
package com.draratix.android.sdk.om;

import com.draratix.android.sdk.tracking.VideoTracker;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.iab.omid.library.jungroup.adsession.media.MediaEvents;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

/**
 * Forwards video playback events to the Open Measurement media events of an ad session.
 */
public final class OmVideoTracker implements VideoTracker {
    /**
     * This is the manager's own MediaEvents reference, stored directly, so every tracker from the
     * same session reports into the same events object.
     */
    public final com.iab.omid.library.jungroup.adsession.media.MediaEvents mediaEvents;
    /**
     * Video duration captured once at construction; only start() passes it on.
     */
    public final float duration;

    /**
     * A null mediaEvents throws here. OmVideoTracker never receives one from getTrackingEvents,
     * because that method hands out a NoOpTracker instead.
     */
    public OmVideoTracker(MediaEvents mediaEvents, float duration) {
        Intrinsics.checkNotNullParameter(mediaEvents, "mediaEvents");
        this.mediaEvents = mediaEvents;
        this.duration = duration;
    }

    /**
     * Only IllegalStateException is caught here, so any other runtime exception from the helpers
     * reaches the caller.
     */
    @Override
    public Object midpoint(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onMidPoint");
        try {
            com.iab.omid.library.jungroup.adsession.media.MediaEvents events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c_2.b(events.a);
            // The string literal is the only thing that distinguishes this method from its
            // siblings. Changing it changes which event is reported.
            com.iab.omid.library.jungroup.b.f_2.a.a(events.a.e.c(), "midpoint", (JSONObject) null);
        } catch (IllegalStateException e) {
            DraraTixLog.e(Intrinsics.stringPlus("Error notifying video midpoint with error msg - ", e.getLocalizedMessage()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows the same pattern as midpoint, sending the event name "pause". Only
     * IllegalStateException is caught.
     */
    @Override
    public Object pause(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onPause");
        try {
            com.iab.omid.library.jungroup.adsession.media.MediaEvents events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c_2.b(events.a);
            com.iab.omid.library.jungroup.b.f_2.a.a(events.a.e.c(), "pause", (JSONObject) null);
        } catch (IllegalStateException e) {
            DraraTixLog.e(Intrinsics.stringPlus("Error notifying video pause with error msg - ", e.getLocalizedMessage()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Reports the event name "skipped", not "skip". Calls made on a tracker whose session is not
     * in a usable state are logged rather than thrown.
     */
    @Override
    public Object skip(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onSkip");
        try {
            com.iab.omid.library.jungroup.adsession.media.MediaEvents events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c_2.b(events.a);
            com.iab.omid.library.jungroup.b.f_2.a.a(events.a.e.c(), "skipped", (JSONObject) null);
        } catch (IllegalStateException e) {
            DraraTixLog.e(Intrinsics.stringPlus("Error notifying video skipped with error msg - ", e.getLocalizedMessage()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the named-event methods, this one catches both IllegalArgumentException and
     * IllegalStateException. The interaction type is always CLICK.
     */
    @Override
    public Object click(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onClick");
        try {
            this.mediaEvents.adUserInteraction(com.iab.omid.library.jungroup.adsession.media.InteractionType.CLICK);
        } catch (IllegalArgumentException e) {
            DraraTixLog.e(Intrinsics.stringPlus("Error notifying video adUserInteraction with error msg - ", e.getLocalizedMessage()));
        } catch (IllegalStateException e2) {
            DraraTixLog.e(Intrinsics.stringPlus("Error notifying video adUserInteraction with error msg - ", e2.getLocalizedMessage()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the event name "complete". Later calls after completion go through the same helpers,
     * and any IllegalStateException they raise is only logged.
     */
    @Override
    public Object complete(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onComplete");
        try {
            com.iab.omid.library.jungroup.adsession.media.MediaEvents events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c_2.b(events.a);
            com.iab.omid.library.jungroup.b.f_2.a.a(events.a.e.c(), "complete", (JSONObject) null);
        } catch (IllegalStateException e) {
            DraraTixLog.e(Intrinsics.stringPlus("Error notifying video complete with error msg - ", e.getLocalizedMessage()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Both IllegalArgumentException and IllegalStateException from start are caught and logged. A
     * duration the library rejects therefore never surfaces to playback code.
     */
    @Override
    public Object start(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onStart");
        try {
            // Start sends the stored duration, with a fixed player volume of 1.0f as the second
            // argument.
            this.mediaEvents.start(this.duration, 1.0f);
        } catch (IllegalArgumentException e) {
            DraraTixLog.e(Intrinsics.stringPlus("Error notifying video start with error msg - ", e.getLocalizedMessage()));
        } catch (IllegalStateException e2) {
            DraraTixLog.e(Intrinsics.stringPlus("Error notifying video start with error msg - ", e2.getLocalizedMessage()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends "firstQuartile". It is timed entirely by the caller, since this class keeps no
     * playback position of its own.
     */
    @Override
    public Object firstQuartile(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onFirstQuartile");
        try {
            com.iab.omid.library.jungroup.adsession.media.MediaEvents events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c_2.b(events.a);
            com.iab.omid.library.jungroup.b.f_2.a.a(events.a.e.c(), "firstQuartile", (JSONObject) null);
        } catch (IllegalStateException e) {
            DraraTixLog.e(Intrinsics.stringPlus("Error notifying video firstQuartile with error msg - ", e.getLocalizedMessage()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends "thirdQuartile", following the same check-then-dispatch sequence and error handling as
     * firstQuartile.
     */
    @Override
    public Object thirdQuartile(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onThirdQuartile");
        try {
            com.iab.omid.library.jungroup.adsession.media.MediaEvents events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c_2.b(events.a);
            com.iab.omid.library.jungroup.b.f_2.a.a(events.a.e.c(), "thirdQuartile", (JSONObject) null);
        } catch (IllegalStateException e) {
            DraraTixLog.e(Intrinsics.stringPlus("Error notifying video thirdQuartile with error msg - ", e.getLocalizedMessage()));
        }
        return Unit.INSTANCE;
    }

    /**
     * These lifecycle hooks return Unit at once and report nothing to Open Measurement.
     */
    @Override
    public Object onAdStarted(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /**
     * The progress value is ignored, so position updates never reach the media events.
     */
    @Override
    public Object onAdProgress(long progress, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onAdLoaded(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onAdPrepared(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onAdBuffering(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onAdVolumeChanged(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Sends "resume", mirroring pause. Only IllegalStateException is caught, and it is logged with
     * the resume message.
     */
    @Override
    public Object resume(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onResume");
        try {
            com.iab.omid.library.jungroup.adsession.media.MediaEvents events = this.mediaEvents;
            com.iab.omid.library.jungroup.d.c_2.b(events.a);
            com.iab.omid.library.jungroup.b.f_2.a.a(events.a.e.c(), "resume", (JSONObject) null);
        } catch (IllegalStateException e) {
            DraraTixLog.e(Intrinsics.stringPlus("Error notifying video resume with error msg - ", e.getLocalizedMessage()));
        }
        return Unit.INSTANCE;
    }
}
