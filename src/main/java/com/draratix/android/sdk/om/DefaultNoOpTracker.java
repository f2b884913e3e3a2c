/*
 * Implements every VideoTracker callback as an immediate no-op, so callers can report playback
 * events when no measurement session is active without null checks. Each method returns
 * Unit.INSTANCE directly, which completes the suspending call at once, without suspending and
 * without touching the continuation. DefaultOpenMeasurementController returns one of these from
 * getTrackingEvents when it has no session or the session yields no tracker.
 */
package com.draratix.android.sdk.om;

import com.draratix.android.sdk.tracking.VideoTracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A no op tracker for the OM SDK
 */
public final class DefaultNoOpTracker implements VideoTracker {
    /**
     * Every event method below follows the same pattern: the continuation is ignored and nothing
     * is recorded.
     */
    @Override
    public Object onStart(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onFirstQuartile(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onMidpoint(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onThirdQuartile(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onComplete(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onMute(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onUnmute(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onPause(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onResume(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onSkip(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    /**
     * The reported position is discarded, so any value is accepted, including a negative one.
     */
    @Override
    public Object onProgress(long currentSeconds, Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onClose(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onFullscreen(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onExitFullscreen(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }

    @Override
    public Object onClick(Continuation<? super Unit> continuation) { return Unit.INSTANCE; }
}
