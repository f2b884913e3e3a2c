/*
 * An immutable value class whose only instances come from its Builder. Each setter stores one
 * property and returns the builder for chaining, and build checks that the required four are set
 * before calling the private constructor. Assets, extensions, headers and event trackers are
 * required and may not be null; markup is optional and may stay null.
 */
package com.smaato.sdk.nativead;

import com.smaato.sdk.net.Headers;

import java.util.List;

import tracking.EventTrackers;

/**
 * The value class behind NativeAdResponse, as AutoValue would generate it from its @AutoValue
 * annotation: one field per property, set through the builder.
 */
final class AutoValue_NativeAdResponse extends NativeAdResponse {

    /**
     * Final fields, each returned as stored by its accessor; the extensions list is kept by
     * reference, not copied.
     */
    private final NativeAdAssets assets;
    private final String markup;
    private final List<NativeAdExtension> extensions;
    private final Headers headers;
    private final EventTrackers eventTrackers;

    /**
     * Private: Builder.build is the only caller, so every instance has its four required
     * properties.
     */
    private AutoValue_NativeAdResponse(NativeAdAssets assets, String markup, List<NativeAdExtension> extensions,
                                       Headers headers, EventTrackers eventTrackers) {
        this.assets = assets;
        this.markup = markup;
        this.extensions = extensions;
        this.headers = headers;
        this.eventTrackers = eventTrackers;
    }

    @Override
    public NativeAdAssets assets() {
        return assets;
    }

    @Override
    public String markup() {
        return markup;
    }

    @Override
    public List<NativeAdExtension> extensions() {
        return extensions;
    }

    @Override
    public Headers headers() {
        return headers;
    }

    @Override
    public EventTrackers eventTrackers() {
        return eventTrackers;
    }

    /**
     * The fields start null and are filled by the setters in any order; setting one twice keeps
     * the last value.
     */
    static final class Builder extends NativeAdResponse.NativeAdResponseBuilder {

        private NativeAdAssets assets;
        private String markup;
        private List<NativeAdExtension> extensions;
        private Headers headers;
        private EventTrackers eventTrackers;

        @Override
        public NativeAdResponse.NativeAdResponseBuilder assets(NativeAdAssets assets) {
            // A null required property fails at once, with a message naming it, before build is
            // reached.
            if (assets == null) {
                throw new NullPointerException("Null assets");
            }
            this.assets = assets;
            return this;
        }

        @Override
        public NativeAdResponse.NativeAdResponseBuilder eventTrackers(EventTrackers eventTrackers) {
            if (eventTrackers == null) {
                throw new NullPointerException("Null eventTrackers");
            }
            this.eventTrackers = eventTrackers;
            return this;
        }

        @Override
        public NativeAdResponse.NativeAdResponseBuilder markup(String markup) {
            // No null check here, because markup is the one optional property.
            this.markup = markup;
            return this;
        }

        @Override
        public NativeAdResponse.NativeAdResponseBuilder extensions(List<NativeAdExtension> extensions) {
            if (extensions == null) {
                throw new NullPointerException("Null extensions");
            }
            this.extensions = extensions;
            return this;
        }

        @Override
        public NativeAdResponse.NativeAdResponseBuilder headers(Headers headers) {
            if (headers == null) {
                throw new NullPointerException("Null headers");
            }
            this.headers = headers;
            return this;
        }

        @Override
        public NativeAdResponse build() {
            // Catches required properties that were never set, since the setters stop only
            // explicit nulls. The message doesn't say which property is missing.
            if (assets == null || extensions == null || headers == null || eventTrackers == null) {
                throw new IllegalStateException("Missing required properties");
            }
            // Each build makes a new instance from the current fields, so one builder can build
            // several.
            return new AutoValue_NativeAdResponse(assets, markup, extensions, headers, eventTrackers);
        }
    }
}
