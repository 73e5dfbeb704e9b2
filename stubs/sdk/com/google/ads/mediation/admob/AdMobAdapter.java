// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the AdMob adapter class that keys network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
