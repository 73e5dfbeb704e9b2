// Stand-in for SafeDK (com.safedk.android): its injected calls keep working and do nothing else.
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {
    public static void appClassOnCreateBefore(Application application) {}
}
