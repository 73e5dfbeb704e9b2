/*
 * Runs the app's main screen: onCreate places one main fragment in the main container, and nearly
 * every callback from the many fragment listener interfaces is passed to that fragment through
 * performOnMainFragment, which can show an overlay interstitial first. The lifecycle methods own
 * the shared resources. The socket connects in onResume and disconnects in onPause, and the video
 * overlay lives in a full-screen container that playVideo fills and removeVideoPlayer empties.
 * onCreate also runs one-time setup in a fixed order: update check, ad-provider analytics,
 * deep-link redirect, notification permission and launcher-icon alias bookkeeping. The alias
 * switch itself happens at most once per instance, when the app goes to the background or the
 * activity is destroyed.
 */
package com.evtedor.livescores;

import dagger.hilt.android.AndroidEntryPoint;
import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.activaweb.matchendirect.R;
import com.gigya.socialize.android.GSAPI;
import com.netmera.Netmera;
import com.evtedor.android.keyboard.KeyboardManager;
import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.components.analytics.ExceptionLogger;
import com.evtedor.framework.analytics.AnalyticsLoggersMediator;
import com.evtedor.framework.analytics.data.EventLocation;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.livescores.ads.dfp.AppSharedAdContainer;
import com.evtedor.livescores.ads.dfp.LivescoresAdView;
import com.evtedor.livescores.ads.overlay.OverlayInterstitialProvider;
import com.evtedor.livescores.analytics.DaznIdAnalyticsLogger;
import com.evtedor.livescores.android.fragments.ActivityResultHandler;
import com.evtedor.livescores.consent.AppConsentManager;
import com.evtedor.livescores.cotes_bootees.CotesBoosteesListener;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.deeplinking.NetmeraManager;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.config.Config;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent;
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.domain.capabilities.rugby.table.RugbyTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent;
import com.evtedor.livescores.domain.capabilities.volleyball.table.VolleyTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.legionnaires.LegionnairesClickListener;
import com.evtedor.livescores.legionnaires.row.LegionnairesListRow;
import com.evtedor.livescores.onedio.news.OnedioNewsListFragment;
import com.evtedor.livescores.onedio_quiz.OnedioQuizListFragment;
import com.evtedor.livescores.preferences.AppPreferencesHelper;
import com.evtedor.livescores.preferences.advertising.AdvertisingIdLoader;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.media.AtmosphereMediaUploaderLifecycleWrapper;
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.status.AtmosphereMediaStatusDialog;
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.status.MediaUploadStatus;
import com.evtedor.livescores.presentation.ui.base.BaseMainFragment;
import com.evtedor.livescores.presentation.ui.base.DefaultMainFragment;
import com.evtedor.livescores.presentation.ui.basketball.competition.BasketCompetitionFragment;
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchFragment;
import com.evtedor.livescores.presentation.ui.basketball.match.stats.OnCoachListener;
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerFragment;
import com.evtedor.livescores.presentation.ui.basketball.player.career.BasketCareerPlayerFragment;
import com.evtedor.livescores.presentation.ui.basketball.player.club.BasketClubPlayerFragment;
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.BasketDomesticPlayerFragment;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.explore.area.ExploreAreaListFragment;
import com.evtedor.livescores.presentation.ui.explore.competition.ExploreCompetitionListFragment;
import com.evtedor.livescores.presentation.ui.explore.home.ExploreFragment;
import com.evtedor.livescores.presentation.ui.explore.search.ExploreSearchListFragment;
import com.evtedor.livescores.presentation.ui.explore.team.ExploreTeamListFragment;
import com.evtedor.livescores.presentation.ui.football.areapicker.AreaPickerFragment;
import com.evtedor.livescores.presentation.ui.football.betting.BettingFragment;
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment;
import com.evtedor.livescores.presentation.ui.football.competition.bracket.sponsorwebview.BracketWebViewSponsorFragment;
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment;
import com.evtedor.livescores.presentation.ui.football.mylineup.MyTeamLineupFragment;
import com.evtedor.livescores.presentation.ui.football.mylineup.search.MyTeamLineupSearchFragment;
import com.evtedor.livescores.presentation.ui.football.player.PlayerFragment;
import com.evtedor.livescores.presentation.ui.football.player.career.PlayerCareerFragment;
import com.evtedor.livescores.presentation.ui.football.player.clubs.PlayerClubsFragment;
import com.evtedor.livescores.presentation.ui.football.player.matches.PlayerMatchesFragment;
import com.evtedor.livescores.presentation.ui.football.player.stats.PlayerDetailStatsFragment;
import com.evtedor.livescores.presentation.ui.football.tables.all.TablesFragment;
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaFragment;
import com.evtedor.livescores.presentation.ui.football.team.TeamFragment;
import com.evtedor.livescores.presentation.ui.formula1.standings.StandingsListFragment;
import com.evtedor.livescores.presentation.ui.games.GamesFragment;
import com.evtedor.livescores.presentation.ui.home.MatchesListFragment;
import com.evtedor.livescores.presentation.ui.home.SonuclarMatchesListPresenter;
import com.evtedor.livescores.presentation.ui.home.bulletin.IddaaBulletinFragment;
import com.evtedor.livescores.presentation.ui.home.subscribe.SubscriptionDialogFragment;
import com.evtedor.livescores.presentation.ui.horserace.HorseRaceActivity;
import com.evtedor.livescores.presentation.ui.innovation.InnovationListFragment;
import com.evtedor.livescores.presentation.ui.purchase.PurchaseProFragment;
import com.evtedor.livescores.presentation.ui.ranking.RankingListFragment;
import com.evtedor.livescores.presentation.ui.report.ReportListFragment;
import com.evtedor.livescores.presentation.ui.rugby.competition.RugbyCompetitionFragment;
import com.evtedor.livescores.presentation.ui.rugby.match.RugbyMatchFragment;
import com.evtedor.livescores.presentation.ui.settings.about.AboutListFragment;
import com.evtedor.livescores.presentation.ui.settings.favorite.FavoritesFragment;
import com.evtedor.livescores.presentation.ui.settings.favorite.FavoritesListFragment;
import com.evtedor.livescores.presentation.ui.settings.notifications.NotificationsFragment;
import com.evtedor.livescores.presentation.ui.settings.shared.BasketNotificationLevelFragment;
import com.evtedor.livescores.presentation.ui.settings.shared.FootballNotificationLevelFragment;
import com.evtedor.livescores.presentation.ui.settings.shared.NotificationsDefaultFragment;
import com.evtedor.livescores.presentation.ui.settings.shared.RugbyNotificationLevelFragment;
import com.evtedor.livescores.presentation.ui.settings.shared.TennisNotificationLevelFragment;
import com.evtedor.livescores.presentation.ui.settings.shared.VolleyNotificationLevelFragment;
import com.evtedor.livescores.presentation.ui.settings.subscriptions.NotificationsSubscriptionsFragment;
import com.evtedor.livescores.presentation.ui.shared.video.VideosListFragment;
import com.evtedor.livescores.presentation.ui.shared.video.overlay.PlayerOrientationListener;
import com.evtedor.livescores.presentation.ui.shared.video.overlay.VideoOverlayView;
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchFragment;
import com.evtedor.livescores.presentation.ui.volleyball.competition.VolleyBallCompetitionFragment;
import com.evtedor.livescores.presentation.ui.volleyball.lineup.VolleyballLineupFragment;
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchFragment;
import com.evtedor.livescores.presentation.ui.volleyball.player.VolleyballPlayerFragment;
import com.evtedor.livescores.presentation.ui.volleyball.player.career.VolleyballPlayerCareerFragment;
import com.evtedor.livescores.presentation.ui.volleyball.team.VolleyballTeamFragment;
import com.evtedor.livescores.presentation.views.activities.BaseActivity;
import com.evtedor.livescores.singleton.MatchesFetcher;
import com.evtedor.livescores.socket.SocketService;
import com.evtedor.livescores.utils.CommonKtExtentionsKt;
import com.evtedor.livescores.utils.RTLUtils;
import com.evtedor.livescores.utils.SoftInputAssist;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.tvchannels.view.TvChannelsFragment;
import com.evtedor.user.data.Favourite;
import com.evtedor.user.data.FavouriteType;
import com.evtedor.user.favourite.FavouriteAPI;
import com.evtedor.user.repository.UserRepository;
import com.safedk.android.utils.Logger;

import dagger.Lazy;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import perform.goal.android.ui.main.GoalTextView;

