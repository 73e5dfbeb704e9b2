// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): Criteo banner callbacks.
package com.soltebex.listener;

import android.view.View;

public interface CriteoBannerListener {
    void bannerCriteoDidLoad(View view);

    void bannerCriteoDidFail(Exception e);

    void bannerCriteoDidClicked();
}
