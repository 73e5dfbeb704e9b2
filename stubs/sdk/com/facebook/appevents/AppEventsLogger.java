// Stand-in for the Facebook SDK (com.facebook): app event logging, which sends nothing here.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {}
}
