// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): banner callbacks.
package com.soltebex.listener;

import android.view.View;

import com.soltebex.util.MNGFrame;

public interface MNGBannerListener {
    void bannerDidLoad(View view, int preferredHeightDP);

    void bannerDidFail(Exception error);

    void bannerResize(MNGFrame frame);
}
