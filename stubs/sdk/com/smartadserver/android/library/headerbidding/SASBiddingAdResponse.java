// Stand-in for the Smart AdServer SDK (com.smartadserver.android.library): a header-bidding response and its price.
package com.smartadserver.android.library.headerbidding;

public class SASBiddingAdResponse {
    private final SASBiddingAdPrice price;

    public SASBiddingAdResponse(SASBiddingAdPrice price) { this.price = price; }

    public SASBiddingAdPrice getBiddingAdPrice() { return price; }

    public static class SASBiddingAdPrice {
        private final double cpm;
        private final String currency;

        public SASBiddingAdPrice(double cpm, String currency) {
            this.cpm = cpm;
            this.currency = currency;
        }

        public double getCpm() { return cpm; }

        public String getCurrency() { return currency; }
    }
}
