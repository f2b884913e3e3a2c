/*
 * Maps native ad events to the sequence of states they pass through, for use by the shared
 * StateMachine base, which is sized with the number of NativeAd.State values. Events are matched
 * by ordinal, so reordering the NativeAd.Event constants changes which states each event emits.
 * The shared INSTANCE differs from a plain instance only in createdState, which it reports as
 * DELETED. As a result its initialState is DELETED, while new NativeAdStateMachine() starts in
 * CREATED.
 */
package com.smaato.sdk.nativead;

import androidx.annotation.NonNull;

import com.smaato.sdk.ad.StateMachine;
import com.smaato.sdk.flow.Flow;

import java.util.Objects;

public class NativeAdStateMachine extends StateMachine<NativeAd.State, NativeAd.Event> {

    public static final NativeAdStateMachine INSTANCE = new NativeAdStateMachine() {

        @NonNull
        @Override
        public NativeAd.State initialState() {
            return createdState();
        }

        @NonNull
        @Override
        public NativeAd.State createdState() {
            return NativeAd.State.DELETED;
        }

        @NonNull
        @Override
        public Flow<NativeAd.State> mapEventToState(@NonNull NativeAd.Event event) {
            return NativeAdStateMachine.flowForEvent(event);
        }

        @NonNull
        @Override
        public NativeAd.Event downEvent(@NonNull NativeAd.Event prev, @NonNull NativeAd.Event next) {
            Objects.requireNonNull(prev);
            Objects.requireNonNull(next);
            if (next.compareTo(prev) > 0) {
                return next;
            } else {
                return prev;
            }
        }
    };

    public NativeAdStateMachine() {
        super(NativeAd.State.values().length);
    }

    /**
     * A map from event to state.
     */
    @NonNull
    public static Flow<NativeAd.State> flowForEvent(@NonNull NativeAd.Event event) {
        final Flow<NativeAd.State> flow;
        // events are matched by their declaration order
        switch (Objects.requireNonNull(event).ordinal()) {
            case 0:
                flow = Flow.just(NativeAd.State.LOADED);
                break;
            case 1:
                flow = Flow.just(NativeAd.State.LOADED, NativeAd.State.PRESENTED);
                break;
            case 2:
                flow = Flow.just(NativeAd.State.PRESENTED, NativeAd.State.IMPRESSED);
                break;
            case 3:
                // Ordinal 3 emits the longest run, four states in order.
                flow = Flow.just(NativeAd.State.PRESENTED, NativeAd.State.IMPRESSED, NativeAd.State.CLICKED, NativeAd.State.COMPLETED);
                break;
            case 4:
                flow = Flow.just(NativeAd.State.EXPIRED, NativeAd.State.DELETED);
                break;
            // Any ordinal above 4 falls through to here and emits DELETED alone.
            default:
                flow = Flow.just(NativeAd.State.DELETED);
                break;
        }
        return flow;
    }

    @NonNull
    public NativeAd.State createdState() {
        return NativeAd.State.CREATED;
    }

    @NonNull
    @Override
    public NativeAd.Event downEvent(@NonNull NativeAd.Event prev, @NonNull NativeAd.Event next) {
        Objects.requireNonNull(prev);
        Objects.requireNonNull(next);
        if (next.compareTo(prev) > 0) {
            return next;
        } else {
            return prev;
        }
    }

    @NonNull
    @Override
    public NativeAd.State initialState() {
        return createdState();
    }

    @NonNull
    @Override
    public Flow<NativeAd.State> mapEventToState(@NonNull NativeAd.Event event) {
        return flowForEvent(event);
    }
}
