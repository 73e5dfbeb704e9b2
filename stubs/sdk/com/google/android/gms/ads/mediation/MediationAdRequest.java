// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the request handed to a custom event.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
