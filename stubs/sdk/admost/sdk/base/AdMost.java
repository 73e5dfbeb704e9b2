// Stand-in for the AdMost SDK (admost.sdk): nothing initialises it here, so lifecycle calls are skipped by callers.
package admost.sdk.base;

import android.app.Activity;

public class AdMost {
    private static final AdMost INSTANCE = new AdMost();
    private boolean initCompleted;

    public static AdMost getInstance() { return INSTANCE; }

    public boolean isInitCompleted() { return initCompleted; }

    public void onResume(Activity activity) {}

    public void onPause(Activity activity) {}

    public void onStart(Activity activity) {}

    public void onStop(Activity activity) {}

    public void onDestroy(Activity activity) {}
}
