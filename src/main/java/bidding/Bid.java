/*
 * Immutable holders: a bid carries its markup and an AdInfo, and an AdInfo carries the ad space
 * id, format and expiry. The getters return the fields as given, with no checks.
 */
package bidding;

import com.smaato.sdk.core.ad.AdFormat;

/**
 * One bid of an in-app bidding response: the ad markup and what it is for.
 */
public final class Bid {

    private final String markup;
    private final AdInfo adInfo;

    public Bid(String markup, AdInfo adInfo) {
        this.markup = markup;
        this.adInfo = adInfo;
    }

    public String markup() {
        return markup;
    }

    public AdInfo adInfo() {
        return adInfo;
    }

    /** The ad space, format and expiry time of a bid. */
    public static final class AdInfo {

        private final String adSpaceId;
        private final AdFormat adFormat;
        /**
         * Returned unchanged by expiresAt(); nothing here compares it with the current time.
         */
        private final long expiresAt;

        public AdInfo(String adSpaceId, AdFormat adFormat, long expiresAt) {
            this.adSpaceId = adSpaceId;
            this.adFormat = adFormat;
            this.expiresAt = expiresAt;
        }

        public String adSpaceId() {
            return adSpaceId;
        }

        public AdFormat adFormat() {
            return adFormat;
        }

        public long expiresAt() {
            return expiresAt;
        }
    }
}
