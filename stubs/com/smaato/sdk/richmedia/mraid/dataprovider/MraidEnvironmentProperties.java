// Stand-in for the Smaato SDK's MraidEnvironmentProperties (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.mraid.dataprovider;

import com.smaato.sdk.core.api.ApiAdRequest;

public class MraidEnvironmentProperties {
    public static final class Builder {
        /**
         * build returns null in this stub; the SDK's builder returns a properties object.
         */
        public MraidEnvironmentProperties build() {
            return null;
        }

        public Builder(String text, ApiAdRequest apiAdRequest) {
        }
    }
}
