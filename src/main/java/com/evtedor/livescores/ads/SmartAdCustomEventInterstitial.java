/*
 * Loads an interstitial from the Smart AdServer SDK as a Google mobile ads mediation custom event.
 * requestInterstitialAd builds the SDK view, attaches any saved location, splits the server
 * parameter into site, page and format ids, and routes load results through an event forwarder
 * that wraps the mediation listener.
 */
package com.evtedor.livescores.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.evtedor.livescores.preferences.LocationSaver;
import com.evtedor.livescores.utils.StringUtils;
import com.smartadserver.android.library.SASInterstitialView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmartAdCustomEventInterstitial implements CustomEventInterstitial {
    private SASInterstitialView mInterstitialView;
    private Context context;

    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener customEventInterstitialListener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle bundle) {
        this.context = context;
        mInterstitialView = new SASInterstitialView(context);
        // Location is attached only when both saved coordinates exist, with accuracy fixed at 100
        // metres.
        if(LocationSaver.getLatitude(context) != null && LocationSaver.getLongitude(context) != null) {
            Location location = new Location("");
            location.setLatitude(LocationSaver.getLatitude(context));
            location.setLongitude(LocationSaver.getLongitude(context));
            location.setAccuracy(100f);
            mInterstitialView.setLocation(location);
        }
        SmartAdInterstitialEventForwarder smartAdInterstitialEventForwarder = new SmartAdInterstitialEventForwarder(context, customEventInterstitialListener);
        List<String> params = parseParam(serverParameter);
        // A null or empty parameter yields an empty list, so it also fails here.
        if(params != null && params.size()==3){
            String Siteid = params.get(0);
            String Pageid = params.get(1);
            String Formatid = params.get(2);
            // Site and format ids must parse as decimal integers, while the page id stays text.
            // For example, "12;345;67" loads site 12, page "345" and format 67.
            mInterstitialView.loadAd(Integer.valueOf(Siteid), Pageid, Integer.valueOf(Formatid), true, "",smartAdInterstitialEventForwarder );
        }
        else{
            // The failure goes through the forwarder with no SDK exception attached.
            smartAdInterstitialEventForwarder.adLoadingFailed(null);
        }
    }

    @Override
    public void showInterstitial() {

    }

    @Override
    public void onDestroy() {
        // Only the view created by the latest request is released.
        if (mInterstitialView != null) {
            mInterstitialView.onDestroy();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Splitting on ";" drops trailing empty parts, so "1;2;" gives two items and fails the size
     * check.
     */
    private List<String> parseParam(String serverParam) {
        List<String> params = new ArrayList<>();
        if (StringUtils.isNotNullOrEmpty(serverParam)) {
            String separator = ";";
            params = Arrays.asList(serverParam.split(separator));
        }
        return params;
    }
}
