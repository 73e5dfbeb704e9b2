// Stand-in for Facebook Audience Network (com.facebook.ads): an ad, and the load configuration its builders make.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();

    final class LoadConfig {
        final Object listener;
        final String bid;

        LoadConfig(Object listener, String bid) {
            this.listener = listener;
            this.bid = bid;
        }
    }

    final class LoadConfigBuilder<L> {
        private L listener;
        private String bid;

        public LoadConfigBuilder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfigBuilder<L> withBid(String bid) {
            this.bid = bid;
            return this;
        }

        public LoadConfig build() { return new LoadConfig(listener, bid); }
    }
}
