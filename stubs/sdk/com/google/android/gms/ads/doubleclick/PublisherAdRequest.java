// Stand-in for Google Mobile Ads (com.google.android.gms.ads), the Ad Manager request of its older API: targeting is kept, not sent.
package com.google.android.gms.ads.doubleclick;

import android.location.Location;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PublisherAdRequest {
    private final Map<String, Object> customTargeting;
    private final Location location;

    private PublisherAdRequest(Builder builder) {
        customTargeting = builder.customTargeting;
        location = builder.location;
    }

    public static final class Builder {
        private final Map<String, Object> customTargeting = new HashMap<>();
        private Location location;

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.put(key, values);
            return this;
        }

        public Builder setLocation(Location location) {
            this.location = location;
            return this;
        }

        public PublisherAdRequest build() { return new PublisherAdRequest(this); }
    }
}
