// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): infeed callbacks.
package com.soltebex.listener;

import android.view.View;

public interface MNGInfeedListener {
    void infeedDidLoad(View view, int preferredHeightDP);

    void infeedDidFail(Exception error);
}
