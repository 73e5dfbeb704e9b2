/*
 * Runs the launch screen: it picks the splash artwork from the saved logo config, shows a
 * forced-country flag, starts the AppLovin and Amazon ad SDKs and records which betting apps are
 * installed, then asks the presenter for pre-config. When readyPreConfig comes back, it fetches a
 * token, a socket address and the config together if no token is stored, or only the config if one
 * is. It saves the results and hands control to the presenter to check the pro account.
 * paymentControlSuccess then either shows an app-open interstitial through InterstitialHelper or
 * skips ahead, and every ad outcome ends in launchMainScreen. The next screen starts with a
 * direction-aware transition and the splash finishes itself.
 */
package com.evtedor.livescores.presentation.views.activities;

import admost.sdk.AdMostInterstitial;
import admost.sdk.base.AdMostConfiguration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.activaweb.matchendirect.R;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.MRAIDPolicy;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.mobile.service.ads.AdmostConfigProvider;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.MainActivity;
import com.evtedor.livescores.ads.admost.AdmostKeyProvider;
import com.evtedor.livescores.ads.admost.AdmostProvider;
import com.evtedor.livescores.ads.dfp.AdViewInterstitialListener;
import com.evtedor.livescores.ads.dfp.AppSharedAdContainer;
import com.evtedor.livescores.consent.AppConsentManager;
import com.evtedor.livescores.data.entities.shared.SponsorZone;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.config.Socket;
import com.evtedor.livescores.domain.capabilities.config.TokenSocket;
import com.evtedor.livescores.domain.interactors.language.FetchLanguageUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.network.ConnectionApi;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.splash.InterstitialHelper;
import com.evtedor.livescores.utils.ForceRealCountry;
import com.evtedor.livescores.utils.GlideApp;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.RealCountry;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(BaseMvpActivity.class)
public class SplashActivity extends Hilt_SplashActivity<SplashContract.View, SplashPresenter>
        implements SplashContract.View, AdViewInterstitialListener {


    @Inject
    AdjustSender adjustSender;

    @Inject
    Lazy<AppVariants> appVariants;
    @Inject
    Lazy<ConnectionApi> connectionApi;
    @Inject
    ExceptionLogger exceptionLogger;

    @Inject
    Lazy<EventsAnalyticsLogger> eventsAnalyticsLogger;
    @Inject
    Lazy<RealCountry> forcedCountry;
    @Inject
    LanguageHelper languageHelper;
    @Inject
    InterstitialHelper interstitialHelper;
    @Inject
    Lazy<ForceRealCountry> forceRealCountry;
    @Inject
    Lazy<FetchLanguageUseCase> fetchLanguageUseCase;
    @Inject
    AdmostConfigProvider<AdMostConfiguration> admostConfigProvider;
    @Inject
    AdmostKeyProvider admostKeyProvider;
    @Inject
    AdmostProvider admostProvider;

    @Inject
    AppSharedAdContainer appSharedAdContainer;

    private RelativeLayout splashLayout;
    private RelativeLayout rlSpecialDay;
    private ImageView ivSpecialDayLogo;
    private ImageView ivSpecialDayLogoCenter;
    private ImageView ivSpecialDayGlobalLogo;
    private ImageView ivSpecialDayGlobalLogoCenter;
    private ImageView spacialDayImage;
    private ImageView splashDefaultLogo;
    Context context;

    /**
     * Set once in onCreate from the stored registration token; sendRequests reads it to choose
     * between the full token, socket and config fetch and the config-only fetch.
     */
    private boolean isToken = false;
    private boolean interstitialLoaded = false;

    private ImageView appLogo;
    private GoalTextView appVersionTextview;
    private ImageView globalAppLogo;

    @Inject
    AppConsentManager appConsentManager;

    /**
     * Held so onPause can dispose an in-flight token, socket and config request;
     * tokenRequestPaused records that this happened so onResume can restart it.
     */
    private Disposable getTokenSubscription;
    private boolean tokenRequestPaused = false;

    Integer specialDay = 0;
    /**
     * Copied from the fetched config before presenter.checkProAccount runs; paymentControlSuccess
     * reads it to decide between showing an interstitial and skipping straight to the next screen.
     */
    boolean appOpenOverlayEnabled = false;

    private Disposable getConfigOnly;

    /**
     * Guard for skipScreen, so presenter.skip is forwarded at most once even if skipScreen is
     * reached more than once.
     */
    Boolean isSkipScreen = false;

    /**
     * Replaces the stored intent so any later getIntent call sees the newest launch intent rather
     * than the one that first created the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are bound before the logo methods touch them. The country flag
        // and token flag are set up before presenter.requestPreConfig starts the network sequence
        // that ends in readyPreConfig.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
        appVersionTextview = (GoalTextView) findViewById(R.id.splash_version);
        globalAppLogo = (ImageView) findViewById(R.id.global_splash_image);
        splashLayout = (RelativeLayout) findViewById(R.id.rl_splash_layout);
        ivSpecialDayLogo = (ImageView) findViewById(R.id.iv_sp_day_logo);
        splashDefaultLogo = (ImageView) findViewById(R.id.splash_image);
        ivSpecialDayLogoCenter = (ImageView) findViewById(R.id.iv_sp_day_logo_center);
        ivSpecialDayGlobalLogo = (ImageView) findViewById(R.id.iv_global_sp_day_logo);
        ivSpecialDayGlobalLogoCenter = (ImageView) findViewById(R.id.iv_global_sp_day_logo_center);
        rlSpecialDay = (RelativeLayout) findViewById(R.id.rl_sp_day);
        spacialDayImage = (ImageView) findViewById(R.id.iv_sp_day);
        context = this;
        RTLUtils.INSTANCE.setLanguageHelper(languageHelper);
        // Special-day artwork is used only when a config with a splash background value is already
        // available; otherwise the plain logo path runs and the status bar stays visible.
        if (configHelper.getConfig() != null && configHelper.getConfig().appLogoConfig != null && configHelper.getConfig().appLogoConfig.getSplashBg() != null) {
            changeAppIconAndSplashPage(localeHelper.get().getRealCountry(), configHelper.getConfig().appLogoConfig.getSplashBg(), configHelper.getConfig().appLogoConfig.getSplashBgColor());
            hideStatusBar();
        } else {
            changeLogo(localeHelper.get().getRealCountry());
        }
        displayAppVersion();
        forceRealCountry(forcedCountry.get());
        // A non-empty stored token means registration already happened, so sendRequests will later
        // fetch only the config.
        isToken = StringUtils.isNotNullOrEmpty(RegisterToken.getToken(this));
        JodaTimeAndroid.init(this);
        initApplovin();
        bettingAppCheck();
        presenter.requestPreConfig(context);
        eventsAnalyticsLogger.get().applicationOpened();
        // Resets the interstitial subscription counter to zero on each launch of this screen.
        dataManager.get().setInterstitialAdsSubscription(0);
    }

    private void vpnControl() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkCapabilities cap = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                boolean positive = cap.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                languageHelper.setVpnConnection(positive);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The fullscreen flag is deprecated on newer API levels, hence the lint suppression.
     */
    @SuppressLint("NewApi")
    void hideStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only an active token request is disposed and flagged; if it has already finished or was
        // never started, onResume will not send it again.
        if (getTokenSubscription != null && !getTokenSubscription.isDisposed()) {
            getTokenSubscription.dispose();
            tokenRequestPaused = true;
        }

        interstitialLoaded = true;
        // Stops the interstitial timeout while the screen is in the background, so onAdsTimeout
        // does not fire while paused.
        interstitialHelper.cancelAdsTimer();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the full token, socket and config request that onPause disposed; the flag is
        // cleared first so a later resume does not send it twice.
        if (tokenRequestPaused) {
            tokenRequestPaused = false;
            sendConfigsRequest();
        }
    }

    @Override
    protected boolean shouldBeIgnoredInReports() {
        return true;
    }

    @Override
    public void readyPreConfig() {
        sendRequests();
    }

    @Override

    public void paymentControlSuccess() {
        // Asks the presenter to resolve the ad provider before the overlay decision. The flag read
        // next was set by whichever config fetch ran in sendRequests.
        presenter.adProviderControl();
        if (appOpenOverlayEnabled) {
            launchAdLogic();
        } else {
            skipScreen();
        }
    }

    private void displayAppVersion() {
        appVersionTextview.setText("6.6.6");
    }

    /**
     * Sets AppLovin to use its MAX mediation and starts the SDK asynchronously. It then registers
     * the Amazon ad SDK with an app id chosen by app variant, MAX as the ad network, MRAID 1.0 to
     * 3.0 and a custom MRAID policy.
     */
    private void initApplovin() {
        AppLovinSdk.getInstance(this).setMediationProvider("max");

        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {

                // Runs when AppLovin finishes starting, so it uses whatever config configHelper
                // holds at that moment; if none is saved yet, no extra parameter is set.
                AppLovinSdk.getInstance(SplashActivity.this.context).getSettings().setMuted(true);
                if (configHelper.getConfig() != null) {
                    // Builds a comma-separated id list that starts from the instant interstitial
                    // unit id and appends every non-empty sponsor zone id. For example, a null
                    // unit id with zones "a", "" and "b" gives "a,b", and a unit id "u" gives
                    // "u,a,b".
                    String disableMaxInstantAppUnitIds = configHelper.getConfig().maxInstantInterstitialUnitId;

                    if (configHelper.getConfig().maxSponsorZones != null && !configHelper.getConfig().maxSponsorZones.isEmpty()) {
                        for (SponsorZone sponsorZone : configHelper.getConfig().maxSponsorZones) {
                            if (sponsorZone.getZoneId() != null && !sponsorZone.getZoneId().isEmpty()) {
                                disableMaxInstantAppUnitIds = disableMaxInstantAppUnitIds == null ? sponsorZone.getZoneId() : disableMaxInstantAppUnitIds.concat(",").concat(sponsorZone.getZoneId());
                            }
                        }
                    }

                    AppLovinSdk.getInstance(SplashActivity.this.context).getSettings().setExtraParameter("disable_b2b_ad_unit_ids", disableMaxInstantAppUnitIds);
                }
            }
        });
        if (appVariants.get().isMed()) {
            // The Amazon app id string resource differs between the med variant and the other
            // variants.
            AdRegistration.getInstance(context.getString(com.evtedor.livescores.ads.R.string.med_amazon_applovin_app_id), getApplicationContext());
        } else {
            AdRegistration.getInstance(context.getString(com.evtedor.livescores.ads.R.string.mackolik_amazon_applovin_app_id), getApplicationContext());
        }
        AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(DTBAdNetwork.MAX));
        AdRegistration.setMRAIDSupportedVersions(new String[]{"1.0", "2.0", "3.0"});
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
    }


    private void sendRequests() {
        // With no stored token, a connectivity check guards the full request; with a token, the
        // config-only fetch is sent without any connectivity check.
        if (!isToken) {
            sendConfigRequestOrShowConnectionAlert();

        } else {
            sendConfigRequestOnly();
        }
    }

    private void sendConfigRequestOrShowConnectionAlert() {
        if (connectionApi.get().isConnected()) {
            sendConfigsRequest();
        } else {
            // readyPreConfig arrives on the main thread, where the dialog must be shown.
            runOnUiThread(this::showNoConnectionAlert);
        }
    }


    /**
     * Zips three requests into one TokenSocket, so the success callback runs only once all three
     * have produced a value. Socket and config errors are replaced by their EMPTY values. The
     * token request is retried with RetryWithDelay up to Integer.MAX_VALUE times, so a token
     * failure normally keeps retrying instead of reaching the empty error handler.
     */
    private void sendConfigsRequest() {
        String androidId = android.provider.Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        getTokenSubscription =
                Observable.zip(
                        this.fetchTokenUseCase
                                .get()
                                .init(this.getString(com.evtedor.livescores.ads.R.string.app_id), androidId)
                                .execute()
                                .retryWhen(new RetryWithDelay(Integer.MAX_VALUE, 5)),
                        this.fetchSocketUseCase
                                .get()
                                .execute()
                                .onErrorReturn((error) -> Socket.EMPTY_SOCKET),
                        this.fetchConfigUseCase
                                .get()
                                .initRealCountry(localeHelper.get().getRealCountry())
                                .execute()
                                .onErrorReturn((error) -> Config.EMPTY_CONFIG),
                        (token, socket, config) -> new TokenSocket(token, socket, config)
                )
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                (tokenSocket) -> {
                                    // Saves in order token, socket, config. appOpenOverlayEnabled
                                    // is read from configHelper after saveConfig, so it reflects
                                    // the just-fetched config or whatever configHelper already
                                    // held. No observeOn is applied, so this runs on a background
                                    // thread, unlike the config-only path.
                                    this.saveToken(tokenSocket);
                                    this.saveSocket(tokenSocket);
                                    this.saveConfig(tokenSocket);
                                    appConsentManager.setupConsentManager(getApplication(), localeHelper.get().getRealCountry());
                                    appOpenOverlayEnabled = this.configHelper.getConfig().appOpenOverlay;
                                    presenter.checkProAccount();

                                },
                                error -> {

                                });
    }

    private void sendConfigRequestOnly() {

        // Used when a token already exists: fetches only the config, replaces errors with
        // Config.EMPTY_CONFIG and observes on the main thread. It then follows the same consent
        // setup and pro-account check as the full request.
        getConfigOnly = fetchConfigUseCase
                .get()
                .initRealCountry(localeHelper.get().getRealCountry())
                .execute()
                .onErrorReturn((error) -> Config.EMPTY_CONFIG)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    // The overlay flag is taken straight from the fetched config, so with an
                    // EMPTY_CONFIG it holds whatever that object carries.
                    appOpenOverlayEnabled = config.appOpenOverlay;
                    this.configHelper.saveConfig(config);
                    appConsentManager.setupConsentManager(getApplication(), localeHelper.get().getRealCountry());
                    presenter.checkProAccount();
                    StringBuilder message = new StringBuilder();
                    message.append("sendConfigRequestOnly getRealCountry:");
                    message.append(localeHelper.get().getRealCountry());

                }, error -> {

                });

    }


    private void skipScreen() {
        if (isSkipScreen == false) {
            isSkipScreen = true;
            presenter.skip();
        }
    }

    @Override
    public void launchMainScreen() {
        // Writes the stored news-open value back to itself and copies it into the news-ad flag. It
        // also marks the med news ad as closed and the med betting partner as first load before
        // the main screen starts.
        dataManager.get().setIsNewsOpen(dataManager.get().isNewsOpen());
        dataManager.get().setIsNewsAdOpen(dataManager.get().isNewsOpen());
        dataManager.get().setIsMedNewsAdCloseClicked(true);
        dataManager.get().setMedBettingPartnerFirstLoad(true);
        launchNextActivityAndFinish(MainActivity.class);

    }

    @Override
    public void launchOnboarding() {
        launchNextActivityAndFinish(TutorialActivity.class);
    }

    /**
     * Starts the next screen and finishes the splash so Back does not return to it; right-to-left
     * locales get the reverse slide animations.
     */
    private void launchNextActivityAndFinish(Class<?> nextActivity) {
        Intent nextActivityIntent = new Intent(SplashActivity.this, nextActivity);
        startActivity(nextActivityIntent);

        if (RTLUtils.isRTL(Locale.getDefault())) {
            overridePendingTransition(com.evtedor.livescores.ads.R.anim.activity_back_in, com.evtedor.livescores.ads.R.anim.activity_back_out);
        } else {
            overridePendingTransition(com.evtedor.livescores.ads.R.anim.activity_in, com.evtedor.livescores.ads.R.anim.activity_out);
        }
        finish();
    }

    private void saveToken(TokenSocket tokenSocket) {

        // Skips saving when there is no token or its value is null or empty, leaving any earlier
        // token and registration time in place.
        if (tokenSocket == null || tokenSocket.token == null
                || !StringUtils.isNotNullOrEmpty(tokenSocket.token.tokenValue))
            return;

        // Stores the token together with the current time in milliseconds as its registration
        // date.
        this.dataManager.get().setApiToken(tokenSocket.token.tokenValue);
        this.dataManager.get()
                .setTokenLastRegisteredDate(Calendar.getInstance().getTimeInMillis());
    }

    private void saveSocket(TokenSocket tokenSocket) {

        if (tokenSocket == null || tokenSocket.socket == null) return;

        Socket socket = tokenSocket.socket;

        // All four parts must be non-empty; if any is missing, nothing is written and the
        // previously saved socket URL is kept.
        if (!StringUtils.isNotNullOrEmpty(socket.socketProtocol)
                || !StringUtils.isNotNullOrEmpty(socket.socketHost)
                || !StringUtils.isNotNullOrEmpty(socket.socketPort)
                || !StringUtils.isNotNullOrEmpty(socket.socketNamespace))
            return;

        String socketUrl =
                socket.socketProtocol
                        + "://"
                        + socket.socketHost
                        + ":"
                        + socket.socketPort
                        + "/"
                        + socket.socketNamespace;
        // apply() writes asynchronously.
        SharedPreferences mPrefs = getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        prefsEditor.putString("SOCKET_URL", socketUrl);
        prefsEditor.apply();
    }

    private void saveConfig(TokenSocket tokenSocket) {
        // A null config leaves configHelper untouched; an EMPTY_CONFIG from a failed fetch is
        // still saved.
        if (tokenSocket == null || tokenSocket.config == null) return;

        configHelper.saveConfig(tokenSocket.config);
    }

    private void forceRealCountry(RealCountry realCountry) {
        // Only a non-empty forced country code shows a flag. The default flag drawable is both the
        // placeholder during loading and the image shown if loading fails.
        String forcedCountryCode = forceRealCountry.get().forceRealCountry(realCountry);

        if (StringUtils.isNotNullOrEmpty(forcedCountryCode)) {
            ImageView flag = (ImageView) findViewById(R.id.country_image);
            String flagUrl = Utils.getFlagUrl(forcedCountryCode, SplashActivity.this);

            GlideApp.with(SplashActivity.this)
                    .load(flagUrl)
                    .placeholder(ContextCompat.getDrawable(this, com.evtedor.livescores.ads.R.drawable.flag_default))
                    .error(ContextCompat.getDrawable(this, com.evtedor.livescores.ads.R.drawable.flag_default))
                    .into(flag);
        }

    }

    /**
     * The dialog cannot be dismissed, so OK is the only way out. It reruns sendRequests, which
     * checks connectivity again and either sends the request or shows this alert again.
     */
    private void showNoConnectionAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(android.R.string.dialog_alert_title);
        builder.setMessage(perform.goal.ads.base.R.string.error_message_edition_matcher_no_connection);
        builder.setCancelable(false);
        builder.setNeutralButton(
                getString(android.R.string.ok),
                (dialog, which) -> {
                    sendRequests();
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The helper is given the view, timeout, ad unit id and this listener before the request. Its
     * result comes back through the callbacks below: the two success calls, onError, onAdClosed or
     * onAdsTimeout.
     */
    private void launchAdLogic() {
        interstitialHelper.initView(this);
        interstitialHelper.initTimeout();
        interstitialHelper.initAdUnitId();
        interstitialHelper.setAdViewListener(this);
        sendInterstitialRequest();
    }

    private void sendInterstitialRequest() {
        interstitialHelper.requestAd();
    }

    @Override
    public void onAdmobSuccess(InterstitialAd interstitialAd) {
        // A loaded ad is shown at once; leaving the splash waits for onAdClosed, or onError or the
        // timeout.
        interstitialLoaded = true;
        interstitialAd.show(this);
    }

    @Override
    public void onAdmostSuccess(AdMostInterstitial interstitialAd) {
        interstitialLoaded = true;
        interstitialAd.show();
    }


    @Override
    public void onError() {
        // Each failure or finish path cancels the ads timer before moving on, so the timeout
        // cannot also fire and launch the main screen a second time.
        interstitialHelper.cancelAdsTimer();
        interstitialLoaded = true;
        launchMainScreen();
    }

    @Override
    public void onAdClosed() {
        interstitialHelper.cancelAdsTimer();
        interstitialLoaded = true;
        launchMainScreen();
    }

    @Override
    public void onAdsTimeout() {
        interstitialHelper.cancelAdsTimer();
        // The listener is removed as well, so a late load or close callback from the helper is not
        // delivered here after the main screen has been launched.
        interstitialHelper.setAdViewListener(null);
        interstitialLoaded = true;
        launchMainScreen();
    }

    /**
     * Checks two betting app package names. getPackageInfo throws NameNotFoundException when a
     * package is absent, so packageInfo stays null and the flag ends false. The combined
     * betting-app flag is set to false whatever the checks find.
     */
    private void bettingAppCheck() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo("fr.fdj.enligne", 0);
        } catch (PackageManager.NameNotFoundException e) {
            dataManager.get().setHasBettingAppEnligne(false);
        }
        boolean appInstalledEnligne = packageInfo != null;
        dataManager.get().setHasBettingAppEnligne(appInstalledEnligne);

        packageManager = getPackageManager();
        packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo("com.fdj.parionssport", 0);
        } catch (PackageManager.NameNotFoundException e) {
            dataManager.get().setHasBettingAppParions(false);
        }
        boolean appInstalledParions = packageInfo != null;
        dataManager.get().setHasBettingAppParions(appInstalledParions);

        dataManager.get().setHasBettingApp(false);
    }

    /**
     * Forwards the assigned ad provider name to analytics; null or empty names are not sent.
     */
    public void sendAdProviderAssignedName(String adProviderAssignedName) {
        if (adProviderAssignedName != null && !adProviderAssignedName.equals("")) {
            StringBuilder message = new StringBuilder();
            message.append("sendAdProviderAssignedName: ");
            message.append(adProviderAssignedName);

            eventsAnalyticsLogger.get().sendAdProviderAssignedName(adProviderAssignedName);
        }
    }

    public void changeLogo(@NonNull String realCountry) {

        // The med variant keeps the layout's own background and logo; other variants get the
        // gradient background and show the default logo.
        if (!appVariants.get().isMed()) {
            splashLayout.setBackgroundResource((com.evtedor.livescores.ads.R.drawable.splash_bg_gradient));
            splashDefaultLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The integer argument is the config's splash background value, not a day. Zero selects the
     * default splash and any other value selects the numbered artwork. The caller has already
     * checked it is not null, so unboxing here does not fail on null.
     */
    private void changeAppIconAndSplashPage(@NonNull String realCountry, Integer spacialDay, String spacialDayBg) {

        if (spacialDay != 0) {
            if (spacialDayBg != null) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the color string must be in a form it accepts, such as "#RRGGBB".
                splashLayout.setBackgroundColor(Color.parseColor(spacialDayBg));
            }
            // Values 4, 9 and 50 load the numbered artwork without the small special-day logo;
            // every other non-zero value also shows that logo.
            if (spacialDay == 4 || spacialDay == 9 || spacialDay == 50) {
                changeSpecialDayBg(spacialDay);
            } else {
                ivSpecialDayLogo.setVisibility(View.VISIBLE);
                changeSpecialDayBg(spacialDay);
            }
        } else {
            // Only the mackolik variant changes the background here; all variants show the default
            // logo and hide the special-day views.
            if (appVariants.get().isMackolik()) {
                splashLayout.setBackgroundResource((R.drawable.splash_bg_multi));
            }
            splashDefaultLogo.setVisibility(View.VISIBLE);
            spacialDayImage.setVisibility(View.GONE);
            rlSpecialDay.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the default logo and shows the special-day container and image. It then loads an image
     * whose file name is the numeric value, so a value of 9 loads 9.png from the remote ad-image
     * path. DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk for
     * later launches.
     */
    private void changeSpecialDayBg(Integer spacialDay) {
        rlSpecialDay.setVisibility(View.VISIBLE);
        spacialDayImage.setVisibility(View.VISIBLE);
        splashDefaultLogo.setVisibility(View.GONE);

        StringBuilder message = new StringBuilder();
        message.append("changeSpecialDayBg: ");
        message.append("https://www.scoresapp.example/ad-img/");
        message.append(spacialDay);
        message.append(".png");

        GlideApp.with(context)
                .load("https://www.scoresapp.example/ad-img/" + spacialDay + ".png")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(spacialDayImage);
    }

    private void initAdmost() {
    }

    private void initIronSource() {
    }


}
