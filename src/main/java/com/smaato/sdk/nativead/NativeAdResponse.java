/*
 * Immutable value holding a parsed native ad: its assets, optional markup, extensions, HTTP
 * headers and event trackers, with AutoValue generating the implementation and the builder.
 * Builders from builder() start with empty headers and no extensions, so callers must still supply
 * assets and event trackers before build().
 */
package com.smaato.sdk.nativead;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.smaato.sdk.net.Headers;

import java.util.Collections;
import java.util.List;

import tracking.EventTrackers;
import tracking.EventTrackersImpl;

@AutoValue
@AutoValue.CopyAnnotations
public abstract class NativeAdResponse {
    /**
     * Placeholder response with every property set to an empty value: empty headers, trackers
     * built from an empty string and an empty list, default assets, no extensions and empty
     * markup.
     */
    public static final NativeAdResponse EMPTY = builder()
            .headers(Headers.empty())
            .eventTrackers(new EventTrackersImpl("", Collections.<String>emptyList()))
            .assets(NativeAdAssets.builder().build())
            .extensions(Collections.<NativeAdExtension>emptyList())
            .markup("")
            .build();

    @NonNull
    public static NativeAdResponseBuilder builder() {
        return new AutoValue_NativeAdResponse.Builder()
                .headers(Headers.empty())
                .extensions(Collections.<NativeAdExtension>emptyList());
    }

    @NonNull
    public abstract NativeAdAssets assets();

    @Nullable
    public abstract String markup();

    @NonNull
    public abstract List<NativeAdExtension> extensions();

    @NonNull
    public abstract Headers headers();

    @NonNull
    public abstract EventTrackers eventTrackers();

    /**
     * Copies all five properties into a new builder, so a caller can replace one and keep the
     * rest, as NativeAdImageResolver does with assets.
     */
    @NonNull
    public final NativeAdResponseBuilder toBuilder() {
        return builder()
                .eventTrackers(eventTrackers())
                .assets(assets())
                .extensions(extensions())
                .headers(headers())
                .markup(markup());
    }

    @AutoValue.Builder
    public static abstract class NativeAdResponseBuilder {

        @NonNull
        public abstract NativeAdResponseBuilder assets(@NonNull NativeAdAssets assets);

        @NonNull
        public abstract NativeAdResponseBuilder eventTrackers(@NonNull EventTrackers eventTrackers);

        @NonNull
        public abstract NativeAdResponseBuilder markup(@Nullable String markup);

        @NonNull
        public abstract NativeAdResponseBuilder extensions(@NonNull List<NativeAdExtension> extensions);

        @NonNull
        public abstract NativeAdResponseBuilder headers(@NonNull Headers headers);

        @NonNull
        public abstract NativeAdResponse build();
    }
}
