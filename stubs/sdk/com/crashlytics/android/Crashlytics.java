// Stand-in for Fabric Crashlytics (com.crashlytics.android, retired): non-fatal exceptions go to Firebase Crashlytics.
package com.crashlytics.android;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Crashlytics {
    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
