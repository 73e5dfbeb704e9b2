// Stand-in for Google Play Billing (com.android.billingclient.api): a purchase flow request.
package com.android.billingclient.api;

public class BillingFlowParams {
    private final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) { this.skuDetails = skuDetails; }

    public SkuDetails getSkuDetails() { return skuDetails; }

    public static Builder newBuilder() { return new Builder(); }

    public static class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /**
         * A missing SkuDetails is accepted here, unlike Play Billing, which throws
         * IllegalArgumentException.
         */
        public BillingFlowParams build() { return new BillingFlowParams(skuDetails); }
    }
}
