// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): the mediation server's answer, with its winning bid.
package com.soltebex.sdk.perf.request;

public class MNGRequestAdResponse {
    private final WinningBid winningBid;
    private boolean adLoaded;

    public MNGRequestAdResponse(WinningBid winningBid) { this.winningBid = winningBid; }

    public WinningBid getWinningBid() { return winningBid; }

    public void notifyAdLoaded() { adLoaded = true; }

    public static class WinningBid {
        private final String networkName;
        private final String bidId;
        private final String bidPayload;

        public WinningBid(String networkName, String bidId, String bidPayload) {
            this.networkName = networkName;
            this.bidId = bidId;
            this.bidPayload = bidPayload;
        }

        public String getNetworkName() { return networkName; }

        public String getBidId() { return bidId; }

        public String getBidPayload() { return bidPayload; }
    }
}
