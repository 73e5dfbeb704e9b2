// Stand-in for Google Play Billing (com.android.billingclient.api): a purchase read from its JSON, as the store reports it.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final JSONObject json;
    private final String signature;
    private boolean acknowledged;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        json = new JSONObject(jsonPurchaseInfo);
        this.signature = signature;
        acknowledged = json.optBoolean("acknowledged", false);
    }

    String getType() { return json.optString("type", BillingClient.ProductType.SUBS); }

    /**
     * This lets acknowledgePurchase mark this same object, whereas a Play Billing purchase only
     * reports the acknowledged flag from its JSON.
     */
    void acknowledge() { acknowledged = true; }

    public String getOrderId() { return json.optString("orderId", null); }

    public String getPurchaseToken() { return json.optString("purchaseToken", json.optString("token")); }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) for (int i = 0; i < ids.length(); i++) skus.add(ids.optString(i));
        else if (json.has("productId")) skus.add(json.optString("productId"));
        return skus;
    }

    public int getPurchaseState() {
        return json.optInt("purchaseState", 0) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() { return acknowledged; }

    public String getSignature() { return signature; }

    public String getOriginalJson() { return json.toString(); }
}
