// Stand-in for Google Play Billing's buy request: the product to buy.
package com.android.billingclient.api;

public final class BillingFlowParams {
    private SkuDetails skuDetails;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getSku() {
        return skuDetails.getSku();
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        /**
         * Unlike Play Billing, build here accepts missing SkuDetails.
         */
        public BillingFlowParams build() {
            return params;
        }
    }
}
