// Stand-in for RxAndroid 3's MainThreadDisposable (io.reactivex.rxjava3:rxandroid), which the bundled RxBinding 4 listeners
// extend: disposing runs onDispose once, on the main thread.
package io.reactivex.rxjava3.android;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements Disposable {
    private final AtomicBoolean disposed = new AtomicBoolean();

    public static void verifyMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName());
    }

    @Override
    public final boolean isDisposed() { return disposed.get(); }

    @Override
    public final void dispose() {
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) onDispose();
            else new Handler(Looper.getMainLooper()).post(this::onDispose);
        }
    }

    protected abstract void onDispose();
}
