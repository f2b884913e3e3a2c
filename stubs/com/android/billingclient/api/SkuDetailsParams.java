// Stand-in for Google Play Billing's product-details query: the product ids and their type.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    private List<String> skusList;
    private String skuType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skusList;
    }

    public String getSkuType() {
        return skuType;
    }

    public static final class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skusList) {
            params.skusList = skusList;
            return this;
        }

        public Builder setType(String type) {
            params.skuType = type;
            return this;
        }

        /**
         * Play Billing throws when the type or list is unset; this stub returns them null.
         */
        public SkuDetailsParams build() {
            return params;
        }
    }
}
