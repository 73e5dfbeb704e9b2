package com.evtedor.livescores.presentation.views.activities;

import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.evtedor.livescores.domain.capabilities.config.Socket;
import com.evtedor.livescores.domain.interactors.FetchConfigUseCase;
import com.evtedor.livescores.domain.interactors.FetchSocketUseCase;
import com.evtedor.livescores.domain.interactors.FetchTokenUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.utils.StringUtils;

import java.util.Calendar;

import javax.inject.Inject;

import dagger.Lazy;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the app's activities. Counted activities report their start and stop to the application,
 * which keeps the live matches running while one is visible; when the app comes back from the
 * background, the token, socket address and config are fetched again.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    protected Lazy<DataManager> dataManager;
    @Inject
    protected Lazy<LocaleHelper> localeHelper;
    @Inject
    protected ConfigHelper configHelper;
    @Inject
    protected LanguageHelper languageHelper;
    @Inject
    protected ApplicationManager applicationManager;
    @Inject
    protected Lazy<FetchTokenUseCase> fetchTokenUseCase;
    @Inject
    protected Lazy<FetchSocketUseCase> fetchSocketUseCase;
    @Inject
    protected Lazy<FetchConfigUseCase> fetchConfigUseCase;

    private final CompositeDisposable configRequests = new CompositeDisposable();

    @Override
    protected void onStart() {
        super.onStart();
        if (!shouldBeIgnoredInReports()) {
            // Read before this activity counts as resumed: true only after a real stay in the background.
            if (applicationManager.wasInBackground()) {
                loadConfigs();
            }
            applicationManager.activityResumed(this);
            reportActivityStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!shouldBeIgnoredInReports()) {
            applicationManager.activityPaused(this);
            reportActivityStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        configRequests.clear();
    }

    /** Splash and onboarding screens are not counted: they neither keep the app in the foreground nor reload the config. */
    /** True once no screen of the app is in front any more. */
    public static boolean isAppToBackground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    protected boolean shouldBeIgnoredInReports() {
        return false;
    }

    protected void reportActivityStart() {
    }

    protected void reportActivityStop() {
    }

    private void loadConfigs() {
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        configRequests.add(fetchTokenUseCase.get()
                .init(getString(com.evtedor.livescores.ads.R.string.app_id), androidId)
                .execute()
                .retryWhen(new RetryWithDelay(2, 5))
                .subscribeOn(Schedulers.io())
                .subscribe(token -> {
                    if (StringUtils.isNotNullOrEmpty(token.tokenValue)) {
                        dataManager.get().setApiToken(token.tokenValue);
                        dataManager.get().setTokenLastRegisteredDate(Calendar.getInstance().getTimeInMillis());
                    }
                }, error -> {
                }));
        configRequests.add(fetchSocketUseCase.get()
                .execute()
                .retryWhen(new RetryWithDelay(2, 5))
                .subscribeOn(Schedulers.io())
                .subscribe(this::saveSocket, error -> {
                }));
        configRequests.add(fetchConfigUseCase.get()
                .initRealCountry(localeHelper.get().getRealCountry())
                .execute()
                .retryWhen(new RetryWithDelay(2, 5))
                .subscribeOn(Schedulers.io())
                .subscribe(configHelper::saveConfig, error -> {
                }));
    }

    private void saveSocket(Socket socket) {
        if (StringUtils.isNotNullOrEmpty(socket.socketProtocol) && StringUtils.isNotNullOrEmpty(socket.socketHost)
                && StringUtils.isNotNullOrEmpty(socket.socketPort) && StringUtils.isNotNullOrEmpty(socket.socketNamespace)) {
            dataManager.get().saveSocketUrl(socket.socketProtocol + "://" + socket.socketHost + ":" + socket.socketPort + "/" + socket.socketNamespace);
        }
    }
}
