// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): SDK settings; header-bidding logging is on when the app's "mng_settings" preferences say so.
package com.soltebex.util;

import android.content.Context;

public class MNGSettings {
    private final boolean hbEnabled;

    public MNGSettings(Context context) {
        hbEnabled = context.getSharedPreferences("mng_settings", Context.MODE_PRIVATE).getBoolean("hb_enabled", false);
    }

    public boolean isHbEnabled() { return hbEnabled; }
}
