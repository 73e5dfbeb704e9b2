/*
 * Hosts the app's main screen. On creation it copies deep-link extras from the launching intent
 * into a bundle, hands that bundle to a new MainFragment placed in the main container, starts
 * AppsFlyer tracking when a key is configured, increments AppRater's launch count and asks for
 * location access. It implements the listener interfaces of many child fragments, and every
 * listener callback only checks that the container currently holds a MainFragment and forwards the
 * same arguments to it, so navigation decisions are made there rather than here. Back presses go
 * to the MainFragment kept in a field, and intents delivered to a running instance go to
 * WonderPush.
 */
package com.evtedor.livescores.views.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;

import com.activaweb.matchendirect.R;
import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.evtedor.livescores.Livescores;
import com.evtedor.livescores.capabilities.area.AreaContent;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.table.TableRowContent;
import com.evtedor.livescores.capabilities.table.TablesAreaContent;
import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.utils.AppRater;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.views.fragments.betting.BettingFragment;
import com.evtedor.livescores.views.fragments.competition.CompetitionFragment;
import com.evtedor.livescores.views.fragments.competition.PaperCompetitionFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreAreaListFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreCompetitionListFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreSearchListFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreTeamListFragment;
import com.evtedor.livescores.views.fragments.home.MainFragment;
import com.evtedor.livescores.views.fragments.home.MyGoalFragment;
import com.evtedor.livescores.views.fragments.match.MatchFragment;
import com.evtedor.livescores.views.fragments.match.MatchRegionFragment;
import com.evtedor.livescores.views.fragments.match.MatchesListFragment;
import com.evtedor.livescores.views.fragments.match.PaperMatchFragment;
import com.evtedor.livescores.views.fragments.settings.FavoritesFragment;
import com.evtedor.livescores.views.fragments.settings.NotificationLevelFragment;
import com.evtedor.livescores.views.fragments.settings.NotificationsDefaultFragment;
import com.evtedor.livescores.views.fragments.settings.NotificationsFragment;
import com.evtedor.livescores.views.fragments.settings.NotificationsSubscriptionsFragment;
import com.evtedor.livescores.views.fragments.settings.SettingsFragment;
import com.evtedor.livescores.views.fragments.tables.TablesAreaFragment;
import com.evtedor.livescores.views.fragments.tables.TablesFragment;
import com.evtedor.livescores.views.fragments.team.PaperTeamFragment;
import com.evtedor.livescores.views.fragments.team.TeamFragment;
import com.wonderpush.sdk.WonderPush;

import java.util.List;

/**
 * Implementing every listed interface lets this one activity serve as the callback target for each
 * of those fragments. The listener methods below add no behaviour of their own and only relay to
 * MainFragment.
 */
