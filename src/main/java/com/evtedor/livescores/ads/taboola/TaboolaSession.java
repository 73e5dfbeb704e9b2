/*
 * Stores the Taboola session string in the app-private "taboola" preferences under "session".
 * apply writes it in the background, and a null context writes nothing.
 */
package com.evtedor.livescores.ads.taboola;

import android.content.Context;

/** Keeps the session Taboola returned, for the next start. */
public final class TaboolaSession {
    private static final String PREFS = "taboola";
    private static final String KEY_SESSION = "session";

    private TaboolaSession() {
    }

    public static void saveSession(Context context, String session) {
        if (context == null) return;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_SESSION, session).apply();
    }
}
