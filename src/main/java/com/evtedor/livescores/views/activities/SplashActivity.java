/*
 * Runs the launch screen. If no token is stored, it fetches one along with socket settings. It may
 * import team and competition ids left in an older preferences file. It then tries to show an
 * interstitial ad before opening the main or tutorial screen. onCreate turns stored state into the
 * isToken, isMackolikTeam and isMackolikCompetition flags. sendRequests then walks the chain
 * config → team → competition → interstitial, and each step moves on whether it succeeds or fails.
 * The shared flag interstitialLoaded gates leaving: startMainActivity acts only once it is true.
 */
package com.evtedor.livescores.views.activities;

import admost.sdk.base.AdMost;
import admost.sdk.base.AdMostConfiguration;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;

import com.activaweb.matchendirect.R;
import com.appsee.Appsee;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtedor.livescores.capabilities.config.Socket;
import com.evtedor.livescores.capabilities.config.Token;
import com.evtedor.livescores.capabilities.config.TokenSocket;
import com.evtedor.livescores.converter.MackolikConverter;
import com.evtedor.livescores.interactors.FetchMackolikCompetitionUseCase;
import com.evtedor.livescores.interactors.FetchMackolikTeamUseCase;
import com.evtedor.livescores.interactors.FetchSocketUseCase;
import com.evtedor.livescores.interactors.FetchTokenUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.entities.BodyContainerMackolik;
import com.evtedor.livescores.preferences.AdsTrigger;
import com.evtedor.livescores.preferences.FavoriteCompetition;
import com.evtedor.livescores.preferences.FavoriteTeam;
import com.evtedor.livescores.preferences.LocationSaver;
import com.evtedor.livescores.preferences.MedScript;
import com.evtedor.livescores.preferences.RegisterToken;
import com.evtedor.livescores.rest.MackolikRestRepository;
import com.evtedor.livescores.rest.SocketRestRepository;
import com.evtedor.livescores.rest.TokenRestRepository;
import com.evtedor.livescores.utils.ConfigPreferences;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.views.widget.GoalTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Each network step keeps its Subscription in a field so that onPause can cancel whichever
 * requests are still running.
 */
public class SplashActivity extends BaseActivity {

    private Context context;
    /**
     * Created fresh for each interstitial attempt. Its listener is set to null before the screen
     * closes, so late ad callbacks cannot start a second navigation.
     */
    private PublisherInterstitialAd dfpInterstitialAd;
    private String dfpInterstitialUnitId;

    /**
     * One-shot fallback that forces navigation after the configured timeout. It is replaced on
     * each interstitial attempt and cancelled in onPause.
     */
    private Timer waitTimer;

    /**
     * Gate checked by startMainActivity and onResume. It is set to true by onPause, onAdLoaded,
     * onAdClosed, onAdFailedToLoad and the wait timer, and it is never set back to false.
     */
    private boolean interstitialLoaded = false;

    /**
     * Raw JSON objects read in onCreate whose keys hold the ids to import. Each stays null when
     * its preference is absent.
     */
    private String mackolikTeams;
    private String mackolikCompetitions;

    // Subscription
    private Subscription getTokenSubscription;
    /**
     * Kept so onPause can unsubscribe, which stops the callbacks from chaining into later steps
     * after the screen is paused.
     */
    private Subscription getMackolikTeamSubscription;
    private Subscription getMackolikCompetitionSubscription;