public class MainActivity extends BaseActivity implements BettingFragment.OnBettingListener,
        CompetitionFragment.OnCompetitionListener,
        PaperCompetitionFragment.OnPaperCompetitionListener,
        ExploreAreaListFragment.OnExploreListener,
        ExploreCompetitionListFragment.OnExploreListener,
        ExploreFragment.OnExploreListener,
        ExploreSearchListFragment.OnExploreListener,
        ExploreTeamListFragment.OnExploreListener,
        MyGoalFragment.OnMyGoalListener,
        MatchFragment.OnMatchFragmentListener,
        MatchRegionFragment.OnMatchRegionListener,
        MatchesListFragment.OnMatchesListener,
        PaperMatchFragment.OnPaperMatchListener,
        FavoritesFragment.OnFavoritesListener,
        NotificationLevelFragment.OnNotificationLevelFragmentListener,
        NotificationsDefaultFragment.OnNotificationsListener,
        NotificationsFragment.OnNotificationsListener,
        NotificationsSubscriptionsFragment.OnNotificationsListener,
        SettingsFragment.OnSettingsListener,
        TablesAreaFragment.OnTablesListener,
        TablesFragment.OnTablesListener,
        PaperTeamFragment.OnPaperTeamListener,
        TeamFragment.OnTeamListener {

    /**
     * Screen width in pixels, taken once when the class is initialised. Because it is static final
     * it never changes afterwards: a width of 1080 read in portrait stays 1080 even if the display
     * later reports other metrics, for example after rotation.
     */
    public final static int widthScreen;
    /**
     * Height counterpart of widthScreen, read from the same DisplayMetrics object, so the two
     * values describe the same moment.
     */
    public final static int heightScreen;
    /**
     * Alias of this activity, assigned in onCreate right after the layout is set. It is null
     * before onCreate runs.
     */
    private Context context;
    /**
     * The fragment created in onCreate and put in the main container. onBackPressed uses this
     * field directly, while the listener callbacks look the container up again on each call.
     */
    MainFragment mainFragment;

    static {
        // Resources.getSystem() needs no activity or context, which is what allows these values to
        // be computed in a static initialiser before any instance exists.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        widthScreen = dm.widthPixels;
        heightScreen = dm.heightPixels;
    }

    /**
     * Called when an intent is delivered to an instance that is already running; WonderPush
     * inspects it for a notification to show. The intent is not stored with setIntent and no
     * deep-link extras are read from it, so getIntent() keeps returning the launching intent and
     * the content of the container does not change here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        WonderPush.showPotentialNotification(this, intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Workaround for bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY",
                "WORKAROUND_FOR_BUG_19917_VALUE");
        // The marker entry is written before delegating, so it ends up in the same bundle that the
        // superclass fills with view and fragment state. Nothing in this activity reads it back.
        super.onSaveInstanceState(outState);
    }

    /**
     * Order matters here. The layout must be set before the fragment transaction so the container
     * view exists, and the deep-link bundle must be complete before MainFragment.newInstance
     * receives it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Assigned before AppRater is called on the next lines, since that call receives it.
        context = this;
        initAppFlyer();
        // Runs on every onCreate, including when the system recreates the activity after a
        // configuration change, so a recreation also counts as a launch here.
        AppRater.incrementLaunchCount(context);
        Intent intent = getIntent();
        // Stays empty when the intent is null or when none of the recognised extras is set. In
        // that case MainFragment still receives an empty bundle, not null.
        Bundle deepLinkingArgs = new Bundle();
        if (intent != null) {
            // Only one target is kept. The home, match, competition and team extras are tested in
            // that order and the first non-empty one wins. For example, extras match="12",
            // team="7" and tab="2" give a bundle of match="12" and tab="2", and team is dropped.
            if (StringUtils.isNotNullOrEmpty(intent.getStringExtra("home")))
                deepLinkingArgs.putString("home", intent.getStringExtra("home"));
            else if (StringUtils.isNotNullOrEmpty(intent.getStringExtra("match"))) {
                deepLinkingArgs.putString("match", intent.getStringExtra("match"));
                // The tab extra is copied only together with a match, competition or team target.
                // A tab on its own, or a tab alongside home, is ignored.
                if (StringUtils.isNotNullOrEmpty(intent.getStringExtra("tab")))
                    deepLinkingArgs.putString("tab", intent.getStringExtra("tab"));
            } else if (StringUtils.isNotNullOrEmpty(intent.getStringExtra("competition"))) {
                deepLinkingArgs.putString("competition", intent.getStringExtra("competition"));
                if (StringUtils.isNotNullOrEmpty(intent.getStringExtra("tab")))
                    deepLinkingArgs.putString("tab", intent.getStringExtra("tab"));
            } else if (StringUtils.isNotNullOrEmpty(intent.getStringExtra("team"))) {
                deepLinkingArgs.putString("team", intent.getStringExtra("team"));
                if (StringUtils.isNotNullOrEmpty(intent.getStringExtra("tab")))
                    deepLinkingArgs.putString("tab", intent.getStringExtra("tab"));
            }
        }
        // newInstance receives the bundle built above; how its keys are interpreted is decided
        // inside MainFragment.
        mainFragment = MainFragment.newInstance(deepLinkingArgs);
        // replace removes whatever fragment is already in the container, including one the
        // framework restored from saved state, so after a recreation a fresh MainFragment always
        // takes over. commitAllowingStateLoss lets the commit go through even if state has already
        // been saved, but the transaction is then not part of that saved state.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_container, mainFragment).commitAllowingStateLoss();
        // Called last, so the main fragment transaction is already queued before any permission
        // request is made.
        askLocalisationPermission();
    }

    /**
     * Sets up AppsFlyer only when the appflyer_key string resource is non-empty; a build with an
     * empty key skips the whole SDK setup.
     */
    private void initAppFlyer() {
        if (StringUtils.isNotNullOrEmpty(getString(R.string.appflyer_key))) {
            // Read before the SDK calls because it is handed to setAndroidIdData as the device
            // identifier.
            final String androidID = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            // These configuration calls all come before startTracking. IMEI collection is switched
            // off here.
            AppsFlyerLib.getInstance().setCollectIMEI(false);
            AppsFlyerLib.getInstance().setAndroidIdData(androidID);
            AppsFlyerLib.getInstance().setGCMProjectNumber(this, "");
            // Tracking is started with the object returned by Livescores.getInstance() rather than
            // with this activity, using the same key that passed the check above.
            AppsFlyerLib.getInstance().startTracking(Livescores.getInstance(), getString(R.string.appflyer_key));
        }
    }

    /**
     * Requests coarse and fine location together, and only when neither is granted; holding either
     * one is enough to skip the request. For example, fine denied and coarse granted makes the
     * first test false, so nothing is asked.
     */
    private void askLocalisationPermission() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Neither location permission is granted: request them unless a rationale is expected for both
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // Request code passed with the request, value 0, which lets the permission
                    // result be matched back to this call.
                    int ACCESS_FINE_LOCATION = 0;
                    // Both permissions go in one array, so the system handles them as a single
                    // request with a single result.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, ACCESS_FINE_LOCATION);
                }
            }
        } catch (Exception e) {
            // Any exception while checking or requesting is logged to Crashlytics and swallowed.
            // onCreate therefore still completes, and the screen shows without a location request.
            Crashlytics.logException(e);
        }
    }

    /**
     * Only delegates to the superclass; this activity does no work of its own on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Likewise only delegates; nothing is stopped or stored here.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Relay pattern used by every listener method below: look up the fragment in the main
     * container and, only if it is a MainFragment, call its method of the same name with the same
     * arguments. If the container is empty or holds another fragment, the click is silently
     * dropped. The FragmentManager argument comes from the caller and is passed through unchanged.
     */
    @Override
    public void onTeamClicked(String teamId, String teamName, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onTeamClicked(teamId, teamName, fragmentManager);
    }

    /**
     * Overload that receives a TableRowContent. The whole row object is passed on rather than a
     * separate id and name.
     */
    @Override
    public void onTeamClicked(TableRowContent tableRowContent, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onTeamClicked(tableRowContent, fragmentManager);
    }

    /**
     * Forwards the match id together with its date string; neither is parsed or checked here.
     */
    @Override
    public void onMatchBellClicked(String matchId, String date, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onMatchBellClicked(matchId, date, fragmentManager);
    }

    /**
     * All seven values and the manager are forwarded positionally, so the parameter order must
     * stay in step with MainFragment.openMatchPaper.
     */
    @Override
    public void openMatchPaper(int type, String matchId, String scoreSave, String homeShortName, String homeName, String awayShortName, String awayName, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).openMatchPaper(type, matchId, scoreSave, homeShortName, homeName, awayShortName, awayName, fragmentManager);
    }

    /**
     * Carries no data besides the manager, so which screen opens is decided entirely by
     * MainFragment.
     */
    @Override
    public void onGlobeClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onGlobeClicked(fragmentManager);
    }

    @Override
    public void onExploreCompetitionClicked(CompetitionContent competitionContent, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onExploreCompetitionClicked(competitionContent, fragmentManager);
    }

    /**
     * The type int is forwarded untouched; this activity gives it no meaning.
     */
    @Override
    public void onExploreAreaClicked(int type, AreaContent areaContent, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onExploreAreaClicked(type, areaContent, fragmentManager);
    }

    /**
     * Like the other callbacks that take only a manager, whether this does anything depends only
     * on what the container holds at the moment of the call.
     */
    @Override
    public void onFavoritesClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onFavoritesClicked(fragmentManager);
    }

    @Override
    public void onEditTeamsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onEditTeamsClicked(fragmentManager);
    }

    @Override
    public void onEditCompetitionsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onEditCompetitionsClicked(fragmentManager);
    }

    @Override
    public void onNotificationsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onNotificationsClicked(fragmentManager);
    }

    @Override
    public void onSettingsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onSettingsClicked(fragmentManager);
    }

    /**
     * All three strings are forwarded as they are, null or empty values included, because nothing
     * is checked here.
     */
    @Override
    public void openCompetitionPaper(String competitionId, String competitionName, String seasonId, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).openCompetitionPaper(competitionId, competitionName, seasonId, fragmentManager);
    }

    @Override
    public void onExploreAllTeamsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onExploreAllTeamsClicked(fragmentManager);
    }

    @Override
    public void onExploreAllCompetitionsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onExploreAllCompetitionsClicked(fragmentManager);
    }

    /**
     * The keyword is passed as given; empty or null keywords are not filtered at this level.
     */
    @Override
    public void onExploreSearchSent(String keyword, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onExploreSearchSent(keyword, fragmentManager);
    }

    /**
     * Overload that also carries a list of match ids and the position of the clicked match. The
     * position is not checked against the list size here.
     */
    @Override
    public void onMatchClicked(MatchContent matchContent, List<String> matchIds, int position, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onMatchClicked(matchContent, matchIds, position, fragmentManager);
    }

    /**
     * Single-match overload: with no list, only the clicked match is passed on.
     */
    @Override
    public void onMatchClicked(MatchContent matchContent, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onMatchClicked(matchContent, fragmentManager);
    }

    @Override
    public void onAreaClicked(AreaContent areaContent, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onAreaClicked(areaContent, fragmentManager);
    }

    @Override
    public void onCompetitionClicked(CompetitionContent competitionContent, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onCompetitionClicked(competitionContent, fragmentManager);
    }

    /**
     * Here the tab arrives as an int, whereas the tab taken from the launching intent in onCreate
     * is a string placed in the bundle.
     */
    @Override
    public void openTeamPaper(int tab, String teamId, String teamName, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).openTeamPaper(tab, teamId, teamName, fragmentManager);
    }

    /**
     * Only the competition id is forwarded, with no lookup of the competition itself.
     */
    @Override
    public void onCompetitionBellClicked(String competitionId, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onCompetitionBellClicked(competitionId, fragmentManager);
    }

    @Override
    public void onTeamBellClicked(String teamId, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onTeamBellClicked(teamId, fragmentManager);
    }

    /**
     * Third onTeamClicked overload, taking a TeamContent. Java chooses among the three by their
     * parameter types, so each kind of caller reaches its own version.
     */
    @Override
    public void onTeamClicked(TeamContent teamContent, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onTeamClicked(teamContent, fragmentManager);
    }

    @Override
    public void onAddTeamsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onAddTeamsClicked(fragmentManager);
    }

    @Override
    public void onAddCompetitionsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onAddCompetitionsClicked(fragmentManager);
    }

    /**
     * Each of the following notification callbacks differs from its neighbours only in the
     * MainFragment method it calls and the object it carries.
     */
    @Override
    public void onDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onDefaultNotificationsClicked(fragmentManager);
    }

    @Override
    public void onTodayMatchesNotificationsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onTodayMatchesNotificationsClicked(fragmentManager);
    }

    @Override
    public void onTeamsNotificationsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onTeamsNotificationsClicked(fragmentManager);
    }

    @Override
    public void onCompetitionsNotificationsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onCompetitionsNotificationsClicked(fragmentManager);
    }

    /**
     * The MatchContent object is passed by reference, so MainFragment receives the caller's
     * instance itself.
     */
    @Override
    public void onMatchNotificationsClicked(MatchContent matchContent, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onMatchNotificationsClicked(matchContent, fragmentManager);
    }

    @Override
    public void onCompetitionNotificationsClicked(CompetitionContent competitionContent, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onCompetitionNotificationsClicked(competitionContent, fragmentManager);
    }

    @Override
    public void onTeamNotificationsClicked(TeamContent teamContent, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onTeamNotificationsClicked(teamContent, fragmentManager);
    }

    @Override
    public void onMatchDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onMatchDefaultNotificationsClicked(fragmentManager);
    }

    @Override
    public void onCompetitionDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onCompetitionDefaultNotificationsClicked(fragmentManager);
    }

    @Override
    public void onTeamDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onTeamDefaultNotificationsClicked(fragmentManager);
    }

    /**
     * Last relay; like the others it does nothing when the container holds no MainFragment.
     */
    @Override
    public void onTablesAreaClicked(TablesAreaContent tablesAreaContent, FragmentManager fragmentManager) {
        if (getSupportFragmentManager().findFragmentById(R.id.activity_main_container) != null && getSupportFragmentManager().findFragmentById(R.id.activity_main_container) instanceof MainFragment)
            ((MainFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_container)).onTablesAreaClicked(tablesAreaContent, fragmentManager);
    }

    /**
     * Unlike the relays, this uses the mainFragment field instead of looking up the container. A
     * true result from onBackPress stops the press here; false lets the default behaviour run,
     * which pops the fragment back stack or finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (!mainFragment.onBackPress())
            super.onBackPressed();
    }
}
