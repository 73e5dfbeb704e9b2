// Stand-in for Google Play Billing (com.android.billingclient.api): there is no store here, so the account owns no purchases
// and no product is offered (unpaid); a purchase flow is answered BILLING_UNAVAILABLE. Only a test's own call
// to setStandInPurchases / setStandInSkuDetails changes what the queries return.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
    }

    private static final List<Purchase> purchases = new ArrayList<>();
    private static final List<SkuDetails> skuDetails = new ArrayList<>();
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static synchronized void setStandInPurchases(List<Purchase> owned) {
        purchases.clear();
        purchases.addAll(owned);
    }

    public static synchronized void setStandInSkuDetails(List<SkuDetails> offered) {
        skuDetails.clear();
        skuDetails.addAll(offered);
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public boolean isReady() { return ready; }

    /**
     * This always connects: ready and an OK result arrive on the main thread, whereas Play Billing
     * binds to the store service and can report a failure or a later disconnect.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() { ready = false; }

    public BillingResult isFeatureSupported(String feature) {
        return BillingResult.of(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, "");
    }

    /**
     * This answers OK with the shared list even before startConnection, where Play Billing gives
     * SERVICE_DISCONNECTED.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> result = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (Purchase p : purchases) if (params.getProductType().equals(p.getType())) result.add(p);
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), result));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> result = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (SkuDetails d : skuDetails)
                if (params.getSkusList().contains(d.getSku()) && params.getSkuType().equals(d.getType())) result.add(d);
        }
        main.post(() -> responseListener.onSkuDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), result));
    }

    /**
     * No purchase screen ever opens: each call returns BILLING_UNAVAILABLE, and the listener later
     * gets that result with a null list.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE, "No store on this device");
        main.post(() -> listener.onPurchasesUpdated(result, null));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase owned = null;
        synchronized (BillingClient.class) {
            for (Purchase p : purchases) if (p.getPurchaseToken().equals(params.getPurchaseToken())) owned = p;
        }
        if (owned != null) owned.acknowledge();
        BillingResult result = BillingResult.of(owned != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_UNAVAILABLE, "");
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }
}
