/*
 * Builder setters write into one DataPrivacy, which build returns unchanged.
 */
package com.verizon.ads;

/**
 * Stand-in for the Verizon Ads SDK: the privacy values handed to the SDK.
 */
public class DataPrivacy {
    boolean gdprScope;
    String gdprConsent;
    String ccpaPrivacy;

    public static class Builder {
        private final DataPrivacy privacy = new DataPrivacy();

        public Builder setGdprScope(boolean scope) {
            privacy.gdprScope = scope;
            return this;
        }

        public Builder setGdprConsent(String consent) {
            privacy.gdprConsent = consent;
            return this;
        }

        public Builder setCcpaPrivacy(String ccpa) {
            privacy.ccpaPrivacy = ccpa;
            return this;
        }

        public DataPrivacy build() {
            return privacy;
        }
    }
}
