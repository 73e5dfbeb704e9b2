/*
 * Shared base for the app's activities that ties the WonderPush, AdMost and Flurry SDKs into the
 * Android lifecycle and refreshes remote settings. Every activity initializes WonderPush on create
 * and forwards resume, pause, destroy, back and activity results to AdMost once that SDK reports
 * itself initialized. Activities outside the splash and tutorial set also open and close Flurry
 * sessions and report start and stop to Livescores. When Livescores reports the app was in the
 * background, they start RxJava fetches for token, config and socket settings and write the
 * results to preferences. The subscriptions are kept in fields so onDestroy can cancel whatever is
 * still running.
 */
package com.evtedor.livescores.views.activities;

import admost.sdk.base.AdMost;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.activaweb.matchendirect.R;
import com.crashlytics.android.Crashlytics;
import com.flurry.android.FlurryAgent;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.capabilities.config.Config;
import com.evtedor.livescores.capabilities.config.Socket;
import com.evtedor.livescores.capabilities.config.Token;
import com.evtedor.livescores.interactors.FetchConfigUseCase;
import com.evtedor.livescores.interactors.FetchSocketUseCase;
import com.evtedor.livescores.interactors.FetchTokenUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.preferences.FavoriteCountry;
import com.evtedor.livescores.preferences.FavoriteLanguage;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.rest.ConfigRestRepository;
import com.evtedor.livescores.rest.SocketRestRepository;
import com.evtedor.livescores.rest.TokenRestRepository;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.LocaleUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.wonderpush.sdk.WonderPush;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BaseActivity extends AppCompatActivity {
    /**
     * Hold the latest fetch of each kind so unregister can cancel it; each loadConfigs call
     * replaces the reference, and all three stay null if it never ran.
     */
    private Subscription getTokenSubscription;
    private Subscription getSocketSubscription;
    private Subscription getConfigSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every activity creation, not once per process.
        WonderPush.initialize(this);

        // Tutorial screens get a black status bar
        if (this instanceof TutorialActivity || this instanceof TutorialPickUpActivity) {
            // setStatusBarColor exists only from API 21 and only takes effect with
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so the flag is added first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.DesignColorBlack));
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Splash and tutorial screens skip foreground tracking, Flurry sessions, AdMost start and
        // stop, and the settings refresh.
        if (!isNotCountedActivity()) {
            // The background check runs before this activity reports itself resumed, so it
            // reflects the state left by the last counted onStop.
            if (Livescores.wasInBackground()) {
                loadConfigs();
            }

            Livescores.activityResumed();
            FlurryAgent.onStartSession(this);

            // Every AdMost call in this class is guarded, so lifecycle events that arrive before
            // the SDK is initialized are dropped.
            if(AdMost.getInstance().isInited()) {
                AdMost.getInstance().onStart(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(AdMost.getInstance().isInited()) {
            AdMost.getInstance().onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if(AdMost.getInstance().isInited()) {
            AdMost.getInstance().onPause(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Mirrors onStart for the same activities, so each Flurry session start and
        // activityResumed call has a matching end.
        if (!isNotCountedActivity()) {
            Livescores.activityPaused();
            FlurryAgent.onEndSession(this);

            if(AdMost.getInstance().isInited()) {
                AdMost.getInstance().onStop(this);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending fetches from writing preferences through this activity
        // after it is destroyed.
        unregister();

        if(AdMost.getInstance().isInited()) {
            AdMost.getInstance().onDestroy(this);
        }
    }

    @Override
    public void onBackPressed() {
        // AdMost sees the back press only after super has handled it, which may already have begun
        // finishing the activity.
        super.onBackPressed();

        if(AdMost.getInstance().isInited()) {
            AdMost.getInstance().onBackPressed(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(AdMost.getInstance().isInited()) {
            AdMost.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }

    private void loadConfigs(){
        // The three fetches subscribe on the io scheduler and this method returns before any
        // completes. fetchConfig and fetchSocket read the stored token right after fetchToken
        // subscribes, so they normally use the token saved before this refresh, not the one being
        // fetched.
        fetchToken();
        fetchConfig();
        fetchSocket();

        // Taken from the current device locale on each refresh.
        FavoriteLanguage.setFavorite(this, LocaleUtils.getLanguage());
        FavoriteCountry.setFavorite(this, LocaleUtils.getCountry());

    }

    private void unregister(){
        // Each check skips a field that was never assigned and a subscription that has already
        // ended.
        if (getTokenSubscription != null && !getTokenSubscription.isUnsubscribed())
            getTokenSubscription.unsubscribe();

        if (getConfigSubscription != null && !getConfigSubscription.isUnsubscribed())
            getConfigSubscription.unsubscribe();

        if (getSocketSubscription != null && !getSocketSubscription.isUnsubscribed())
            getSocketSubscription.unsubscribe();

    }

    private void fetchToken() {
        String oldToken = RegisterToken.getToken(this);
        TokenRestRepository tokenRestRepository = new TokenRestRepository(oldToken, this);
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        FetchTokenUseCase fetchTokenUseCase = new FetchTokenUseCase(tokenRestRepository, getString(R.string.app_id), androidId);
        // RetryWithDelay decides whether and when a failed fetch is resubscribed; only once it
        // gives up does the error reach Crashlytics, and the token saved earlier is left
        // unchanged.
        getTokenSubscription = fetchTokenUseCase.execute()
                .retryWhen(new RetryWithDelay(2, 5))
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Token>() {
                               @Override
                               public void call(Token token) {
                                   if (token != null)
                                       saveToken(token);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Crashlytics.logException(throwable);
                            }
                        });
    }

    private void fetchSocket() {
        String oldToken = RegisterToken.getToken(this);
        SocketRestRepository socketRestRepository = new SocketRestRepository(oldToken, this);
        FetchSocketUseCase fetchSocketUseCase = new FetchSocketUseCase(socketRestRepository);
        // Same retry and error handling as fetchToken; a null socket is dropped here and an
        // incomplete one in saveSocket.
        getSocketSubscription = fetchSocketUseCase.execute()
                .retryWhen(new RetryWithDelay(2, 5))
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Socket>() {
                               @Override
                               public void call(Socket socket) {
                                   if (socket != null)
                                       saveSocket(socket);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Crashlytics.logException(throwable);
                            }
                        });
    }

    private void fetchConfig() {
        String oldToken = RegisterToken.getToken(this);
        ConfigRestRepository configRestRepository = new ConfigRestRepository(oldToken, this);
        FetchConfigUseCase fetchConfigUseCase = new FetchConfigUseCase(configRestRepository);
        getConfigSubscription = fetchConfigUseCase.execute()
                .retryWhen(new RetryWithDelay(2, 5))
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Config>() {
                               @Override
                               public void call(Config config) {
                                   // Passed on without a null check because saveConfig ignores
                                   // null itself.
                                   saveConfig(config);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Crashlytics.logException(throwable);
                            }
                        });
    }


    private void saveToken(Token token) {
        // Only tokenValue is persisted; RegisterToken.getToken reads it back as the old token for
        // the next refresh.
        if (token != null)
            RegisterToken.saveToken(this, token.tokenValue);
    }


    private void saveSocket(Socket socket) {

        if (socket != null && StringUtils.isNotNullOrEmpty(socket.socketProtocol)
                && StringUtils.isNotNullOrEmpty(socket.socketHost) && StringUtils.isNotNullOrEmpty(socket.socketPort)
                && StringUtils.isNotNullOrEmpty(socket.socketNamespace)) {
            String socketUrl = socket.socketProtocol + "://" + socket.socketHost + ":" + socket.socketPort + "/" + socket.socketNamespace;

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, returning no result.
            SharedPreferences.Editor editor = getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE).edit();
            editor.putString("SOCKET_URL", socketUrl);
            editor.apply();
        }
    }

    private void saveConfig(Config config) {

        // Each field goes under a fixed literal key that readers must match exactly. The keys do
        // not follow one pattern: one lacks the string_ prefix, and boolean values sit under
        // string_ keys.
        if (config != null) {
            ConfigPreferences.setStringConfig(this, "string_DfpInterstitialUnitId", config.DfpInterstitialUnitId);
            ConfigPreferences.setStringConfig(this, "string_DfpHomeBannerUnitId", config.DfpHomeBannerUnitId);
            ConfigPreferences.setStringConfig(this, "string_DfpHomeMpuUnitId", config.DfpHomeMpuUnitId);
            ConfigPreferences.setStringConfig(this, "string_DfpMatchBannerUnitId", config.DfpMatchBannerUnitId);
            ConfigPreferences.setStringConfig(this, "string_DfpMatchMpuUnitId", config.DfpMatchMpuUnitId);
            ConfigPreferences.setStringConfig(this, "string_DfpEditorialMpu1UnitId", config.DfpEditorialMpu1UnitId);
            ConfigPreferences.setStringConfig(this, "string_DfpEditorialMpu2UnitId", config.DfpEditorialMpu2UnitId);
            ConfigPreferences.setStringConfig(this, "string_DfpEditorialMpu3UnitId", config.DfpEditorialMpu3UnitId);
            ConfigPreferences.setStringConfig(this, "string_DfpOtherMpuUnitId", config.DfpOtherMpuUnitId);
            ConfigPreferences.setStringConfig(this, "string_DfpInterstitialUnitIdDEBUG", config.DfpInterstitialUnitIdDEBUG);
            ConfigPreferences.setStringConfig(this, "string_DfpHomeBannerUnitIdDEBUG", config.DfpHomeBannerUnitIdDEBUG);
            ConfigPreferences.setStringConfig(this, "string_DfpHomeMpuUnitIdDEBUG", config.DfpHomeMpuUnitIdDEBUG);
            ConfigPreferences.setStringConfig(this, "string_DfpMatchBannerUnitIdDEBUG", config.DfpMatchBannerUnitIdDEBUG);
            ConfigPreferences.setStringConfig(this, "string_DfpMatchMpuUnitIdDEBUG", config.DfpMatchMpuUnitIdDEBUG);
            ConfigPreferences.setStringConfig(this, "string_DfpEditorialMpu1UnitIdDEBUG", config.DfpEditorialMpu1UnitIdDEBUG);
            ConfigPreferences.setStringConfig(this, "string_DfpEditorialMpu2UnitIdDEBUG", config.DfpEditorialMpu2UnitIdDEBUG);
            ConfigPreferences.setStringConfig(this, "string_DfpEditorialMpu3UnitIdDEBUG", config.DfpEditorialMpu3UnitIdDEBUG);
            ConfigPreferences.setStringConfig(this, "string_DfpOtherMpuUnitIdDEBUG", config.DfpOtherMpuUnitIdDEBUG);
            ConfigPreferences.setStringConfig(this, "string_DfpTableFixedBannerUnitId", config.DfpTableFixedBannerUnitId);
            ConfigPreferences.setStringConfig(this, "DfpPaperFixedBannerUnitId", config.DfpPaperFixedBannerUnitId);
            ConfigPreferences.setStringConfig(this, "string_DfpInterstitialTimeout", config.DfpInterstitialTimeout);
            ConfigPreferences.setStringConfig(this, "string_SocketBannedCountries", config.socketBannedCountries);
            ConfigPreferences.setStringConfig(this, "string_RatingSurvey", config.ratingSurvey);

            // The Akamai and socket sync flags go through their own setters rather than
            // setBooleanConfig.
            ConfigPreferences.setConfigAkamai(this, "boolean_AKAMAI", config.isAkamai);
            ConfigPreferences.setConfigSocketSync(this, "boolean_SocketSync", config.isSocketSync);

            ConfigPreferences.setStringConfig(this, "string_BettingPartner", config.bettingPartner);
            ConfigPreferences.setStringConfig(this, "string_BettingLink", config.bettingLink);
            ConfigPreferences.setStringConfig(this, "string_BettingText", config.bettingText);
            ConfigPreferences.setStringConfig(this, "string_BettingWarning", config.bettingWarning);
            ConfigPreferences.setStringConfig(this, "string_BettingBannerHtml", config.bettingBannerLink);
            ConfigPreferences.setBooleanConfig(this, "string_BettingBannerTeam", config.bettingBannerTeam);
            ConfigPreferences.setBooleanConfig(this, "string_BettingBannerCompetition", config.bettingBannerCompetition);
            ConfigPreferences.setBooleanConfig(this, "string_BettingBannerOdds", config.bettingBannerOdds);
            ConfigPreferences.setBooleanConfig(this, "string_BettingBannerTables", config.bettingBannerTables);
            ConfigPreferences.setBooleanConfig(this, "string_BettingBannerMatch", config.bettingBannerMatch);
            ConfigPreferences.setBooleanConfig(this, "string_BettingBannerMatches", config.bettingBannerMatches);
        }
    }

    private boolean isNotCountedActivity() {
        // A subclass of any listed activity is excluded too, because the test uses instanceof.
        return this instanceof SplashActivity || this instanceof SplashAdsActivity || this instanceof TutorialActivity || this instanceof TutorialPickUpActivity;
    }
}
