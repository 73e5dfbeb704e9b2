// Stand-in for the Melsadex ad server SDK (tv.melsadex): a one-shot timeout on the main thread.
package tv.melsadex.utils;

import android.os.Handler;
import android.os.Looper;

public abstract class TimeoutCountdownTimer {
    private final long millis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fire = () -> {
        timeout = true;
        onTimeout();
    };
    private volatile boolean timeout;

    public TimeoutCountdownTimer(long millis) { this.millis = millis; }

    protected abstract void onTimeout();

    public void start() {
        timeout = false;
        handler.postDelayed(fire, millis);
    }

    public void cancel() { handler.removeCallbacks(fire); }

    public boolean isTimeout() { return timeout; }
}
