/*
 * Application class that starts app-wide services in onCreate and starts or stops the matches
 * fetcher as the app moves between foreground and background. Activities report each resume and
 * pause through activityResumed and activityPaused. These two methods share static state: a count
 * of resumed activities, three flags, and a Handler holding a delayed disconnect. When the count
 * drops to zero, disconnectSocket runs after DEBOUNCE_TIME unless a resume cancels it first. The
 * next resume after a disconnect restarts the fetcher.
 */
package com.evtedor.livescores;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.evtedor.framework.mobile.service.push.DefaultPushInitializer;
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager;
import com.evtedor.livescores.singleton.MatchesFetcher;
import com.evtedor.livescores.utils.StringUtils;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import dagger.Lazy;
import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import perform.goal.ads.base.R;

@HiltAndroidApp(MultiDexApplication.class)
public class Livescores extends Hilt_Livescores {

    /**
     * Each Lazy wrapper creates its dependency only on the first get() call.
     */
    @Inject protected Lazy<AppVariants> appVariants;

    @Inject
    protected Lazy<DefaultPushInitializer> defaultPushInitializer;
    @Inject LivescoresApp livescoresApp;
    @Inject
    protected Lazy<FavOddSharedPrefManager> favOddSharedPrefManager;
    @Inject protected Lazy<MatchesFetcher> matchesSocketFetcher;

    private static Handler handler;
    private static boolean resumed = false;
    private static boolean firstLaunch = true;
    private static boolean isInBackground = true;
    /**
     * Resumed activities not yet paused; changed only by activityResumed and activityPaused.
     */
    private static int activityCount = 0;
    /**
     * Delay in milliseconds, so 10 seconds, before an app with no resumed activity stops the
     * fetcher.
     */
    private static final int DEBOUNCE_TIME = 10000;

    static {
        handler = new Handler();
    }

    /**
     * Throws ClassCastException if the application context is not a Livescores.
     */
    public static Livescores getInstance(Context context) {
        return ((Livescores) context.getApplicationContext());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // SafeDK instrumentation hook
        Logger.d("SafeDK|SafeDK: App> Lcom/evtedor/livescores/Livescores;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        initStrictModeForDebug();
        // The @Inject fields are filled during super.onCreate(), so every use of them in this
        // method comes after this call.
        super.onCreate();
        livescoresApp.onCreate(this);
        initNetmera();
        // subscribeOn runs the SDK setup body on an io thread instead of the main thread during
        // start-up.
        initFacebook()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
        initRxGlobalExceptionHandler();
        favOddSharedPrefManager.get().clearOldFavorites();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LivescoresLifecycleObserver(this));
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        matchesSocketFetcher.get().stop(false);
    }


    public void activityResumed() {
        ++activityCount;
        isInBackground = false;
        handler.removeCallbacks(disconnectSocket);
        // resumed stays true when a pending disconnect is cancelled, so a quick pause and resume
        // does not restart the fetcher. The very first resume also skips startRequesting, because
        // firstLaunch is still true at that point.
        if (!resumed) {
            resumed = true;
            if (!firstLaunch) {
                startRequesting();
            }
            firstLaunch = false;
        }
    }

    public void activityPaused() {
        --activityCount;

        // Example: the last activity pauses at 0 s. A resume at 4 s removes the pending callback;
        // with no resume before 10 s, disconnectSocket runs.
        if (activityCount == 0) {
            isInBackground = true;
            handler.postDelayed(disconnectSocket, DEBOUNCE_TIME);
        }
    }

    private void stopRequesting() {
        matchesSocketFetcher.get().stop(false);
    }

    private void startRequesting() {
        matchesSocketFetcher.get().start();
    }

    private Completable initFacebook() {
        return Completable.create(emitter -> {
                    // Facebook setup is skipped when the facebook_app_id string resource is null
                    // or empty.
                    if (StringUtils.isNotNullOrEmpty(getString(R.string.facebook_app_id))) {
                        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
                        FacebookSdk.sdkInitialize(getApplicationContext());
                        AppEventsLogger.activateApp(Livescores.this);
                    }
                }

        );
    }

    private void initNetmera() {
        defaultPushInitializer.get().init();
    }

    private Runnable disconnectSocket = () -> {
        // Clearing resumed makes the next activityResumed call start the fetcher again.
        resumed = false;
        stopRequesting();
    };

    private void initStrictModeForDebug() {
    }

    private void initRxGlobalExceptionHandler(){
        RxJavaPlugins.setErrorHandler(error -> {
        });
    }

    public static boolean wasInBackground() {
        return isInBackground;
    }
}
