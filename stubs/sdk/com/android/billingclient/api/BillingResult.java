// Stand-in for Google Play Billing (com.android.billingclient.api): a response code and message.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    private BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /**
     * This is package-private here, while Play Billing builds results through a public newBuilder.
     */
    static BillingResult of(int responseCode, String debugMessage) { return new BillingResult(responseCode, debugMessage); }

    public int getResponseCode() { return responseCode; }

    public String getDebugMessage() { return debugMessage; }
}
