// Stand-in for SafeDK (com.safedk.android): its injected calls keep working and do nothing else.
package com.safedk.android.internal.special;

import com.applovin.mediation.ads.MaxAdView;

public class SpecialsBridge {
    public static void maxAdViewDestroy(MaxAdView adView) {
        adView.stopAutoRefresh();
        adView.removeAllViews();
    }
}