    /**
     * True only when the matching JSON string was non-empty. These flags decide which request each
     * step chains into next.
     */
    private boolean isMackolikTeam = false;
    private boolean isMackolikCompetition = false;
    /**
     * Set from the token stored at onCreate time. When true, sendRequests skips the token and
     * socket fetch.
     */
    private boolean isToken = false;


    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent, so later getIntent calls see the newest launch intent rather
        // than the first one.
        setIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);

        // Kept in a field because it is used inside the anonymous Rx and ad callbacks.
        context = this;

        GoalTextView splashVersion = (GoalTextView) findViewById(R.id.splash_version);
        splashVersion.setText("4.0.0");

        // Session recording starts only when the key resource is non-empty.
        if (StringUtils.isNotNullOrEmpty(getString(R.string.appsee_key))) {
            Appsee.start(getString(R.string.appsee_key));
        }

        String interstitialUnitId = ConfigPreferences.getStringConfig(context, "string_DfpInterstitialUnitId");
        String interstitialUnitIdTest = ConfigPreferences.getStringConfig(context, "string_DfpInterstitialUnitIdDEBUG");
        // The debug unit id wins only when test ads are on and that id is non-empty. Otherwise the
        // production id is used, even if it is empty.
        if (AdsTrigger.isAdsTest(context) && StringUtils.isNotNullOrEmpty(interstitialUnitIdTest)) {
            dfpInterstitialUnitId = interstitialUnitIdTest;
        } else {
            dfpInterstitialUnitId = interstitialUnitId;
        }

        // Check the Token
        String token = RegisterToken.getToken(context);

        // Chooses the startup path by comparing fixed strings. The first arm sets up AdMost and,
        // when MedScript reports older favorites, loads them.
        if (!"matchendirect".equals("goal") && !"matchendirect".equals("soccerway")) {
            if ("matchendirect".equals("matchendirect")) {
                initAdMost();
                if (MedScript.isMedFavorites(this)) {
                    MedScript.loadPreviousFavorites(this);
                }
            }
        } else {
            initAdMost();
            // This arm reads the selected team and league JSON before wiping the Preferences file,
            // so the data must be captured in the fields first.
            SharedPreferences sp = getSharedPreferences("Preferences", SplashActivity.MODE_PRIVATE);

            // Get all mackolik info's
            mackolikTeams = sp.getString("KEY_SELECTED_TEAMS_FOOTBALL", null);
            mackolikCompetitions = sp.getString("KEY_SELECTED_LEAGUES_FOOTBALL", null);

            // Clear the old preferences once they have been read
            sp.edit().clear().commit();

            // Null or empty strings leave the flags false, so getTeamIds and getCompetitionIds
            // only ever receive non-empty JSON.
            isMackolikTeam = StringUtils.isNotNullOrEmpty(mackolikTeams);
            isMackolikCompetition = StringUtils.isNotNullOrEmpty(mackolikCompetitions);

            // Is there any competition over 20 ?
            if (FavoriteCompetition.getFavoritesCount(this) > 20) {
                List<Integer> competitionIds = FavoriteCompetition.getFavorites(this);
                int size = competitionIds.size();
                // Walks backwards from the last index down to 20, keeping the first 20 entries.
                // For example, with 23 favorites, indices 22, 21 and 20 are removed, leaving 0 to
                // 19.
                for (int i = size - 1; i >= 20; i--) {
                    FavoriteCompetition.removeFavorite(this, competitionIds.get(i));
                }
            }

            // Is there any team over 20 ?
            if (FavoriteTeam.getFavoritesCount(this) > 20) {
                List<Integer> teamIds = FavoriteTeam.getFavorites(this);
                int size = teamIds.size();
                for (int i = size - 1; i >= 20; i--) {
                    FavoriteTeam.removeFavorite(this, teamIds.get(i));
                }
            }
        }

        // Evaluated from the token read before any branch ran, so it reflects what was stored at
        // launch.
        isToken =  StringUtils.isNotNullOrEmpty(token);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // After any pause, onPause has already set the flag, so returning to this screen skips
        // every request and leaves at once. Otherwise the whole request chain starts again from
        // the top.
        if (interstitialLoaded) {
            startMainActivity();
        } else {
            sendRequests();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Cancelling here stops a running request from continuing the chain into later steps while
        // the screen is not visible.
        if (getTokenSubscription != null && !getTokenSubscription.isUnsubscribed()) {
            getTokenSubscription.unsubscribe();
        }
        if (getMackolikTeamSubscription != null && !getMackolikTeamSubscription.isUnsubscribed()) {
            getMackolikTeamSubscription.unsubscribe();
        }
        if (getMackolikCompetitionSubscription != null && !getMackolikCompetitionSubscription.isUnsubscribed()) {
            getMackolikCompetitionSubscription.unsubscribe();
        }

        // Marks the splash as done, so the next onResume navigates straight away instead of
        // repeating the requests.
        interstitialLoaded = true;

        // Cancelling the wait timer means it can only fire while the splash stays in the
        // foreground.
        if (waitTimer != null) {
            waitTimer.cancel();
        }
    }

    /**
     * Starts the chain at its first needed step. For example, with a stored token and only
     * competitions set, the chain goes directly to the competition request and then to the
     * interstitial.
     */
    private void sendRequests() {
        if (!isToken) {
            sendConfigsRequest();
        } else if (isMackolikTeam) {
            sendMackolikTeamRequest();
        } else if (isMackolikCompetition) {
            sendMackolikCompetitionRequest();
        } else {
            sendInterstitialRequest();
        }
    }

    private void sendConfigsRequest() {
        // Both repositories are built with the token stored at this moment, which may be empty,
        // since this path only runs when no token was found.
        TokenRestRepository tokenRestRepository = new TokenRestRepository(RegisterToken.getToken(context), context);
        SocketRestRepository socketRestRepository = new SocketRestRepository(RegisterToken.getToken(context), context);
        // The device's ANDROID_ID is passed with the app id to the token request.
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        FetchTokenUseCase fetchTokenUseCase = new FetchTokenUseCase(tokenRestRepository, getString(R.string.app_id), android_id);
        FetchSocketUseCase fetchSocketUseCase = new FetchSocketUseCase(socketRestRepository);

        // The token request is retried three times, five units apart. zip emits only
        // once both the token and the socket have a value, so a socket failure goes to the error
        // handler.
        Observable<Token> getToken = fetchTokenUseCase.execute().retryWhen(new RetryWithDelay(3, 5));
        Observable<Socket> getSocket = fetchSocketUseCase.execute();

        // Pairs the first token with the first socket into one TokenSocket. If either stream
        // fails, zip skips this and goes to the error callback.
        Observable<TokenSocket> combined = Observable.zip(getToken, getSocket, new Func2<Token, Socket, TokenSocket>() {
            @Override
            public TokenSocket call(Token token, Socket socket) {
                return new TokenSocket(token, socket);
            }
        });

        // There is no observeOn here, so both callbacks run off the main thread. The later steps
        // therefore have to reach the UI through runOnUiThread or their own main-thread
        // scheduling.
        getTokenSubscription = combined
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<TokenSocket>() {
                    @Override
                    public void call(TokenSocket tokenSocket) {
                        saveToken(tokenSocket);
                        saveSocket(tokenSocket);
                        // The token is saved first, so the Mackolik repositories built in the next
                        // steps read the fresh token.
                        if (isMackolikTeam) {
                            sendMackolikTeamRequest();
                        } else if (isMackolikCompetition) {
                            sendMackolikCompetitionRequest();
                        } else {
                            sendInterstitialRequest();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure nothing is saved, but the chain still moves on, so a failed
                        // token fetch never blocks leaving the splash.
                        if (isMackolikTeam) {
                            sendMackolikTeamRequest();
                        } else if (isMackolikCompetition) {
                            sendMackolikCompetitionRequest();
                        } else {
                            sendInterstitialRequest();
                        }
                    }
                });
    }

    private void sendMackolikTeamRequest() {
        MackolikRestRepository mackolikRestRepository = new MackolikRestRepository(RegisterToken.getToken(context), context);
        // Turns the stored team JSON into the list of its keys, which are the team ids sent to the
        // request.
        FetchMackolikTeamUseCase fetchMackolikTeamUseCase = new FetchMackolikTeamUseCase(mackolikRestRepository, this.getTeamIds(this.mackolikTeams));

        // The request runs on the io scheduler and its callbacks on the main thread. Each failure
        // is retried through RetryWithDelay(3, 5) before the error callback runs.
        this.getMackolikTeamSubscription = fetchMackolikTeamUseCase.execute()
                .retryWhen(new RetryWithDelay(3, 5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<BodyContainerMackolik>() {
                    @Override
                    public void call(BodyContainerMackolik bodyContainerMackolik) {
                        // The returned ids are added to the favorite teams one by one. Each id
                        // must parse as a decimal integer.
                        saveTeams(MackolikConverter.getIds(bodyContainerMackolik));

                        // Whether the team import succeeds or fails, the next step is the
                        // competition import if one is pending, otherwise the interstitial.
                        if (isMackolikCompetition) {
                            sendMackolikCompetitionRequest();
                        } else {
                            sendInterstitialRequest();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (isMackolikCompetition) {
                            sendMackolikCompetitionRequest();
                        } else {
                            sendInterstitialRequest();
                        }
                    }
                });
    }

    private void sendMackolikCompetitionRequest() {
        MackolikRestRepository mackolikRestRepository = new MackolikRestRepository(RegisterToken.getToken(context), context);
        FetchMackolikCompetitionUseCase fetchMackolikCompetitionUseCase = new FetchMackolikCompetitionUseCase(mackolikRestRepository, this.getCompetitionIds(this.mackolikCompetitions));

        // Same scheduling and retry as the team request. This is the last data step, so both
        // outcomes end in sendInterstitialRequest.
        this.getMackolikCompetitionSubscription = fetchMackolikCompetitionUseCase.execute()
                .retryWhen(new RetryWithDelay(3, 5))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<BodyContainerMackolik>() {
                    @Override
                    public void call(BodyContainerMackolik bodyContainerMackolik) {
                        saveCompetitions(MackolikConverter.getIds(bodyContainerMackolik));
                        sendInterstitialRequest();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed competition import is dropped, and the flow still reaches the
                        // interstitial.
                        sendInterstitialRequest();
                    }
                });
    }

    private void sendInterstitialRequest() {
        // Once the splash has been paused or an outcome is already known, navigation happens right
        // away and no ad is requested.
        if (interstitialLoaded) {
            startMainActivity();
            return;
        }

        String dfpInterstitialTimeoutConfig = ConfigPreferences.getStringConfig(context, "string_DfpInterstitialTimeout");
        // The config value is read as seconds and converted to milliseconds. For example, "5"
        // becomes 5000 ms, while a missing value gives 0, so the timer fires immediately. A
        // non-numeric value makes Integer.valueOf throw.
        int dfpInterstitialTimeout = (StringUtils.isNotNullOrEmpty(dfpInterstitialTimeoutConfig)) ? Integer.valueOf(dfpInterstitialTimeoutConfig)*1000 : 0;

        // No ad is requested when the unit id is empty or ads are blocked. The wait timer below
        // still runs, so navigation always gets a trigger.
        if (StringUtils.isNotNullOrEmpty(dfpInterstitialUnitId) && !AdsTrigger.isAdsBlocked(context)) {

            dfpInterstitialAd = new PublisherInterstitialAd(this);
            dfpInterstitialAd.setAdUnitId(dfpInterstitialUnitId);

            dfpInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Shows the ad only if the timer or a pause has not already claimed the
                    // transition and the activity is not finishing.
                    if (!interstitialLoaded && !isFinishing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                interstitialLoaded = true;
                                dfpInterstitialAd.show();
                            }
                        });
                    }
                }

                @Override
                public void onAdClosed() {
                    // Closing the ad leads to navigation. Setting the flag first is what lets
                    // startMainActivity act.
                    interstitialLoaded = true;
                    startMainActivity();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Any load error behaves like a closed ad, so the flow moves straight on.
                    interstitialLoaded = true;
                    startMainActivity();
                }
            });

            PublisherAdRequest.Builder adRequest = new PublisherAdRequest.Builder();

            // Favorite ids are turned into strings because custom targeting takes string values.
            // For example, ids [12, 7] become ["12", "7"].
            List<Integer> speciificFavoriteCompetitionList = FavoriteCompetition.getFavorites(context);
            List<Integer> specificFavoriteTeamList = FavoriteTeam.getFavorites(context);
            List<String> specificFavoriteCompetitionStringList = new ArrayList<>(speciificFavoriteCompetitionList.size());
            List<String> specificFavoriteTeamStringList = new ArrayList<>(specificFavoriteTeamList.size());
            for (Integer integer : speciificFavoriteCompetitionList) {
                specificFavoriteCompetitionStringList.add(String.valueOf(integer));
            }
            for (Integer integer : specificFavoriteTeamList) {
                specificFavoriteTeamStringList.add(String.valueOf(integer));
            }
            adRequest.addCustomTargeting("optacore_favcompid", specificFavoriteCompetitionStringList);
            adRequest.addCustomTargeting("optacore_favteamid", specificFavoriteTeamStringList);

            // Location targeting is added only when both coordinates are stored. The accuracy is
            // set to 100 metres.
            if (LocationSaver.getLatitude(this) != null && LocationSaver.getLongitude(this) != null) {
                Location location = new Location("");
                location.setLatitude(LocationSaver.getLatitude(this));
                location.setLongitude(LocationSaver.getLongitude(this));
                location.setAccuracy(100);
                adRequest.setLocation(location);
            }

            // Loading is posted to the UI thread because this method can be reached from the
            // background thread of the config callbacks.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dfpInterstitialAd.loadAd(adRequest.build());
                }
            });
        }

        // Cancels any earlier timer, so only one fallback is ever pending.
        if (waitTimer != null) {
            waitTimer.cancel();
        }
        waitTimer = new Timer();

        // Fallback that fires even when no ad was requested. With timeout 0, it navigates at once.
        waitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Setting the flag before posting also makes a later onAdLoaded skip showing the
                // ad.
                interstitialLoaded = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startMainActivity();
                    }
                });
            }
        }, dfpInterstitialTimeout);
    }

    private void initAdMost() {
        // AdMost is initialised only once per process. The app id is picked by comparing fixed
        // strings.
        if (!AdMost.getInstance().isInited()) {
            if ("matchendirect".equals("goal")) {
                AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(this, "YOUR_ADMOST_APP_ID_GOAL");
                AdMost.getInstance().init(builder.build());
            } else if ("matchendirect".equals("soccerway")) {
                AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(this, "YOUR_ADMOST_APP_ID_SOCCERWAY");
                AdMost.getInstance().init(builder.build());
            } else if ("matchendirect".equals("matchendirect")) {
                AdMostConfiguration.Builder builder = new AdMostConfiguration.Builder(this, "YOUR_ADMOST_APP_ID_MATCHENDIRECT");
                AdMost.getInstance().init(builder.build());
            }
        }
    }

    private void startMainActivity() {

        // Does nothing until the flag is true, so an early call cannot close the splash.
        if (interstitialLoaded) {
            if (dfpInterstitialAd != null) {
                dfpInterstitialAd.setAdListener(null);
            }

            SharedPreferences sharedPreferences = context.getSharedPreferences("LIVESCORES_APP", MODE_PRIVATE);
            // The old value is read before true is written. Only the very first launch therefore
            // sees false.
            Boolean hasBeenLaunched = sharedPreferences.getBoolean("has_been_launched",false);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("has_been_launched",true);
            editor.commit();

            // The tutorial opens only on a first launch with no favorite team or competition.
            // Every other case goes to MainActivity.
            if (!hasBeenLaunched && !isThereFavorites() && !"matchendirect".equals("spox")) {
                launchOnBoardingActivity();
            } else {
                launchMainActivity();
            }

        }
    }

    private void launchMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);

        if (RTLUtils.isRTL(Locale.getDefault())) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        } else {
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }

        // The listener is detached so that no ad callback arriving after finish() can start
        // another activity.
        if (dfpInterstitialAd != null) {
            dfpInterstitialAd.setAdListener(null);
        }
        finish();
    }

    private void launchOnBoardingActivity() {
        Intent intent = new Intent(SplashActivity.this, TutorialActivity.class);
        startActivity(intent);
        if (RTLUtils.isRTL(Locale.getDefault())) {
            overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        } else {
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }

        // The listener is detached here too, for the same reason as in launchMainActivity.
        if (dfpInterstitialAd != null) {
            dfpInterstitialAd.setAdListener(null);
        }
        finish();
    }

    /**
     * Parses a JSON object into a string map and returns its keys, whose order is not defined.
     * Gson returns null for null input, so the caller must pass non-empty JSON.
     */
    private synchronized List<String> getTeamIds(String mackolik) {
        Gson gson = new Gson();
        Type stringStringMap = new TypeToken<HashMap<String, String>>() {
        }.getType();
        List<String> ids = new ArrayList<String>();

        Map<String, String> mapTeam = gson.fromJson(mackolik, stringStringMap);

        for (String key : mapTeam.keySet()) {
            ids.add(key);
        }

        return ids;
    }

    private synchronized List<String> getCompetitionIds(String mackolik) {
        Gson gson = new Gson();
        Type stringStringMap = new TypeToken<HashMap<String, String>>() {
        }.getType();
        List<String> ids = new ArrayList<String>();

        Map<String, String> mapTeam = gson.fromJson(mackolik, stringStringMap);

        for (String key : mapTeam.keySet()) {
            // Drops the first character of each key. For example, a key "x45" yields "45". Each
            // key must therefore be at least one character long.
            ids.add(key.substring(1));
        }

        return ids;
    }

    private boolean isThereFavorites() {
        List<Integer> competitionIds = FavoriteCompetition.getFavorites(this);
        List<Integer> teamIds = FavoriteTeam.getFavorites(this);

        // Returns true if either list has at least one entry. This value decides whether the
        // tutorial can be shown.
        return (competitionIds.size() > 0 || teamIds.size() > 0);
    }

    private void saveToken(TokenSocket tokenSocket) {
        // A missing TokenSocket or token leaves the stored token unchanged.
        if (tokenSocket != null && tokenSocket.token != null) {
            RegisterToken.saveToken(context, tokenSocket.token.tokenValue);
        }
    }

    private void saveSocket(TokenSocket tokenSocket) {
        if (tokenSocket != null && tokenSocket.socket != null) {
            Socket socket = tokenSocket.socket;
            // The socket URL is stored only when all four parts are non-empty, so a partial
            // response never overwrites a previous URL.
            if (
                    StringUtils.isNotNullOrEmpty(socket.socketProtocol) &&
                            StringUtils.isNotNullOrEmpty(socket.socketHost) &&
                            StringUtils.isNotNullOrEmpty(socket.socketPort) &&
                            StringUtils.isNotNullOrEmpty(socket.socketNamespace)
                            ) {
                String socketUrl = socket.socketProtocol + "://" + socket.socketHost + ":" + socket.socketPort +"/" + socket.socketNamespace ;
                SharedPreferences.Editor editor = context.getSharedPreferences("LIVESCORES_APP", MODE_PRIVATE).edit();
                editor.putString("SOCKET_URL", socketUrl);
                editor.apply();
            }
        }
    }

    private void saveTeams(List<String> ids) {
        for (String id : ids) {
            // Each id goes through Integer.valueOf, so a non-numeric id throws part way through,
            // after the earlier ids have been added.
            FavoriteTeam.addFavorite(context, Integer.valueOf(id));
        }
    }

    private void saveCompetitions(List<String> ids) {

        for (String id : ids) {
            // Adds each competition id in list order. As with teams, a non-numeric id throws after
            // the earlier ids have been added.
            FavoriteCompetition.addFavorite(context, Integer.valueOf(id));
        }
    }
}
