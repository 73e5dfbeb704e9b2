// Stand-in for ExoPlayer's IMA extension (exoplayer extension-ima, not served at 2.19.1): an AdsLoader
// that plays no ads. Each ad request is answered with an empty ad schedule, so the content plays at once,
// and the error listener hears that no ads could be requested.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public final class ImaAdsLoader implements AdsLoader {
    private final AdErrorEvent.AdErrorListener adErrorListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Player player;

    private ImaAdsLoader(Builder builder) { adErrorListener = builder.adErrorListener; }

    public static final class Builder {
        private AdErrorEvent.AdErrorListener adErrorListener;

        public Builder(Context context) {}

        /**
         * The settings are dropped in this stub, while the real builder passes them to the IMA
         * SDK.
         */
        public Builder setImaSdkSettings(ImaSdkSettings settings) { return this; }

        /**
         * The ad event listener is dropped here, so it never hears an ad event; with the real
         * loader it receives the IMA SDK's ad events.
         */
        public Builder setAdEventListener(AdEvent.AdEventListener listener) { return this; }

        public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) {
            adErrorListener = listener;
            return this;
        }

        public ImaAdsLoader build() { return new ImaAdsLoader(this); }
    }

    /**
     * Always null in this stub; the real loader returns the IMA SDK's own loader once ads have
     * been requested.
     */
    public com.google.ads.interactivemedia.v3.api.AdsLoader getAdsLoader() { return null; }

    @Override
    public void setPlayer(Player player) { this.player = player; }

    @Override
    public void release() { player = null; }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {}

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider, EventListener eventListener) {
        handler.post(() -> {
            // Each start gives a new state with no ad groups, and the ad tag in adTagDataSpec is
            // never read, whereas the real loader requests that tag.
            eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
            if (adErrorListener == null) return;
            AdError error = new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.FAILED_TO_REQUEST_ADS, "No ad server here");
            adErrorListener.onAdError(new AdErrorEvent() {
                @Override
                public AdError getError() { return error; }

                @Override
                public Object getUserRequestContext() { return null; }
            });
        });
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) { handler.removeCallbacksAndMessages(null); }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {}

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {}
}
