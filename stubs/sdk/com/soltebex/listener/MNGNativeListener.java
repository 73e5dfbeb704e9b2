// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): native callbacks.
package com.soltebex.listener;

import com.soltebex.MNGNativeObject;

public interface MNGNativeListener {
    void nativeObjectDidLoad(MNGNativeObject object);

    void nativeObjectDidFail(Exception error);
}
