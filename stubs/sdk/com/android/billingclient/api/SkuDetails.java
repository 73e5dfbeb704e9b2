// Stand-in for Google Play Billing (com.android.billingclient.api): a product read from its JSON, as the store reports it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException { json = new JSONObject(jsonSkuDetails); }

    public String getSku() { return json.optString("productId"); }

    public String getType() { return json.optString("type", BillingClient.SkuType.INAPP); }

    public long getPriceAmountMicros() { return json.optLong("price_amount_micros"); }

    public String getPriceCurrencyCode() { return json.optString("price_currency_code"); }

    public String getOriginalJson() { return json.toString(); }
}
