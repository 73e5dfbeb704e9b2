package com.evtedor.livescores.preferences;

import android.content.Context;

/** The API token registered for this device, as DataManager.setApiToken stores it. */
public final class RegisterToken {
    private RegisterToken() {
    }

    public static String getToken(Context context) {
        return context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE).getString("REGISTERED_TOKEN", "");
    }
}
