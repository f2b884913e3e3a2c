// Stand-in for the Smaato SDK's UbErrorReporting (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdLoader;

public interface UbErrorReporting {
    void report(AdLoader.Error error, Param param);

    final class Param {
        private final String publisherId;
        private final String adSpaceId;
        private final AdFormat adFormat;
        private final String sessionId;
        private final String creativeId;
        private final long requestTimestamp;

        public Param(String publisherId, String adSpaceId, AdFormat adFormat, String sessionId, String creativeId, long requestTimestamp) {
            this.publisherId = publisherId;
            this.adSpaceId = adSpaceId;
            this.adFormat = adFormat;
            this.sessionId = sessionId;
            this.creativeId = creativeId;
            this.requestTimestamp = requestTimestamp;
        }

        public String publisherId() {
            return publisherId;
        }

        public String adSpaceId() {
            return adSpaceId;
        }

        public AdFormat adFormat() {
            return adFormat;
        }

        public String sessionId() {
            return sessionId;
        }

        public String creativeId() {
            return creativeId;
        }

        public long requestTimestamp() {
            return requestTimestamp;
        }
    }
}
