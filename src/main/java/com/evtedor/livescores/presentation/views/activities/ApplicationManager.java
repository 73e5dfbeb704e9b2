package com.evtedor.livescores.presentation.views.activities;

import android.content.Context;

/** The app's foreground state and fixed build facts, for code without an Application at hand. */
public interface ApplicationManager {
    boolean wasInBackground();

    void activityResumed(Context context);

    void activityPaused(Context context);

    String getPackageName();

    String getVersionName();

    boolean isDebug();
}
