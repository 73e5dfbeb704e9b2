// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a request; its targeting is kept but not sent anywhere.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    private final String contentUrl;
    private final Set<String> keywords;

    private AdRequest(Builder builder) {
        contentUrl = builder.contentUrl;
        keywords = builder.keywords;
    }

    public String getContentUrl() { return contentUrl; }

    public Set<String> getKeywords() { return keywords; }

    public static class Builder {
        private String contentUrl;
        private final Set<String> keywords = new HashSet<>();

        public Builder setContentUrl(String url) {
            contentUrl = url;
            return this;
        }

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        /**
         * The extras are ignored in this stub; the real builder attaches them for the given
         * adapter class.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) { return this; }

        public AdRequest build() { return new AdRequest(this); }
    }
}
