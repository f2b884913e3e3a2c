/*
 * build wraps the builder's parameter map itself, not a copy.
 */
package com.yandex.mobile.ads.common;

import java.util.Map;

/**
 * Stand-in for Yandex Mobile Ads: an ad request with its parameters.
 */
public final class AdRequest {
    private final Map<String, String> parameters;

    private AdRequest(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public static final class Builder {
        private Map<String, String> parameters;

        public Builder setParameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(parameters);
        }
    }
}
