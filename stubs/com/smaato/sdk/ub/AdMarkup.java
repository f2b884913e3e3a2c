// Stand-in for the Smaato SDK's AdMarkup (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ub;

import com.smaato.sdk.core.ad.AdFormat;

/** The markup of a won bid and what it is for. */
public final class AdMarkup {
    private final String markup;
    private final AdFormat adFormat;
    private final long expiresAt;
    private final String sessionId;
    private final String adSpaceId;

    AdMarkup(String markup, AdFormat adFormat, long expiresAt, String sessionId, String adSpaceId) {
        this.markup = markup;
        this.adFormat = adFormat;
        this.expiresAt = expiresAt;
        this.sessionId = sessionId;
        this.adSpaceId = adSpaceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * In this stub only expiresAt can be read back; the other four fields are set by the
     * constructor but have no getter.
     */
    public long expiresAt() {
        return expiresAt;
    }

    public static final class Builder {
        private String markup;
        private AdFormat adFormat;
        private long expiresAt;
        private String sessionId;
        private String adSpaceId;

        public Builder markup(String markup) {
            this.markup = markup;
            return this;
        }

        public Builder adFormat(AdFormat adFormat) {
            this.adFormat = adFormat;
            return this;
        }

        public Builder expiresAt(long expiresAt) {
            this.expiresAt = expiresAt;
            return this;
        }

        public Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder adSpaceId(String adSpaceId) {
            this.adSpaceId = adSpaceId;
            return this;
        }

        public AdMarkup build() {
            return new AdMarkup(markup, adFormat, expiresAt, sessionId, adSpaceId);
        }
    }
}
