// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): the adapter that sends the keyword request
// to the mediation server once bidding has ended. That server is not reachable here, so every request fails
// with "No ad" through the listener of its type.
package com.soltebex.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.soltebex.SolteBexAdapter;
import com.soltebex.listener.BluestackPerfListener;
import com.soltebex.util.MAdvertiseInfeedFrame;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGPreference;

import java.util.HashMap;

public class BluestackFallbackAdapter extends SolteBexAdapter {
    private final Handler main = new Handler(Looper.getMainLooper());

    public BluestackFallbackAdapter(HashMap<String, String> parameters, Context context, Handler handler, int adapterType, BluestackPerfListener perfListener) {
        super(parameters, context, handler, adapterType);
    }

    @Override
    public boolean createBanner(MNGFrame frame, MNGPreference preference) {
        main.post(() -> bannerDidFail(new Exception("No ad")));
        return true;
    }

    @Override
    public boolean createInterstitial(MNGPreference preference, boolean videoOnly) {
        main.post(() -> interstitialDidFail(new Exception("No ad")));
        return true;
    }

    @Override
    public boolean createNative(MNGPreference preference, boolean nativeBanner) {
        main.post(() -> nativeObjectDidFail(new Exception("No ad")));
        return true;
    }

    @Override
    public boolean createInfeed(MAdvertiseInfeedFrame frame, MNGPreference preference) {
        main.post(() -> infeedDidFail(new Exception("No ad")));
        return true;
    }

    @Override
    public boolean createRewardedVideo(MNGPreference preference) {
        main.post(() -> rewardedVideoError(new Exception("No ad")));
        return true;
    }
}
