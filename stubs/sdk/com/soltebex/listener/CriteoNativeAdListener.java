// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): Criteo native callbacks.
package com.soltebex.listener;

import com.soltebex.MNGNativeObject;

public interface CriteoNativeAdListener {
    void nativeCriteoDidLoad(MNGNativeObject nativeObject);

    void nativeCriteoDidFail(Exception e);
}