@AndroidEntryPoint(BaseActivity.class)
public class MainActivity extends Hilt_MainActivity implements
        CompetitionFragment.OnCompetitionListener,
        ExploreFragment.OnExploreListener,
        ExploreAreaListFragment.OnExploreListener,
        ExploreCompetitionListFragment.OnExploreListener,
        ExploreTeamListFragment.OnExploreListener,
        ExploreSearchListFragment.OnExploreListener,
        FavoritesFragment.OnFavoritesListener,
        MatchesListFragment.OnMatchesListener,
        AreaPickerFragment.OnMatchRegionListener,
        MatchFragment.OnMatchFragmentListener,
        FootballNotificationLevelFragment.OnNotificationLevelFragmentListener,
        BasketNotificationLevelFragment.OnNotificationLevelFragmentListener,
        TennisNotificationLevelFragment.OnNotificationLevelFragmentListener,
        VolleyNotificationLevelFragment.OnNotificationLevelFragmentListener,
        RugbyNotificationLevelFragment.OnNotificationLevelFragmentListener,
        TeamFragment.OnTeamListener,
        NotificationsFragment.OnNotificationsListener,
        NotificationsSubscriptionsFragment.OnNotificationsListener,
        NotificationsDefaultFragment.OnNotificationsListener,
        TablesFragment.OnTablesListener,
        TablesAreaFragment.OnTablesListener,
        PlayerFragment.OnPlayerListener,
        PlayerDetailStatsFragment.OnPlayerDetailStatsListener,
        PlayerMatchesFragment.OnPlayerMatchesListener,
        VideosListFragment.OnVideosListener,
        BasketMatchFragment.OnBasketMatchListener,
        TennisMatchFragment.OnTennisMatchListener,
        VolleyballMatchFragment.OnVolleyballMatchListener,
        RugbyMatchFragment.OnRugbyMatchListener,
        BasketCompetitionFragment.OnCompetitionListener,
        VolleyBallCompetitionFragment.OnCompetitionListener,
        BasketTeamFragment.OnTeamListener,
        VolleyballTeamFragment.OnTeamListener,
        BasketPlayerFragment.OnPlayerListener,
        BettingFragment.OnBettingListener,
        IddaaBulletinFragment.OnBulletinListener,
        VideoOverlayView.VideoOverlayViewListener,
        FavoritesListFragment.OnFavoritesListListener,
        AboutListFragment.OnAboutListListener,
        PurchaseProFragment.OnPurchaseProListListener,
        TvChannelsFragment.OnTVFragmentListener,
        InnovationListFragment.OnInnovationListener,
        RankingListFragment.OnRankingListener,
        MyTeamLineupFragment.OnMyTeamLineupListener,
        MyTeamLineupSearchFragment.OnMyTeamLineupSearchListener,
        VolleyballPlayerFragment.OnVolleyballPlayerListener,
        VolleyballLineupFragment.onVolleyballLineupListener,
        OnedioNewsListFragment.OnOnedioNewsListListener,
        PlayerCareerFragment.OnTeamListener,
        PlayerClubsFragment.OnTeamListener,
        BasketCareerPlayerFragment.OnTeamListener,
        BasketDomesticPlayerFragment.OnTeamListener,
        BasketClubPlayerFragment.OnPlayerListener,
        SubscriptionDialogFragment.OnPurchaseProListListener,
        OnedioQuizListFragment.OnedioQuizListener,
        VolleyballPlayerCareerFragment.OnTeamListener,
        LegionnairesClickListener,
        StandingsListFragment.OnFormula1StandingsListener,
        OnCoachListener, CotesBoosteesListener,
        ReportListFragment.OnReportListener,
        RugbyCompetitionFragment.OnRugbyCompetitionListener,
        GamesFragment.OnGamesListener,
        BracketWebViewSponsorFragment.OnBracketWebViewSponsorListener{

    // Screen size in physical pixels. The static block sets it once, when the class loads, so the
    // values are fixed for the process and do not follow later rotation or window changes.
    public static final int widthScreen;
    public static final int heightScreen;

    // Request code sent with the notification permission request in getNotificationPermission.
    // onRequestPermissionsResult passes whatever code it receives on to
    // PermissionsManager.runCallback.
    final int PERMISSION_REQUEST_CODE = 112;

    final int LOCATION_PERMISSION_CODE = 110;

    // Its sport filter is set up in onCreate right after the layout is inflated, before any
    // fragment exists.
    @Inject
    MatchesFetcher matchesSocketFetcher;

    @Inject
    protected AtmosphereMediaUploaderLifecycleWrapper mediaUploader;

    // Fields wrapped in Dagger's Lazy are built on their first get(). Helpers that only rare paths
    // use, such as activity results, exception logging, push-profile updates and interstitials,
    // therefore do not cost anything at startup.
    @Inject
    protected Lazy<ActivityResultHandler> activityResultHandler;

    @Inject
    Lazy<DaznIdAnalyticsLogger> daznIdAnalyticsLogger;

    @Inject
    GeoRestrictedFeaturesManager geoRestrictedFeaturesManager;

    @Inject
    FragmentFactory fragmentFactory;

    @Inject
    AppSharedAdContainer appSharedAdContainer;

    @Inject
    AdvertisingIdLoader advertisingIdLoader;

    @Inject
    UserRepository userRepository;

    // Connected in onResume and disconnected in onPause, so the live connection exists only while
    // this activity is in the foreground.
    @Inject
    SocketService socketService;

    @Inject
    Lazy<ExceptionLogger> exceptionLogger;

    // Holds the advertising-id subscription that requestAdvertisingId registers with this activity
    // as its key. onPause releases it through unsubscribeFor(this).
    @Inject
    Scheduler scheduler;

    @Inject
    AnalyticsLoggersMediator analyticsLoggersMediator;

    @Inject
    EventsAnalyticsLogger eventsAnalyticsLogger;

    @Inject
    Lazy<NetmeraManager> netmeraManager;

    @Inject
    protected ConfigHelper configHelper;

    @Inject
    Lazy<FootballFavoriteManagerHelper> footballFavoriteManagerHelper;

    @Inject
    Lazy<FavouriteAPI> favouriteApi;

    // Fetched with get() on back presses and on every navigation that asks for an interstitial, so
    // it is created the first time either happens.
    @Inject
    Lazy<OverlayInterstitialProvider> overlayInterstitialProvider;

    @Inject
    LanguageHelper languageHelper;

    @Inject
    AppPreferencesHelper appPreferencesHelper;

    @Inject
    KeyboardManager keyboardManager;

    @Inject
    AppConsentManager consentManager;

    // Remote config read near the end of onCreate. setActiveAppAliasName and changeAppNameAndIcon
    // both read this field and treat null, or a null logo entry inside it, as no logo configured.
    Config config;

    // At most one status dialog is kept. Each new upload status dismisses the previous dialog
    // before showing its own.
    private AtmosphereMediaStatusDialog atmosphereMediaStatusDialog;

    // Switched on only while a video is on screen: playVideo enables it and removeVideoPlayer
    // disables it. It starts disabled after initScreenOrientation.
    private PlayerOrientationListener playerOrientationListener;

    // Full-screen host for videoOverlayView. A child count of zero means no video is showing, and
    // playVideo and removeVideoPlayer both rely on that test.
    private FrameLayout playerContainer;
    // Stays null when video is geo-restricted. Each method here that touches it checks for null
    // first, so video calls become no-ops in that case.
    private VideoOverlayView videoOverlayView;

    // Starts true and turns false only after a permission result in which every requested
    // permission was granted. While it is true, onPause does not attempt the launcher-icon change.
    Boolean isPermissionRequest = true;

    Integer lastSavedAppAlias = 0;

    // Set to true the first time changeAppNameAndIcon runs and never cleared in this class. The
    // icon logic therefore runs at most once per activity instance, whether onPause or onDestroy
    // triggers it.
    Boolean isPauseCall = false;

    SoftInputAssist softInputAssist;

    // The three odds-button callbacks, this one plus the table tab and favourites tab variants
    // below, all open the main fragment's multiple-betting screen and then log the same
    // Home_Cotes_Button event. onMatchBettingClicked opens the same screen without logging.
    @Override
    public void onCotesClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onMultipleBettingClicked(childFragmentManager)
        );
        sendCoteTabClickActionAnalytics();
    }

    // Passes the navigator through untouched for the main fragment to use. Like every one-argument
    // performOnMainFragment call, it shows no interstitial.
    public void onChangeLanguageClicked(@NonNull FragmentManager fragmentManager, @NonNull FragmentNavigator fragmentNavigator) {
        performOnMainFragment(
                mainFragment -> mainFragment.onChangeLanguageClicked(fragmentManager, fragmentNavigator)
        );
    }

    @Override
    public void onCotesButtonTabFromTable(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onMultipleBettingClicked(childFragmentManager)
        );
        sendCoteTabClickActionAnalytics();
    }

    @Override
    public void onCotesTabFromFavorites(@NonNull FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onMultipleBettingClicked(childFragmentManager)
        );
        sendCoteTabClickActionAnalytics();
    }

    // Banner requests go to the main fragment, which owns the bottom ad slot. The activity keeps
    // no banner state of its own.
    @Override
    public void onShowCustomBottomAdsBanner(RelativeLayout layout, LivescoresAdView livescoresAdView) {
        performOnMainFragment(
                current -> current.onShowCustomBottomAdsBanner(layout, livescoresAdView)
        );
    }

    @Override
    public void onShowDefaultBottomAdsBanner() {
        // A method reference works here because ActionHandler takes one BaseMainFragment and
        // returns nothing, matching this no-argument instance method.
        performOnMainFragment(
                BaseMainFragment::onShowDefaultBottomAdsBanner
        );
    }

    @Override
    public void onHideBottomAdsBanner() {
        performOnMainFragment(
                BaseMainFragment::onHideBottomAdsBanner
        );
    }

    @Override
    public void onShareOnedioNews(String newsTitle, String url) {
        performOnMainFragment(
                current -> current.onShareOnedioNews(newsTitle, url)
        );
    }

    @Override
    public void onShareOnedioQuiz(@Nullable String quizTitle, @Nullable String url) {
        performOnMainFragment(
                current -> current.onShareOnedioQuiz(quizTitle, url)
        );
    }

    @Override
    public void onPurchasedClicked(@NonNull FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onPurchasedClicked(childFragmentManager)
        );
    }

    // The child fragment manager may be null and is passed on unchanged. Handling a null manager
    // is left to the main fragment.
    @Override
    public void onLegionnairesProfileIconClick(@NonNull LegionnairesListRow.Legionnaires legionnaire, @Nullable FragmentManager childFragmentManager, boolean isIcon) {
        performOnMainFragment(
                current -> current.onLegionnairesProfileIconClick(legionnaire, childFragmentManager, isIcon)
        );
    }

    @Override
    public void onCoachClicked(@NonNull BasketPlayerContent coach, @Nullable FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onCoachClicked(coach, childFragmentManager)
        );
    }

    static {
        // Resources.getSystem() gives resources that are not tied to any activity, so the metrics
        // can be read before any instance exists. They describe the default display at the moment
        // the class loads.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        widthScreen = dm.widthPixels;
        heightScreen = dm.heightPixels;
    }

    // Named flag for readability. Passing WITH_INTERSTITIAL (true) to performOnMainFragment shows
    // an overlay interstitial before navigating. !WITH_INTERSTITIAL is simply false, and that same
    // false is what every performInterstitial call in this class receives as its second argument.
    private static final boolean WITH_INTERSTITIAL = true;

    // Handling runs in stages. GSAPI gets the first claim and consumes the result if it handles
    // it. An empty result array means the request was cancelled, and any single denial ends
    // handling. Only when every permission in the batch was granted does it enable push for a
    // granted notification permission, run the callback registered for this request code and clear
    // isPermissionRequest. Example: permissions {POST_NOTIFICATIONS} with results {DENIED} returns
    // in the first loop, so no callback runs and the flag stays true.
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (GSAPI.getInstance().handleAndroidPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        if (grantResults.length <= 0) {
            return; // If the request is canceled
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return; // If we do not have all permissions.
            }
        }
        // Every result is granted by this point, so this loop only has to find the notification
        // permission among the requested ones.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int result = grantResults[i];
            if (permission.equals(Manifest.permission.POST_NOTIFICATIONS)) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    Netmera.enablePush();
                }
            }
        }
        // Reached only for an all-granted batch, so a request that was denied or cancelled never
        // triggers its callback here.
        PermissionsManager.runCallback(requestCode);
        isPermissionRequest = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // A fixed key and value are written before super, so the saved bundle always holds at
        // least this one entry.
        bundle.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt injects the fields during super.onCreate, so no @Inject field may be used above
        // this line.
        super.onCreate(savedInstanceState);

        CommonKtExtentionsKt.hideSystemUI(this);

        setContentView(R.layout.activity_main);

        // Looked up before initPlayer hides this container and before any video path reads its
        // child count.
        playerContainer = findViewById(R.id.activity_main_player_container);
        matchesSocketFetcher.initSportFilter();
        consentManager.setupUI(this);

        // The orientation listener must exist before any video can play. playVideo,
        // removeVideoPlayer and the two lock methods use it without a null check.
        initScreenOrientation();

        // When video is not allowed, the overlay is never built. videoOverlayView then stays null,
        // and playVideo and removeVideoPlayer do nothing.
        if (geoRestrictedFeaturesManager.isVideoEnabled()) {
            initPlayer();
        }

        // On recreation the fragment manager restores the existing main fragment from saved state.
        // Replacing it here would throw that fragment and its state away, so a new one is placed
        // only on a fresh start.
        if (savedInstanceState == null) {
            inflateMainFragment();
        }

        // A persisted flag guards this migration. The flag is set right after the migration runs,
        // so later launches skip it.
        if (!dataManager.get().isMigratedFromLegacy()) {
            migrateLegacySubscription();
            dataManager.get().setMigratedFromLegacy();
        }

        requestAdvertisingId();

        // Reads the config through configHelper directly, because the config field is assigned
        // only further down.
        checkForceUpdate();

        // Save the assigned ad provider once per day
        adProviderSaveAnalytic();

        // Registering the uploader as a lifecycle observer lets it receive this activity's
        // lifecycle events from here on.
        getLifecycle().addObserver(this.mediaUploader);

        // Open the horse race screen from deep link extras
        deeplinkRedirectHandler(getIntent().getExtras());

        // Permission Notification setup
        permissionNotificationSetup();

        // Assigned before setActiveAppAliasName, which reads this field. If it were assigned any
        // later, the alias check would see null and skip.
        config = configHelper.getConfig();

        RTLUtils.INSTANCE.setLanguageHelper(languageHelper);

        // App Logo Saved in preference
        lastSavedAppAlias = appPreferencesHelper.getActiveAliasName();
        // May flag an icon change and show the special-day dialog. The actual alias switch waits
        // for changeAppNameAndIcon in onPause or onDestroy.
        setActiveAppAliasName();
    }

    // Both config values are strings, parsed as integers and compared with the same threshold, and
    // the force update takes precedence. Example: a minimum of "7000" shows the non-cancelable
    // dialog whatever the soft value is. A minimum of "0" with a soft value of "7000" shows the
    // dismissible one. Both at or below 6660 show nothing.
    private void checkForceUpdate() {
        int minimumVersionCode = 0;
        int softUpdateVersion = 0;
        try {
            // If the minimum value fails to parse, including when it is null, the soft value is
            // never parsed, so both stay 0 and no dialog appears. If only the soft value fails,
            // the minimum still decides.
            minimumVersionCode = Integer.parseInt(configHelper.getConfig().minimumVersionCode); // ---> force update
            softUpdateVersion = Integer.parseInt(configHelper.getConfig().softUpdateVersionCode); // ---> soft update
        } catch (NumberFormatException e) {
            // keep the values parsed so far
        }
        if (minimumVersionCode > 6660) {
            showUpdateDialog(true);
        } else if (softUpdateVersion > 6660) {
            showUpdateDialog(false);
        }
    }

    // Decides whether today's ad-provider assignment still has to be reported. With no stored
    // date, it reports only when a provider is assigned. With a stored date, it reports whenever
    // that date differs from what Utils.getCurrentDateDay returns now. Example: a stored date
    // equal to today's value does nothing, and one from an earlier day reports again.
    private void adProviderSaveAnalytic() {
        if(dataManager.get().getAssignedAdProviderDate() == null || dataManager.get().getAssignedAdProviderDate().isEmpty()) {
            if(dataManager.get().getAssignedAdProvider() != null) {
                saveAssignedAdProviderDate();
            }
        } else {
            if(!Objects.equals(dataManager.get().getAssignedAdProviderDate(), Utils.getCurrentDateDay())) {
                saveAssignedAdProviderDate();
            }
        }
    }

    // The date is stored only together with the analytics event and the push-profile update, and
    // only when a bottom-banner provider name exists. When that name is null nothing is stored, so
    // the next launch checks again.
    private void saveAssignedAdProviderDate() {
        if (dataManager.get().getAssignedAdProvider().getAssignedMpuBottomBanner() != null) {
            dataManager.get().saveAssignedAdProviderDate(Utils.getCurrentDateDay());
            eventsAnalyticsLogger.sendAdProviderAssignedName(dataManager.get().getAssignedAdProvider().getAssignedMpuBottomBanner());
            netmeraManager.get().updateAssignedAdProvider();
        }
    }

    // In force mode the dialog cannot be cancelled, the continue button is hidden and the OK
    // handler never dismisses it, so the only way out is the store link. In soft mode OK opens the
    // store and closes the dialog, and continue closes it too. The presenter's open-dialog flag is
    // set right after show and cleared by both button handlers when they close the dialog.
    private void showUpdateDialog(boolean isForceUpdate) {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(!isForceUpdate);
        dialog.setContentView(R.layout.force_update_dialog);

        GoalTextView buttonOk = (GoalTextView) dialog.findViewById(R.id.force_update_button);
        GoalTextView buttonCancel = (GoalTextView) dialog.findViewById(R.id.force_update_continue_button);

        TextView titleView = (GoalTextView) dialog.findViewById(R.id.force_update_title_label);
        TextView descView = (GoalTextView) dialog.findViewById(R.id.force_update_desc_label);

        titleView.setText(languageHelper.getStrKey("force_update_title"));
        descView.setText(languageHelper.getStrKey("force_update_desc"));

        buttonOk.setText(languageHelper.getStrKey("force_update"));
        buttonCancel.setText(languageHelper.getStrKey("force_update_continue"));
        // The underline bit is ORed into the existing paint flags, so flags already set on the
        // view are kept.
        buttonCancel.setPaintFlags(buttonCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        buttonCancel.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);

        buttonOk.setOnClickListener(v -> {
            String url = "https://play.google.com/store/apps/details?id=com.activaweb.matchendirect&hl=fr";
            // A fixed store listing address for this app, opened with ACTION_VIEW through
            // redirectStore.
            redirectStore(url);
            if(!isForceUpdate) {
                dialog.dismiss();
                SonuclarMatchesListPresenter.Companion.setOpenDialog(false);
            }
        });

        buttonCancel.setOnClickListener(v -> {
            dialog.cancel();
            SonuclarMatchesListPresenter.Companion.setOpenDialog(false);
        });

        dialog.show();
        SonuclarMatchesListPresenter.Companion.setOpenDialog(true);
    }

    // FLAG_ACTIVITY_NEW_TASK starts the store page in its own task rather than on top of this
    // activity's back stack.
    private void redirectStore(String updateUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safedk_Context_startActivity(this, intent);
    }

    // Mirrors onPause. The player manager, the socket connection and the upload observer are
    // started again on each return to the foreground.
    @Override
    protected void onResume() {
        super.onResume();

        if(this.videoOverlayView != null) {
            videoOverlayView.resumePlayerManager();
        }

        connectSocket();
        // observe is called again on every resume. Each status goes through
        // showAtmosphereMediaStatusDialog, which closes any earlier dialog, so only one status
        // dialog is ever on screen.
        observerMediaUpload();

    }

    // A playing video is removed, not paused: removeVideoPlayer stops the player and empties the
    // container, so coming back to the app does not bring the video back.
    @Override
    protected void onPause() {
        super.onPause();

        if(this.videoOverlayView != null) {
            removeVideoPlayer();
        }

        // Drops the advertising-id subscription registered in onCreate with this activity as its
        // key.
        scheduler.unsubscribeFor(this);
        releaseSocket();

        // The icon alias switch is attempted only when the whole app is going to the background,
        // no permission result is still outstanding and no interstitial is open. isPauseCall
        // inside changeAppNameAndIcon limits it further to once per instance.
        if (BaseActivity.isAppToBackground(this) && !isPermissionRequest && !languageHelper.isInterstitialOpen()) {
            changeAppNameAndIcon();
        }
    }

    @Override
    protected void onDestroy() {
        // Discard the podcast notification
        cancelPodCastNotification(this, 101);
        // The notification is cancelled before super.onDestroy, while this context is still fully
        // usable.
        super.onDestroy();

        // Clean up ad resources
        appSharedAdContainer.clearAds();
        // Runs here without the checks onPause applies, so a pending icon change is still applied
        // when the activity is destroyed before any qualifying pause. If onPause already ran it,
        // isPauseCall makes this call a no-op.
        changeAppNameAndIcon();
        // Clears the language helper's new-selection flag when this activity goes away.
        languageHelper.setNewSelectedLanguage(false);

        if(this.videoOverlayView != null) {
            // The player is killed even if onPause already removed it, so a player kept by the
            // overlay is released when the activity ends.
            this.videoOverlayView.killVideoPlayer();
        }
    }

    // Cancels this app's notification with the given id. Any exception from the system-service
    // lookup or the cancel is swallowed, so teardown in onDestroy continues regardless.
    public void cancelPodCastNotification(Context context, int notifyId) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notifyId);
        } catch (Exception e) {

        }
    }

    // Creates and configures the listener but leaves it disabled. Only playVideo turns it on,
    // while a video is actually showing.
    private void initScreenOrientation() {
        this.playerOrientationListener = new PlayerOrientationListener(this);
        this.playerOrientationListener.initOrientation();
        this.playerOrientationListener.disable();
    }

    // The container starts hidden. The overlay view is built once here and reused for every video,
    // and playVideo is what attaches it to the container.
    private void initPlayer() {
        this.playerContainer.setVisibility(View.GONE);

        this.videoOverlayView = new VideoOverlayView(this);
        this.videoOverlayView.setListener(this);
    }

    // A malformed socket URL is logged rather than thrown, and the activity keeps running without
    // a live connection.
    private void connectSocket() {
        try {
            socketService.connect(dataManager.get().getSocketUrl());
        } catch (URISyntaxException exception) {
            exceptionLogger.get().logException(exception);
        }
    }

    // Each status the uploader emits replaces the status dialog. If registering the observer
    // throws, the error is logged and an ERROR status dialog is shown instead.
    private void observerMediaUpload() {

        try {
            mediaUploader.observe(status -> { showAtmosphereMediaStatusDialog(status); return kotlin.Unit.INSTANCE; });
        } catch (Exception exception) {

            exceptionLogger.get().logException(exception);

            showAtmosphereMediaStatusDialog(MediaUploadStatus.ERROR);
        }
    }

    private void showAtmosphereMediaStatusDialog(MediaUploadStatus status) {

        if(atmosphereMediaStatusDialog != null) {

            // dismissAllowingStateLoss does not throw if the activity's state has already been
            // saved, unlike dismiss. The field is then cleared before the new dialog is built.
            atmosphereMediaStatusDialog.dismissAllowingStateLoss();
            atmosphereMediaStatusDialog = null;
        }

        this.atmosphereMediaStatusDialog = AtmosphereMediaStatusDialog.Companion.newInstance(status);
        // The class's simple name serves as the fragment tag, so each status dialog uses the same
        // tag.
        this.atmosphereMediaStatusDialog.show(getSupportFragmentManager(), AtmosphereMediaStatusDialog.class.getSimpleName());

    }

    private void releaseSocket() {
        this.socketService.disconnect();
    }

    // A legacy setting that reports ads as not visible is carried over as an ad-blocked purchase
    // record. Otherwise nothing is written.
    private void migrateLegacySubscription() {
        if (!this.dataManager.get().getLegacyAdVisibility()) {
            this.dataManager.get().saveAdBlockedPurchase();
        }
    }

    // Team, match, competition, openMatch and pitch-zoom clicks use the interstitial overload, so
    // an overlay interstitial may appear before the main fragment navigates. Bell, settings,
    // notification, player and explore callbacks do not use it.
    @Override
    public void onTeamClicked(TableRowContent team, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onTeamClicked(team, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    // Bell callbacks only pass identifiers and a display name. No interstitial is shown, so
    // toggling a subscription is never interrupted by an ad.
    @Override
    public void onMatchBellClicked(String matchId, String name, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onMatchBellClicked(matchId, name, childFragmentManager)
        );
    }

    @Override
    public void onGlobeClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onGlobeClicked(childFragmentManager)
        );
    }

    @Override
    public void onSearchButtonClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onSearchButtonClicked(childFragmentManager)
        );
    }

    @Override
    public void onCouponsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onCouponsClicked(childFragmentManager)
        );
    }

    @Override
    public void onMultipleBettingClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onMultipleBettingClicked(childFragmentManager)
        );
    }

    // The Boolean is boxed and passed through as is, so a null coming from a caller reaches the
    // main fragment unchanged.
    @Override
    public void onToggleDrawer(Boolean open) {
        performOnMainFragment(
                current -> current.onToggleDrawer(open)
        );
    }

    @Override
    public void navigateToOnedioNewsFragment(String newsId, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.navigateToOnedioNewsFragment(newsId, childFragmentManager)
        );
    }

    @Override
    public void navigateToOnedioQuizFragment(String quizId, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.navigateToOnedioQuizFragment(quizId, childFragmentManager)
        );
    }

    @Override
    public void onTransferAgendaPlayerClick(PlayerContent player, FragmentManager childFragmentManager, boolean option, boolean secondOption) {
        performOnMainFragment(
                current -> current.onTransferAgendaPlayerClick(player, childFragmentManager, option, secondOption)
        );
    }

    @Override
    public void onLoadTransferAgendaFragment(String id, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onLoadTransferAgendaFragment(id, childFragmentManager)
        );
    }

    // Opens the same screen as the odds-tab callbacks at the top of the class, but sends no
    // analytics event.
    @Override
    public void onMatchBettingClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onMultipleBettingClicked(childFragmentManager)
        );
    }

    // The no-argument form always passes Boolean.FALSE as the open flag of the main fragment's
    // toggle.
    @Override
    public void onToggleDrawer() {
        performOnMainFragment(
                current -> current.onToggleDrawer(Boolean.FALSE)
        );
    }

    @Override
    public void onExploreCompetitionClicked(CompetitionContent competition, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onExploreCompetitionClicked(competition, childFragmentManager)
        );
    }

    @Override
    public void onExploreBasketCompetitionClicked(BasketCompetitionContent competition, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onExploreBasketCompetitionClicked(competition, childFragmentManager)
        );
    }

    // The list position is passed along with the area, so the main fragment can tell which row was
    // tapped.
    @Override
    public void onExploreAreaClicked(int position, AreaContent area, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onExploreAreaClicked(position, area, childFragmentManager)
        );
    }

    public void onFavoritesClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onFavoritesClicked(childFragmentManager)
        );
    }

    @Override
    public void onEditTeamsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onEditTeamsClicked(childFragmentManager)
        );
    }

    @Override
    public void onEditCompetitionsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onEditCompetitionsClicked(childFragmentManager)
        );
    }

    @Override
    public void onEditPlayersClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onEditPlayersClicked(childFragmentManager)
        );
    }

    public void onNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onExploreAllFootTeamsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onExploreAllFootTeamsClicked(childFragmentManager)
        );
    }

    @Override
    public void onExploreAllBasketTeamsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onExploreAllBasketTeamsClicked(childFragmentManager)
        );
    }

    @Override
    public void onExploreAllFootCompetitionsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onExploreAllFootCompetitionsClicked(childFragmentManager)
        );
    }

    @Override
    public void onExploreAllBasketCompetitionsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onExploreAllBasketCompetitionsClicked(childFragmentManager)
        );
    }

    @Override
    public void onExploreSearchSent(String query, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onExploreSearchSent(query, childFragmentManager)
        );
    }

    // The two football match overloads differ only in the tab argument. The tab form forwards it
    // so the match screen can open on that tab.
    @Override
    public void onMatchClicked(MatchContent match, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onMatchClicked(match, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onMatchClicked(MatchContent match, String tab, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onMatchClicked(match, tab, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onBasketMatchClicked(BasketMatchContent match, String tab, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketMatchClicked(match, tab, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onBasketMatchClicked(BasketMatchContent match, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketMatchClicked(match, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    // Both volleyball overloads forward only the match and the child manager to
    // onVolleyballMatchClicked, with an interstitial.
    @Override
    public void onVolleyMatchClicked(@Nullable VolleyballMatchContent match, @Nullable String tab, @Nullable FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyballMatchClicked(match, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onVolleyMatchClicked(@Nullable VolleyballMatchContent match, @Nullable FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyballMatchClicked(match, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onTennisMatchClicked(TennisMatchContent match, String tab, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onTennisMatchClicked(match, tab, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onTennisMatchClicked(TennisMatchContent match, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onTennisMatchClicked(match, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onVolleyballMatchClicked(VolleyballMatchContent match, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyballMatchClicked(match, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onRugbyMatchClicked(RugbyMatchContent match, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onRugbyMatchClicked(match, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onVolleyballTeamClicked(VolleyBallTeamContent team, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyballTeamClicked(team, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onVolleyballTeamBellClicked(String teamId, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyballTeamBellClicked(teamId, childFragmentManager)
        );
    }

    // Separate overloads accept the two basketball table-row types, BasketTableRowContent and
    // BasketTableRowContentV2. Both reach same-named main fragment methods with an interstitial.
    @Override
    public void onBasketTeamClicked(BasketTableRowContent team, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketTeamClicked(team, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onBasketTeamClicked(BasketTableRowContentV2 team, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketTeamClicked(team, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    // Opens a volleyball team from its id alone, with an interstitial like the other team clicks.
    @Override
    public void onVolleyTeamClicked(String teamId, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyTeamClicked(teamId, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onBasketMatchBellClicked(String matchId, String name, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketMatchBellClicked(matchId, name, childFragmentManager)
        );
    }

    @Override
    public void onTennisMatchBellClicked(String matchId, String name, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onTennisMatchBellClicked(matchId, name, childFragmentManager)
        );
    }

    @Override
    public void onVolleyballMatchBellClicked(String matchId, String name, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyballMatchBellClicked(matchId, name, childFragmentManager)
        );
    }

    @Override
    public void onRugbyMatchBellClicked(String matchId, String name, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onRugbyMatchBellClicked(matchId, name, childFragmentManager)
        );
    }

    @Override
    public void onSelectedAreas(ArrayList<AreaContent> areas, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onSelectedAreas(areas, childFragmentManager)
        );
    }

    @Override
    public void onCompetitionClicked(CompetitionContent competition, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onCompetitionClicked(competition, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onBasketCompetitionClicked(BasketCompetitionContent competition, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketCompetitionClicked(competition, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    // One volleyball overload takes the shared Competition entity and the other takes
    // VolleyballCompetitionContent. Java picks the overload from the argument's static type.
    @Override
    public void onVolleyballCompetitionClicked(Competition competition, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyballCompetitionClicked(competition, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onVolleyballCompetitionClicked(VolleyballCompetitionContent competition, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyballCompetitionClicked(competition, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onRugbyCompetitionClicked(RugbyCompetitionContent competition, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onRugbyCompetitionClicked(competition, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    // The competition, team and player bell callbacks pass only an id to the main fragment, with
    // no interstitial.
    @Override
    public void onCompetitionBellClicked(String competitionId, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onCompetitionBellClicked(competitionId, childFragmentManager)
        );
    }

    @Override
    public void onBasketCompetitionBellClicked(String competitionId, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketCompetitionBellClicked(competitionId, childFragmentManager)
        );
    }

    @Override
    public void onTeamBellClicked(String teamId, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onTeamBellClicked(teamId, childFragmentManager)
        );
    }

    @Override
    public void onPlayerBellClicked(String playerId, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onPlayerBellClicked(playerId, childFragmentManager)
        );
    }

    @Override
    public void onTeamClicked(TeamContent team, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onTeamClicked(team, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onAddFootTeamsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onAddFootTeamsClicked(childFragmentManager)
        );
    }

    @Override
    public void onAddFootPlayersClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onAddFootPlayersClicked(childFragmentManager)
        );
    }

    @Override
    public void onAddBasketTeamsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onAddBasketTeamsClicked(childFragmentManager)
        );
    }

    @Override
    public void onAddFootCompetitionsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onAddFootCompetitionsClicked(childFragmentManager)
        );
    }

    @Override
    public void onAddBasketCompetitionsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onAddBasketCompetitionsClicked(childFragmentManager)
        );
    }

    // The notification-settings callbacks from here to the tables-area group forward to same-named
    // main fragment methods without an interstitial. The activity adds no state of its own.
    @Override
    public void onDefaultFootballNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onDefaultFootballNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onDefaultBasketNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onDefaultBasketNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onDefaultRugbyNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onDefaultRugbyNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onDefaultVolleyballNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onDefaultVolleyballNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onDefaultTennisNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onDefaultTennisNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onFootballTodayMatchesNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onFootballTodayMatchesNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onFootTeamsNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onFootTeamsNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onBasketTodayMatchesNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketTodayMatchesNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onRugbyTodayMatchesNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onRugbyTodayMatchesNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onVolleyTodayMatchesNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyTodayMatchesNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onVolleyTeamsNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyTeamsNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onTennisTodayMatchesNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onTennisTodayMatchesNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onBasketTeamsNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketTeamsNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onCompetitionsNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onCompetitionsNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onVolleyCompetitionsNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyCompetitionsNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onFootballPlayerNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onFootballPlayerNotificationsClicked(childFragmentManager)
        );
    }

    // The per-item notification callbacks pass the whole content object, not just an id, so the
    // main fragment gets the details it needs without a lookup here.
    @Override
    public void onFootballMatchNotificationsClicked(MatchContent match, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onFootballMatchNotificationsClicked(match, childFragmentManager)
        );
    }

    @Override
    public void onBasketMatchNotificationsClicked(BasketMatchContent match, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketMatchNotificationsClicked(match, childFragmentManager)
        );
    }

    @Override
    public void onRugbyMatchNotificationsClicked(RugbyMatchContent match, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onRugbyMatchNotificationsClicked(match, childFragmentManager)
        );
    }

    @Override
    public void onVolleyMatchNotificationsClicked(VolleyballMatchContent match, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyMatchNotificationsClicked(match, childFragmentManager)
        );
    }

    @Override
    public void onTennisMatchNotificationsClicked(TennisMatchContent match, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onTennisMatchNotificationsClicked(match, childFragmentManager)
        );
    }

    @Override
    public void onCompetitionNotificationsClicked(CompetitionContent competition, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onCompetitionNotificationsClicked(competition, childFragmentManager)
        );
    }

    @Override
    public void onVolleyCompetitionNotificationsClicked(VolleyballCompetitionContent competition, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyCompetitionNotificationsClicked(competition, childFragmentManager)
        );
    }

    @Override
    public void onFootballTeamNotificationsClicked(TeamContent team, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onFootballTeamNotificationsClicked(team, childFragmentManager)
        );
    }

    @Override
    public void onBasketTeamNotificationsClicked(BasketTeamContent team, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketTeamNotificationsClicked(team, childFragmentManager)
        );
    }

    @Override
    public void onVolleyTeamNotificationsClicked(VolleyBallTeamContent team, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyTeamNotificationsClicked(team, childFragmentManager)
        );
    }

    @Override
    public void onFootballMatchDefaultNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onFootballMatchDefaultNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onBasketMatchDefaultNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketMatchDefaultNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onVolleyMatchDefaultNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyMatchDefaultNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onRugbyMatchDefaultNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onRugbyMatchDefaultNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onTennisMatchDefaultNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onTennisMatchDefaultNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onFootballCompetitionDefaultNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onFootballCompetitionDefaultNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onVolleyCompetitionDefaultNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyCompetitionDefaultNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onFootballTeamDefaultNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onFootballTeamDefaultNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onFootballPlayerDefaultNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onFootballPlayerDefaultNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onBasketTeamDefaultNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketTeamDefaultNotificationsClicked(childFragmentManager)
        );
    }

    @Override
    public void onVolleyTeamDefaultNotificationsClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyTeamDefaultNotificationsClicked(childFragmentManager)
        );
    }

    // Tables-area callbacks carry a sport-specific area object, and each one reaches its own main
    // fragment method with no interstitial.
    @Override
    public void onFootballTablesAreaClicked(TablesAreaContent tablesArea, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onFootballTablesAreaClicked(tablesArea, childFragmentManager)
        );
    }

    @Override
    public void onBasketTablesAreaClicked(BasketTablesAreaContent tablesArea, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketTablesAreaClicked(tablesArea, childFragmentManager)
        );
    }

    @Override
    public void onVolleyTablesAreaClicked(VolleyTablesAreaContent tablesArea, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyTablesAreaClicked(tablesArea, childFragmentManager)
        );
    }

    @Override
    public void onRugbyTablesAreaClicked(RugbyTablesAreaContent tablesArea, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onRugbyTablesAreaClicked(tablesArea, childFragmentManager)
        );
    }

    // Player clicks, unlike team and match clicks, open without an interstitial.
    @Override
    public void onPlayerClicked(PlayerContent player, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onPlayerClicked(player, childFragmentManager)
        );
    }

    @Override
    public void onVolleyballPlayerClicked(@NonNull VolleyballPlayerContent player, @Nullable FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onVolleyballPlayerClicked(player, childFragmentManager)
        );
    }

    // All nine arguments are forwarded in the same order, including the two flags and two values
    // whose meaning is defined by the main fragment.
    @Override
    public void onPlayerDetailStatsClicked(String playerId, String matchId, boolean isHome, LineupMember lineupMember,
            FragmentManager childFragmentManager, boolean firstFlag, String firstValue, String secondValue, boolean secondFlag) {
        performOnMainFragment(
                current -> current.onPlayerDetailStatsClicked(playerId, matchId, isHome, lineupMember,
                        childFragmentManager, firstFlag, firstValue, secondValue, secondFlag)
        );
    }

    @Override
    public void onBasketPlayerClicked(BasketPlayerContent player, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketPlayerClicked(player, childFragmentManager)
        );
    }

    @Override
    public void onBasketTeamBellClicked(String teamId, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketTeamBellClicked(teamId, childFragmentManager)
        );
    }

    @Override
    public void onBasketTeamClicked(BasketTeamContent team, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onBasketTeamClicked(team, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    // This overload takes a player, while the one further up takes only a child manager. Each
    // reaches the matching main fragment overload.
    @Override
    public void onFootballPlayerDefaultNotificationsClicked(PlayerContent player, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onFootballPlayerDefaultNotificationsClicked(player, childFragmentManager)
        );
    }

    // Opens a match from its id alone and, like the other match clicks, may show an interstitial
    // first.
    @Override
    public void openMatch(String matchId, FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.openMatch(matchId, childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    @Override
    public void onPitchZoomIconClicked(FragmentManager childFragmentManager) {
        performOnMainFragment(
                current -> current.onPitchZoomIconClicked(childFragmentManager),
                WITH_INTERSTITIAL
        );
    }

    // Builds a plain-text share link to the site and shows the system chooser, titled with the
    // library's share-button string. Example: path "match" and id "42" give the base address
    // followed by "match/detail/42". Any exception is swallowed, so a failed share does nothing.
    @Override
    public void onShareClicked(String id, String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "6.6.6");
            intent.putExtra(Intent.EXTRA_TEXT, "https://www.livescores.example/" + path + "/detail/" + id);
            safedk_Context_startActivity(this,
                    Intent.createChooser(intent, getResources().getString(com.facebook.R.string.com_facebook_share_button_text)));
        } catch (Exception e) {

        }
    }

    // Unlike onShareClicked, the path and id are joined with no separator, so the path must end
    // with its own slash. Example: path "team/" and id "7" give the base address followed by
    // "team/7".
    @Override
    public void onShareTeamClicked(String id, String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "6.6.6");
            intent.putExtra(Intent.EXTRA_TEXT, "https://www.livescores.example/" + path + id);
            safedk_Context_startActivity(this,
                    Intent.createChooser(intent, getResources().getString(com.facebook.R.string.com_facebook_share_button_text)));
        } catch (Exception e) {

        }
    }

    // The link appends the id to a fixed standings section of the site, whatever path argument is
    // passed.
    @Override
    public void onShareCompetition(String id, String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "6.6.6");
            intent.putExtra(Intent.EXTRA_TEXT, "https://www.livescores.example/puan-durumu/primier-lig/" + id);
            safedk_Context_startActivity(this,
                    Intent.createChooser(intent, getResources().getString(com.facebook.R.string.com_facebook_share_button_text)));
        } catch (Exception e) {

        }
    }

    // Built like onShareTeamClicked: path and id are concatenated directly, so the path must
    // supply the trailing slash.
    @Override
    public void onSharePlayerClicked(String id, String path) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "6.6.6");
            intent.putExtra(Intent.EXTRA_TEXT, "https://www.livescores.example/" + path + id);
            safedk_Context_startActivity(this,
                    Intent.createChooser(intent, getResources().getString(com.facebook.R.string.com_facebook_share_button_text)));
        } catch (Exception e) {

        }
    }

    // Back handling runs in priority order. First an interstitial may show when a match screen is
    // on top. Then an open video is closed, then a fragment placed directly on the content view is
    // removed. Then the main fragment may consume the press, and only if it declines does the
    // default handling run.
    @Override
    public void onBackPressed() {
        if (overlayInterstitialProvider.get().getIsOverlayLoaded() && getMainContainer() instanceof DefaultMainFragment) {
            FragmentManager fragmentManager = ((DefaultMainFragment) getMainContainer()).getCurrentPagerChildFragmentManager();
            // While an overlay is loaded and the main fragment has no pager child manager,
            // handling stops here and that back press has no effect.
            if (fragmentManager != null) {
                if (fragmentManager.findFragmentById(R.id.root_frame) instanceof MatchFragment) {
                    // Shown only when the current page's root frame holds a match screen. Handling
                    // then continues below, so the same press also goes back.
                    overlayInterstitialProvider.get().performInterstitial(this, !WITH_INTERSTITIAL);
                }
            } else {
                return;
            }
        }

        // android.R.id.content is the window's root content view. A fragment found there sits
        // above the main container and is closed before anything else.
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if ((this.videoOverlayView != null) && (this.videoOverlayView.isPlayerVisible())) {
            removeVideoPlayer();
        } else if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else if (!((BaseMainFragment) getMainContainer()).onBackPress()) {
            // The formula-1 web-view flag is reset only when the press is about to leave this
            // activity.
            SonuclarMatchesListPresenter.Companion.setFormula1WebViewLoaded(false);
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After super has handled the result, the handler gets the support fragment manager
        // together with the request code, result code and data.
        activityResultHandler.get().handleActivityResult(getSupportFragmentManager(), requestCode, resultCode, data);
    }

    @Override
    public void onVideoClicked(VideoContent video) {
        // A null match means the video plays without match context. The two-argument overload
        // supplies one.
        playVideo(video, null);
    }

    @Override
    public void onVideoClicked(VideoContent video, MatchContent match) {
        playVideo(video, match);
    }

    // Acts only when a video is attached and the overlay exists. The steps undo playVideo:
    // orientation tracking goes off, the player is marked hidden and stopped, and the container is
    // hidden and emptied. Emptying the container is what lets the next playVideo call go ahead.
    @Override
    public void removeVideoPlayer() {
        if (this.playerContainer.getChildCount() > 0 && this.videoOverlayView != null) {
            this.playerOrientationListener.disable();
            videoOverlayView.setPlayerVisible(false);
            this.videoOverlayView.killVideoPlayer();
            this.playerContainer.setVisibility(View.GONE);
            this.playerContainer.removeAllViews();
        }
    }

    @Override
    public void lockVideoPlayerInPortrait() {
        // Relies on initScreenOrientation having run in onCreate, since the listener is used here
        // without a null check.
        this.playerOrientationListener.lockPortrait();
    }

    @Override
    public void lockVideoPlayerInLandscape() {
        this.playerOrientationListener.lockLandscape();
    }

    public void fullscreenExpanded() {
        // Without an overlay, for example when video is geo-restricted, fullscreen changes do
        // nothing.
        if(this.videoOverlayView != null) {
            this.videoOverlayView.fullscreenExpanded();
        }
    }

    public void fullscreenCollapsed() {
        if(this.videoOverlayView != null) {
            this.videoOverlayView.fullscreenCollapsed();
        }
    }

    // The loaded id is passed to the analytics logger. The error callback returns Unit and does
    // nothing else, so a failed load is neither logged nor retried here. Both callbacks return
    // Unit.INSTANCE because they stand in for Kotlin function types.
    private void requestAdvertisingId() {
        scheduler.schedule(
                this,
                advertisingIdLoader.loadId(this),
                id -> {
                    daznIdAnalyticsLogger.get().log(id);
                    return Unit.INSTANCE;
                },
                throwable -> Unit.INSTANCE
        );
    }

    // commitAllowingStateLoss lets the transaction go through even if the state has already been
    // saved. The fragment factory receives a copy of the launch intent's extras as the main
    // fragment's arguments.
    private void inflateMainFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_main_container, fragmentFactory.newMainFragment(prepareBundle(getIntent())))
                .commitAllowingStateLoss();
    }

    // A missing intent or missing extras gives an empty bundle, so the factory always gets a
    // non-null argument bundle. Otherwise it returns a new Bundle holding the extras' entries,
    // separate from the intent's own bundle.
    private Bundle prepareBundle(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return new Bundle();
        }
        Bundle bundle = new Bundle(intent.getExtras());
        return bundle;
    }

    // The child-count check makes a click while a video is already showing a no-op, and so does a
    // click while video is off (no player, see onCreate). The listener is enabled before the view
    // is attached, so orientation changes apply from the first frame.
    private void playVideo(VideoContent video, MatchContent match) {
        if(this.playerContainer.getChildCount() == 0 && this.videoOverlayView != null) {
            this.playerOrientationListener.enable();
            this.playerContainer.setVisibility(View.VISIBLE);
            // MATCH_PARENT in both directions makes the overlay fill the full-screen container.
            this.videoOverlayView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            this.playerContainer.addView(this.videoOverlayView);
            // Playback starts only after the view is attached to the container. The visible flag
            // is set last, so isPlayerVisible in onBackPressed reports true only once playback has
            // been requested.
            this.videoOverlayView.playVideo(video,match);
            this.videoOverlayView.setPlayerVisible(true);
        }
    }

    // Returns whatever is in the main container. That is null before inflateMainFragment's
    // transaction has run, and it may be a fragment of any type.
    public Fragment getMainContainer() {
        return getSupportFragmentManager().findFragmentById(R.id.activity_main_container);
    }

    // The default path, with no interstitial. Most callbacks in this class use it.
    private void performOnMainFragment(ActionHandler actionHandler) {
        performOnMainFragment(actionHandler, !WITH_INTERSTITIAL);
    }

    // Every forwarded call first hides the soft keyboard, then optionally shows the interstitial,
    // then runs the action only if the main container holds a BaseMainFragment. Otherwise the call
    // is dropped silently. Example: onMatchClicked passes true, so performInterstitial runs before
    // the main fragment opens the match, while onPlayerClicked skips straight to the type check.
    private void performOnMainFragment(ActionHandler actionHandler, boolean withInterstitial) {
        keyboardManager.hideKeyboard(this);
        if (withInterstitial) {
            overlayInterstitialProvider.get().performInterstitial(this, !WITH_INTERSTITIAL);
        }
        Fragment mainContainer = getMainContainer();
        if (mainContainer instanceof BaseMainFragment) {
            actionHandler.perform((BaseMainFragment) mainContainer);
        }
    }

    public void onOnedioFireBaseClickEvent(String fireBaseText) {
    }

    public void onOnedioFireBaseSlideImpressionEvent() {
    }

    public void onRugbyTeamClicked(@Nullable BasketTableRowContentV2 team, @Nullable FragmentManager childFragmentManager) {
    }

    public void onRugbyTeamClicked(@Nullable String teamId, @Nullable FragmentManager childFragmentManager) {
    }

    // Reconciles the locally stored football favourites with the server list in two passes. First
    // each local team, competition and player id with no server entry of the same type and OcId is
    // removed. Then each server entry whose OcId is missing locally is added with the "Sync
    // Favourites" source. Entries with a null or empty OcId count in neither pass. Example: local
    // teams {A, B} and server teams {B, C} remove A, add C and leave B alone.
    public void favouritesLoaded(List<Favourite> favouriteList) {
        List<String> teamFavoritesIds = footballFavoriteManagerHelper.get().getTeamFavoritesIds();
        List<String> competitionFavoritesIds = footballFavoriteManagerHelper.get().getCompetitionFavoritesIds();
        List<String> playerFavoritesIds = footballFavoriteManagerHelper.get().getPlayerFavoritesIds();
        // first remove the favorites that is deleted in the server side
        for (String id : teamFavoritesIds) {
            boolean containsInFav = false;
            for (Favourite favourite : favouriteList) {
                if (favourite.getType() == FavouriteType.TEAM) {
                    if (StringUtils.isNotNullOrEmpty(favourite.getOcId())) {
                        if (id.equals(favourite.getOcId())) {
                            containsInFav = true;
                        }
                    }
                }
            }
            if (!containsInFav) {
                // The id goes in as the second argument, with empty strings in the first and third
                // and false as the flag.
                footballFavoriteManagerHelper.get().removeFavoriteTeam("", id, "", false);
            }
        }
        for (String id : competitionFavoritesIds) {
            boolean containsInFav = false;
            for (Favourite favourite : favouriteList) {
                if (favourite.getType() == FavouriteType.COMPETITION) {
                    if (StringUtils.isNotNullOrEmpty(favourite.getOcId())) {
                        if (id.equals(favourite.getOcId())) {
                            containsInFav = true;
                        }
                    }
                }

            }
            if (!containsInFav) {
                footballFavoriteManagerHelper.get().removeFavoriteCompetition("", id, "", false);
            }
        }
        for (String id : playerFavoritesIds) {
            boolean containsInFav = false;
            for (Favourite favourite : favouriteList) {
                if (favourite.getType() == FavouriteType.PLAYER) {
                    if (StringUtils.isNotNullOrEmpty(favourite.getOcId())) {
                        if (id.equals(favourite.getOcId())) {
                            containsInFav = true;
                        }
                    }
                }
            }
            if (!containsInFav) {
                // The player removal takes the id as its first argument, unlike the team and
                // competition removals, where it is second.
                footballFavoriteManagerHelper.get().removeFavoritePlayer(id, "", "");
            }
        }
        // Server entries of any other type match none of the branches and are ignored. The server
        // uuid and name go to the team and competition adds, while the player add takes only OcId
        // and name.
        for (Favourite favourite : favouriteList) {
            if (favourite.getType() == FavouriteType.TEAM) {
                if (StringUtils.isNotNullOrEmpty(favourite.getOcId())) {
                    if (!teamFavoritesIds.contains(favourite.getOcId())) {
                        footballFavoriteManagerHelper.get().addFavoriteTeam(favourite.getUuid(), favourite.getOcId(), favourite.getName(), false, "Sync Favourites");
                    }
                }
            } else if (favourite.getType() == FavouriteType.COMPETITION) {
                if (StringUtils.isNotNullOrEmpty(favourite.getOcId())) {
                    if (!competitionFavoritesIds.contains(favourite.getOcId())) {
                        footballFavoriteManagerHelper.get().addFavoriteCompetition(favourite.getUuid(), favourite.getOcId(), favourite.getName(), false, "Sync Favourites");
                    }
                }
            } else if (favourite.getType() == FavouriteType.PLAYER) {
                if (StringUtils.isNotNullOrEmpty(favourite.getOcId())) {
                    if (!playerFavoritesIds.contains(favourite.getOcId())) {
                        footballFavoriteManagerHelper.get().addFavoritePlayer(favourite.getOcId(), favourite.getName(), "Sync Favourites");
                    }
                }
            }
        }
    }

    // A single-method interface, so each callback above can pass a lambda or method reference that
    // runs against the current main fragment.
    private interface ActionHandler {
        void perform(BaseMainFragment mainFragment);
    }

    // Open the horse race screen when the extras carry a program or results parameter
    private void deeplinkRedirectHandler(Bundle extras) {

        // Returns unless at least one of the two keys is present in the extras.
        if(extras == null || !(extras.containsKey("program_parameter") || extras.containsKey("results_parameter")))
            return;

        Intent intent = new Intent(this, HorseRaceActivity.class);

        // The program key is checked first, so extras carrying both keys open the program view. A
        // key that is present but maps to a null value adds no argument, and the horse race screen
        // still opens.
        if(extras.getString("program_parameter") != null) {
            intent.putExtra("horse_race_arg", "horse_race_program");
        } else if(extras.getString("results_parameter") != null) {
            intent.putExtra("horse_race_arg", "horse_race_result");
        }
        safedk_Context_startActivity(this, intent);
    }

    // The event carries a single parameter, the page of the home odds location. A null mediator
    // skips sending.
    private void sendCoteTabClickActionAnalytics() {
        Map<String, String> colorBackGround = new HashMap<>();
        colorBackGround.put("action_location", EventLocation.HOME_COTES.getPage());
        if(this.analyticsLoggersMediator != null) {
            this.analyticsLoggersMediator.send("Home_Cotes_Button", colorBackGround);
        }
    }

    // Above API 23, the request is made only when no rationale is due. Android reports that on a
    // first request and after the user has chosen not to be asked again. When a rationale is due,
    // nothing happens. Below that level it goes straight to getNotificationPermission, which
    // itself only requests above API 32.
    private void permissionNotificationSetup() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            boolean shouldShowRequest = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
            if (!shouldShowRequest) {
                getNotificationPermission();
            }
        } else {
            getNotificationPermission();
        }
    }

    // POST_NOTIFICATIONS is a runtime permission only from API 33, hence the check against S_V2
    // (API 32), and on older devices this does nothing. The answer arrives in
    // onRequestPermissionsResult with PERMISSION_REQUEST_CODE, and any exception from the request
    // is swallowed.
    public void getNotificationPermission() {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        PERMISSION_REQUEST_CODE);
            }
        } catch (Exception e) {

        }
    }

    // Chooses the launcher alias from the remote app-logo config and, when a change has been
    // flagged, enables that activity-alias through the package manager. A missing config, logo
    // config or logo value leaves the alias number at 0. After a successful switch the new number
    // is saved and the force flag cleared, so later runs skip the switch until
    // setActiveAppAliasName flags a mismatch again.
    private void changeAppNameAndIcon() {
        if (!isPauseCall) {
            boolean neededToChange = appPreferencesHelper.isNeededToForceChangeAppIcon();
            Integer newAppIconAlias = 0;
            if (this.config != null) {
                if (this.config.appLogoConfig != null) {
                    if (this.config.appLogoConfig.getAppLogo() != null) {
                        if (this.config.appLogoConfig.getAppLogo() == 0) {
                            // A logo of 0 becomes 49, which the disable loop below treats as the
                            // "default" alias. Any other configured value is used as it is.
                            newAppIconAlias = 49;
                        } else {
                            newAppIconAlias = this.config.appLogoConfig.getAppLogo();
                        }
                    }
                }
            }

            if (neededToChange) {
                String name = "";
                // Maps the alias number to an activity-alias suffix. The component name is
                // MainActivity's package plus "." plus that suffix, so logo 3 enables
                // "com.evtedor.livescores.three". Logo 1000 enables "mscores". Any number without
                // a case, including 0 and 49, enables "default".
                switch (newAppIconAlias) {
                    case 1:
                        name = "one";
                        break;
                    case 2:
                        name = "two";
                        break;
                    case 3:
                        name = "three";
                        break;
                    case 4:
                        name = "four";
                        break;
                    case 5:
                        name = "five";
                        break;
                    case 6:
                        name = "six";
                        break;
                    case 7:
                        name = "seven";
                        break;
                    case 8:
                        name = "eight";
                        break;
                    case 9:
                        name = "nine";
                        break;
                    case 50:
                        name = "fifty";
                        break;
                    case 1000:
                        name = "mscores";
                        break;
                    default:
                        name = "default";
                        break;
                }
                try {
                    PackageManager pm = getPackageManager();
                    String packageName = pm.getPackageInfo(getPackageName(), 0).packageName;
                    // Disable the "default" (49) and "fifty" (50) aliases unless one of them is the new one
                    for (int i = 49; i < 51; i++) {
                        String currentAlias = "";
                        switch (i){
                            case 49:
                                // Example: alias 50 disables only "default" and then enables
                                // "fifty". Alias 49 disables only "fifty" and enables "default".
                                // Alias 3 disables both before enabling "three".
                                if(newAppIconAlias != i){
                                    currentAlias = "default";
                                }
                                break;
                            case 50:
                                if(newAppIconAlias != i){
                                    currentAlias = "fifty";
                                }
                                break;
                        }
                        // An empty name marks the alias about to be enabled, so that alias is not
                        // disabled first.
                        if(!currentAlias.isEmpty()){
                            // The component's package is the installed application's package name.
                            // The class name is built from this class's Java package, because the
                            // aliases are named under it.
                            pm.setComponentEnabledSetting(new ComponentName(packageName, MainActivity.class.getPackage().getName() + "." + currentAlias),
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                        }
                    }
                    // DONT_KILL_APP asks the system not to kill the running process when the
                    // component's enabled state changes.
                    pm.setComponentEnabledSetting(new ComponentName(packageName, MainActivity.class.getPackage().getName() + "." + name),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

                    // The saved number is what setActiveAppAliasName compares against the config
                    // on the next launch.
                    appPreferencesHelper.saveActiveAliasName(newAppIconAlias);
                    appPreferencesHelper.saveIsNeededToForceChangeAppIcon(false);
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package cannot be found, nothing is saved and the force flag stays
                    // set, so a later activity instance tries the switch again.
                    e.printStackTrace();
                }
            }
            isPauseCall = true;
        }
    }

    // Flags a launcher icon change when the stored alias number differs from the config's logo
    // value, and shows the special-day dialog for that config. The switch itself waits for
    // changeAppNameAndIcon on the next background or destroy.
    private void setActiveAppAliasName() {
        if (config != null) {
            if (config.appLogoConfig != null) {
                if (config.appLogoConfig.getAppLogo() != null) {
                    if (!appPreferencesHelper.getActiveAliasName().equals(config.appLogoConfig.getAppLogo())) {
                        appPreferencesHelper.saveIsNeededToForceChangeAppIcon(true);
                        changeInfoIconDialog(config.specialDay);
                    }
                }
            }
        }
    }

    private void defaultAppLogo() {
        String defaultAppCode = "";
        String mScoresAppCode = "";
        Integer defaultAppCodeValue = 1000;
        Integer activeAppValue = appPreferencesHelper.getActiveAppName();
        if (languageHelper.getAppNameAndSplash().equals("mackolik")) {
            mScoresAppCode = "mscores";
            defaultAppCode = "default";
            defaultAppCodeValue = 0;
            if (activeAppValue == 1000) {
                changeAppName(mScoresAppCode, defaultAppCode, defaultAppCodeValue);
            }
        } else {
            defaultAppCode = "mscores";
            defaultAppCodeValue = 1000;
            mScoresAppCode = "default";
            if (activeAppValue == 0 || activeAppValue == -1) {
                changeAppName(mScoresAppCode, defaultAppCode, defaultAppCodeValue);
            }
        }
    }

    private void changeAppName(String enable, String disable, Integer defaultAppCodeValue) {
        try {
            PackageManager pm = getPackageManager();
            String packageName = pm.getPackageInfo(getPackageName(), 0).packageName;
            pm.setComponentEnabledSetting(new ComponentName(packageName, MainActivity.class.getPackage().getName() + "." + enable),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(new ComponentName(packageName, MainActivity.class.getPackage().getName() + "." + disable),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            appPreferencesHelper.saveActiveAppName(defaultAppCodeValue);
            appPreferencesHelper.saveActiveAliasName(0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    // Shows a non-cancelable dialog with the matching icon for special days 1 to 9, closed only by
    // its OK button. A value of 0 returns before anything is built. Any other value builds the
    // dialog but never shows it.
    private void changeInfoIconDialog(Integer specialDay){
        if(specialDay == 0){
            return;
        }
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_app_icon_change);

        Window window = dialog.getWindow();
        // requireNonNull throws at once if the dialog has no window. The width is set to fill the
        // screen and the height wraps the content.
        Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView icon = dialog.findViewById(R.id.iv_icon);
        GoalTextView title = dialog.findViewById(R.id.tv_title);

        title.setText( languageHelper.getStrKey("special_day_dialog_text") );
        GoalTextView buttonOk = dialog.findViewById(R.id.tv_ok);

        buttonOk.setOnClickListener(v -> dialog.dismiss());
        switch (specialDay){
            case 1:
                icon.setBackgroundResource(R.drawable.app_icon_one);
                dialog.show();
                break;
            case 2:
                icon.setBackgroundResource(R.drawable.app_icon_two);
                dialog.show();
                break;
            case 3:
                icon.setBackgroundResource(R.drawable.app_icon_three);
                dialog.show();
                break;
            case 4:
                icon.setBackgroundResource(R.drawable.app_icon_four);
                dialog.show();
                break;
            case 5:
                icon.setBackgroundResource(R.drawable.app_icon_five);
                dialog.show();
                break;
            case 6:
                icon.setBackgroundResource(R.drawable.app_icon_six);
                dialog.show();
                break;
            case 7:
                icon.setBackgroundResource(R.drawable.app_icon_seven);
                dialog.show();
                break;
            case 8:
                icon.setBackgroundResource(R.drawable.app_icon_eight);
                dialog.show();
                break;
            case 9:
                icon.setBackgroundResource(R.drawable.app_icon_nine);
                dialog.show();
                break;
            default:
                    break;
        }
    }

    @Override
    public void onSponsorWebViewFragmentOpen(@NonNull String fixtureId,FragmentManager fragmentManager) {
        // Forwarded without an interstitial. The fixture id and the given manager reach the main
        // fragment unchanged.
        performOnMainFragment(
                current -> current.onSponsorWebViewFragmentOpen(fixtureId, fragmentManager)
        );
    }

    // Logs a fixed debug line, returns without starting anything when the intent is null, and
    // otherwise calls startActivity on the given context. Exceptions from startActivity, such as
    // no matching activity, are not caught here. The share methods catch them themselves.
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
