/*
 * Base for the main screen fragment that hosts the paged root tabs, the bottom tab bar, the side
 * drawer and a fixed bottom ad banner, and that receives click callbacks from many child screens.
 * The lifecycle runs in order: onCreate copies deep-link arguments into fields and reads the
 * bottom-bar flag, onCreateView binds the views, and onViewCreated sizes the bar, loads the banner
 * and subscribes to selector events. onDestroyView and onDetach undo those subscriptions. Most
 * click callbacks check their FragmentManager and key identifiers, build the target screen through
 * FragmentFactory or a static newInstance, and hand it to the abstract addFragment that subclasses
 * implement. Subclasses also supply tabOrder, must call initTabDetailMap before
 * createBottomNavigationTabs, and implement the drawer, back and share hooks.
 */
package com.evtedor.livescores.presentation.ui.base;

import dagger.hilt.android.AndroidEntryPoint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activaweb.matchendirect.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.evtedor.android.navigation.FragmentNavigator;
import com.evtedor.android.scheduler.Scheduler;
import com.evtedor.config.bottombar.TabLayoutRemoteConfig;
import com.evtedor.framework.analytics.more.MorePageAnalyticsLoggerFacade;
import com.evtedor.livescores.ads.dfp.LivescoresAdView;
import com.evtedor.livescores.ads.dfp.SharedAdContainer;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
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
import com.evtedor.livescores.navigation.base.BaseMainSelector;
import com.evtedor.livescores.navigation.base.HorseRaceProgramSelector;
import com.evtedor.livescores.navigation.base.HorseRaceResultSelector;
import com.evtedor.livescores.onedio.news.OnedioNewsListFragment;
import com.evtedor.livescores.onedio_quiz.OnedioQuizListFragment;
import com.evtedor.livescores.preferences.DataManager;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.FragmentFactory;
import com.evtedor.livescores.presentation.ui.basketball.competition.BasketCompetitionFragment;
import com.evtedor.livescores.presentation.ui.basketball.match.BasketMatchFragment;
import com.evtedor.livescores.presentation.ui.basketball.match.stats.OnCoachListener;
import com.evtedor.livescores.presentation.ui.basketball.player.BasketPlayerFragment;
import com.evtedor.livescores.presentation.ui.basketball.player.career.BasketCareerPlayerFragment;
import com.evtedor.livescores.presentation.ui.basketball.player.club.BasketClubPlayerFragment;
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.BasketDomesticPlayerFragment;
import com.evtedor.livescores.presentation.ui.basketball.team.BasketTeamFragment;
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
import com.evtedor.livescores.presentation.ui.home.bulletin.IddaaBulletinFragment;
import com.evtedor.livescores.presentation.ui.home.subscribe.SubscriptionDialogFragment;
import com.evtedor.livescores.presentation.ui.horserace.HorseRaceActivity;
import com.evtedor.livescores.presentation.ui.iddaa.IddaaTopNavigation;
import com.evtedor.livescores.presentation.ui.innovation.InnovationListFragment;
import com.evtedor.livescores.presentation.ui.more.CustomDrawerLayout;
import com.evtedor.livescores.presentation.ui.purchase.PurchaseProFragment;
import com.evtedor.livescores.presentation.ui.ranking.RankingListFragment;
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
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData;
import com.evtedor.livescores.presentation.ui.tennis.match.TennisMatchFragment;
import com.evtedor.livescores.presentation.ui.volleyball.match.VolleyballMatchFragment;
import com.evtedor.livescores.presentation.ui.volleyball.team.VolleyballTeamFragment;
import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider;
import com.evtedor.livescores.presentation.views.widget.NonSwipableViewPager;
import com.evtedor.livescores.singleton.MatchesFetcher;
import com.evtedor.livescores.utils.AdsProvider;
import com.evtedor.livescores.utils.StringUtils;
import com.safedk.android.utils.Logger;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.inject.Inject;

@AndroidEntryPoint(Fragment.class)
public abstract class BaseMainFragment extends Hilt_BaseMainFragment implements CompetitionFragment.OnCompetitionListener, ExploreFragment.OnExploreListener, ExploreAreaListFragment.OnExploreListener, ExploreCompetitionListFragment.OnExploreListener, ExploreTeamListFragment.OnExploreListener, ExploreSearchListFragment.OnExploreListener, FavoritesFragment.OnFavoritesListener, MatchesListFragment.OnMatchesListener, AreaPickerFragment.OnMatchRegionListener, MatchFragment.OnMatchFragmentListener, FootballNotificationLevelFragment.OnNotificationLevelFragmentListener, BasketNotificationLevelFragment.OnNotificationLevelFragmentListener, TennisNotificationLevelFragment.OnNotificationLevelFragmentListener, TeamFragment.OnTeamListener, NotificationsFragment.OnNotificationsListener, NotificationsSubscriptionsFragment.OnNotificationsListener, NotificationsDefaultFragment.OnNotificationsListener, TablesFragment.OnTablesListener, TablesAreaFragment.OnTablesListener, PlayerFragment.OnPlayerListener, PlayerDetailStatsFragment.OnPlayerDetailStatsListener, PlayerMatchesFragment.OnPlayerMatchesListener, BasketMatchFragment.OnBasketMatchListener, BasketCompetitionFragment.OnCompetitionListener, BasketTeamFragment.OnTeamListener, VolleyballTeamFragment.OnTeamListener, TennisMatchFragment.OnTennisMatchListener, VolleyballMatchFragment.OnVolleyballMatchListener, RugbyMatchFragment.OnRugbyMatchListener, IddaaBulletinFragment.OnBulletinListener, FavoritesListFragment.OnFavoritesListListener, AboutListFragment.OnAboutListListener, PurchaseProFragment.OnPurchaseProListListener, InnovationListFragment.OnInnovationListener, RankingListFragment.OnRankingListener, MyTeamLineupFragment.OnMyTeamLineupListener, MyTeamLineupSearchFragment.OnMyTeamLineupSearchListener, OnedioNewsListFragment.OnOnedioNewsListListener, PlayerCareerFragment.OnTeamListener, PlayerClubsFragment.OnTeamListener, BasketCareerPlayerFragment.OnTeamListener, BasketDomesticPlayerFragment.OnTeamListener, BasketClubPlayerFragment.OnPlayerListener, SubscriptionDialogFragment.OnPurchaseProListListener, OnedioQuizListFragment.OnedioQuizListener, StandingsListFragment.OnFormula1StandingsListener, LegionnairesClickListener, OnCoachListener, GamesFragment.OnGamesListener, BracketWebViewSponsorFragment.OnBracketWebViewSponsorListener {
    // Supplies editorial video data straight from this fragment's arguments, so both values are
    // the deep-link strings passed in, or null when the key is absent. Both methods go through
    // getDeeplinkingArg and so need an arguments bundle to exist.
    private class DefaultEditorialDataProvider implements EditorialDataProvider {
        @Nullable
        @Override
        public String provideVideoURL() {
            return getDeeplinkingArg("url");
        }

        @Nullable
        @Override
        public String provideVideoUuId() {
            return getDeeplinkingArg("news_video");
        }
    }

    // Equals the -1 that List.indexOf returns for a missing element. It is also the default when
    // the tab ordinal argument is absent, so one constant covers both "not found" cases.
    private static final int ELEMENT_NOT_FOUND = -1;
    // Tag under which createDrawerLayout adds the settings fragment to the drawer container.
    private static final String TAG_DRAWER_FRAGMENT = "TAG_DRAWER_FRAGMENT";
    // Bundle key that onSaveInstanceState writes and onCreateView reads, so selectedTabIndex
    // survives recreation.
    protected static final String SAVED_LAST_TAB_INDEX = "SAVED_LAST_TAB_INDEX";
    // Stream of selector events. onViewCreated routes each one through handleBaseMainSelectorEvent
    // via the scheduler, and onDestroyView ends that routing.
    @Inject
    Observable<BaseMainSelector> selectorObservable;
    // Holds the selector subscription keyed by this fragment; schedule and unsubscribeFor both
    // receive this.
    @Inject
    Scheduler scheduler;
    // Host context captured in onAttach. The horse race intents, the drawer broadcast and the tab
    // custom views all use it, so they only work after attachment.
    protected Context context;
    // Default bottom banner container and ad view, bound in onCreateView. findViewById can leave
    // either one null, which is why the ad code null-checks them before use.
    protected RelativeLayout adsLayout;
    protected LivescoresAdView adView;
    @Inject
    DataManager dataManager;
    @Inject
    ConfigHelper configHelper;
    // Lazy, so the favourites helper is created only when the banner first asks for favourite
    // competition and team ids.
    @Inject
    Lazy<FootballFavoriteManagerHelper> footballFavoriteManagerHelper;
    // Receives the areas chosen in onSelectedAreas.
    @Inject
    MatchesFetcher matchesSocketFetcher;
    // Cleared in onDestroyView after the banner view is destroyed.
    @Inject
    SharedAdContainer sharedAdContainer;
    // Logs entry into the more page each time the drawer opens.
    @Inject
    MorePageAnalyticsLoggerFacade menuEvent;
    // Lazy remote config for the bottom bar. Its first read, in onCreate, fixes
    // canTabLayoutVisible.
    @Inject
    Lazy<TabLayoutRemoteConfig> tabLayoutRemoteConfig;
    // Emits which root child should become the selected tab. createBottomNavigationTabs subscribes
    // to it and maps each value to a position in tabOrder.
    @Inject
    Observable<RootFragmentChild> bottomNavigationTabChangeEvent;
    // Copied once from remote config in onCreate. When it is false, setupNavigationViewVisibility
    // collapses the tab bar to zero height.
    protected boolean canTabLayoutVisible;
    // Decides whether tab titles come from resources or from the forced real country; see
    // getTabTitle.
    @Inject
    LocaleHelper localeHelper;

    // Set only by createBottomNavigationTabs and disposed in onDetach, so a subclass must build
    // the tabs before the fragment detaches.
    private Disposable bottomNavigationTabChangeSubscription;

    // Deep-link values copied from argument keys in onCreate, one field per key. Each stays null
    // when its key is absent, and only subclasses read them to choose which screen to open.
    protected String matchId;
    protected String playerId;
    protected String teamId;
    protected String volleyTeamId;
    protected String competitionId;
    protected String whichTeam;
    @Nullable
    protected String newsUid;
    @Nullable
    protected String videoUuid;
    @Nullable
    protected String marketId;
    protected String bettingType;
    protected String proTab;
    @Nullable
    protected String innovationTab;
    @Nullable
    protected String formula1Tab;
    @Nullable
    protected String horseRacingTab;
    @Nullable
    protected String sportsOnTvTab;
    protected String legionnaires;
    @Nullable
    protected String rankingTab;
    @Nullable
    protected String formula1StandingsTab;
    @Nullable
    protected String onedioNewsTab;
    @Nullable
    protected String onedioQuizTab;
    @Nullable
    protected String myTeamLineupTab;
    @Nullable
    protected String basketMatchId;
    @Nullable
    protected String basketPlayerId;
    @Nullable
    protected String tennisMatchId;
    @Nullable
    protected String volleyMatchId;
    @Nullable
    protected String rugbyMatchId;
    @Nullable
    protected String volleyCompetitionId;
    @Nullable
    protected String rugbyCompetitionId;
    @Nullable
    protected String volleyPlayerId;

    // These also come from argument keys in onCreate. Key names can differ from field names:
    // cotesBootees is read from "cotesboostees", tvChannelType from "tvchannels" and paperTab from
    // "tab".
    protected String paperTab;
    protected String cotesBootees;
    protected String tvChannelType;
    protected String home;
    protected String homeFootballTab;
    protected String homeBasketballTab;
    protected String homeVolleyballTab;
    protected String homeTennisTab;
    protected String homeFireTab;
    protected String transferAgendaOfficial;
    protected String gamesTab;
    // Builds the custom view of each bottom tab in createBottomNavigationTabs.
    @Inject
    BaseWidgetProvider baseWidgetProvider;
    // Creates most destination screens for the navigation callbacks. Screens with a static
    // newInstance or a companion factory are built directly instead.
    @Inject
    FragmentFactory fragmentFactory;
    // Bottom tab bar. The show, hide and select helpers null-check it, but
    // setupNavigationViewVisibility and createBottomNavigationTabs dereference it directly, so
    // those two need onCreateView to have run.
    protected TabLayout navigationBar;
    // Index of the current root tab. onCreateView restores it from saved state, getting 0 when the
    // key is missing, and onSaveInstanceState writes it back.
    protected int selectedTabIndex = 0;

    // Title and icons per root child, filled by initTabDetailMap. As a TreeMap over an enum it is
    // ordered by enum declaration order and rejects null keys. Display order comes from tabOrder,
    // not from this map.
    private final Map<RootFragmentChild, TabDetail> tabDetailMap = new TreeMap<>();
    // Root child requested through the "tab_child_ordinal" argument, or null when absent. It is
    // set in onCreate and is not read in this class; it is left protected for subclasses.
    protected RootFragmentChild tabToSelect = null;

    // Root children in display order, supplied by the subclass. An index into this list serves
    // both as the tab position and as the pager position in selectTabAt.
    protected List<RootFragmentChild> tabOrder;
    // The drawer, navigation view and pager are bound in onCreateView.
    protected CustomDrawerLayout drawerLayout;
    protected NavigationView navigationView;
    protected NonSwipableViewPager viewPager;
    // Not assigned in this class. getCurrentPagerChildFragmentManager returns null until a
    // subclass sets it.
    protected MainViewPagerAdapter viewPagerAdapter;
    protected RecyclerView morePageRecyclerView;
    protected RecyclerView morePageAnimationRecyclerView;
    // By default reads video data from the arguments. It is protected, so a subclass can swap in
    // another provider.
    protected EditorialDataProvider editorialDataProvider = new DefaultEditorialDataProvider();

    @Override
    public void onAttach(Context context) {
        // Runs before the context is stored because, for a Hilt fragment, field injection happens
        // inside super.onAttach.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On recreation the saved index replaces the default 0, and getInt returns 0 when the key
        // is missing.
        if (savedInstanceState != null) {
            selectedTabIndex = savedInstanceState.getInt(SAVED_LAST_TAB_INDEX);
        }
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        navigationView = view.findViewById(R.id.navigation_view);
        drawerLayout = view.findViewById(R.id.drawer_layout);
        viewPager = view.findViewById(R.id.fragment_main_pager);
        navigationBar = view.findViewById(R.id.fragment_main_navigation_bar);
        // The banner container id comes from the ads module's R class, while the other ids come
        // from the app's R.
        adsLayout = view.findViewById(com.evtedor.livescores.ads.R.id.ads_bottom_banner_container);
        adView = view.findViewById(R.id.dfp_ads_bottom_view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments may be absent. In that case every deep-link field stays null and tabToSelect
        // stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing ordinal yields -1 and no tab. Any other value must be a valid
            // RootFragmentChild ordinal, because values()[ordinal] throws
            // ArrayIndexOutOfBoundsException otherwise. For example, ordinal 2 picks the third
            // declared constant.
            final int tabToSelectOrdinal = bundle.getInt("tab_child_ordinal", ELEMENT_NOT_FOUND);
            tabToSelect = tabToSelectOrdinal != ELEMENT_NOT_FOUND ? RootFragmentChild.values()[tabToSelectOrdinal] : null;
            home = bundle.getString("home");
            matchId = bundle.getString("match");
            playerId = bundle.getString("player");
            basketMatchId = bundle.getString("basket/match");
            tennisMatchId = bundle.getString("tennis/match");
            volleyMatchId = bundle.getString("volleyball/match");
            // The rugby match id is read from the key "rugby", not "rugby/match" as the other
            // sports use.
            rugbyMatchId = bundle.getString("rugby");
            teamId = bundle.getString("team");
            volleyTeamId = bundle.getString("volleyball/team");
            playerId = bundle.getString("player");
            basketPlayerId = bundle.getString("basket/player");
            volleyPlayerId = bundle.getString("volleyball/player");
            whichTeam = bundle.getString("whichTeam");
            competitionId = bundle.getString("competition");
            volleyCompetitionId = bundle.getString("volleyball/competition");
            rugbyCompetitionId = bundle.getString("rugby/competition");
            paperTab = bundle.getString("tab");
            newsUid = bundle.getString("news");
            videoUuid = bundle.getString("video_uuid");
            marketId = bundle.getString("market_id");
            bettingType = bundle.getString("cotes");
            proTab = bundle.getString("pro");
            innovationTab = bundle.getString("whatsnew");
            formula1Tab = bundle.getString("formula1calendar");
            horseRacingTab = bundle.getString("hippisme");
            legionnaires = bundle.getString("legionnaires");
            rankingTab = bundle.getString("ranking");
            formula1StandingsTab = bundle.getString("formulastandings");
            onedioNewsTab = bundle.getString("list");
            onedioQuizTab = bundle.getString("quiz");
            myTeamLineupTab = bundle.getString("myteam");
            homeFootballTab = bundle.getString("football");
            homeBasketballTab = bundle.getString("basketball");
            homeVolleyballTab = bundle.getString("volleyball");
            homeTennisTab = bundle.getString("tennis");
            homeFireTab = bundle.getString("fire");
            sportsOnTvTab = bundle.getString("sportsontv");
            cotesBootees = bundle.getString("cotesboostees");
            transferAgendaOfficial = bundle.getString("transferagenda");
            tvChannelType = bundle.getString("tvchannels");
            gamesTab = bundle.getString("games");
        }

        // Read after super.onCreate, when injection has already happened.
        // setupNavigationViewVisibility in onViewCreated relies on this value being set first.
        canTabLayoutVisible = this.tabLayoutRemoteConfig.get().bottomBarEnabled();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs first so the bar is collapsed before the banner and selector wiring. It needs
        // navigationBar from onCreateView and canTabLayoutVisible from onCreate.
        setupNavigationViewVisibility();

        // Loads the default banner into the views bound in onCreateView. The Admob id is passed
        // into the parameter named gamMatchTabFixedBannerAdUnitId, and the Dfp id into the second.
        initAdFixedBottomBanner(configHelper.getConfig().AdmobMatchTabFixedBannerUnitId,
                configHelper.getConfig().DfpMatchTabFixedBannerUnitId,
                configHelper.getConfig().AdmostMatchTabFixedBannerUnitId,
                adsLayout,
                adView);
        // Subscribes with this fragment as the owner key, and onDestroyView releases it with
        // unsubscribeFor(this). The callback has to return a value, so it returns null after
        // handling the event.
        scheduler.schedule(this, selectorObservable, baseMainSelector -> {
            handleBaseMainSelectorEvent(baseMainSelector);
            return null;
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // The two horse race selectors open HorseRaceActivity with an extra naming the screen,
    // "horse_race_program" or "horse_race_result". Any other selector toggles the drawer through
    // the subclass's onToggleDrawer.
    private void handleBaseMainSelectorEvent(BaseMainSelector baseMainSelector) {
        if (baseMainSelector instanceof HorseRaceProgramSelector) {
            Intent intent = new Intent(context, HorseRaceActivity.class);
            intent.putExtra("horse_race_arg", "horse_race_program");
            safedk_Context_startActivity(context, intent);
        } else if (baseMainSelector instanceof HorseRaceResultSelector) {
            Intent intent = new Intent(context, HorseRaceActivity.class);
            intent.putExtra("horse_race_arg", "horse_race_result");
            safedk_Context_startActivity(context, intent);
        } else {
            onToggleDrawer();
        }
    }

    private void updateNavigationViewWidth() {
        // 80 % de la largeur de l'écran actuel
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = (int) (displayMetrics.widthPixels * 0.8f);

        // Obtient les paramètres de layout actuels de la NavigationView
        ViewGroup.LayoutParams params = navigationView.getLayoutParams();

        // Modifie la largeur
        params.width = screenWidth;

        // Applique les nouveaux paramètres à la NavigationView
        navigationView.setLayoutParams(params);
    }

    // Shrinks the bar by setting its height to 0 rather than changing its visibility, so
    // showTabLayout alone will not bring it back. The cast of the layout params needs the bar's
    // parent to be a RelativeLayout.
    private void setupNavigationViewVisibility() {
        if (canTabLayoutVisible) return;
        final RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) navigationBar.getLayoutParams();
        params.height = 0;
        navigationBar.setLayoutParams(params);
    }

    // Returns the child FragmentManager of the page currently shown. It returns null when the
    // adapter or pager is not set yet, or when no fragment is registered for the current item.
    @Nullable
    public FragmentManager getCurrentPagerChildFragmentManager() {
        if (null == viewPagerAdapter) {
            return null;
        }
        if (null == viewPager) {
            return null;
        }
        Fragment registeredFragment = viewPagerAdapter.getRegisteredFragment(viewPager.getCurrentItem());
        if (null == registeredFragment) {
            return null;
        } else {
            return registeredFragment.getChildFragmentManager();
        }
    }

    // Performs the same lookup as the method above without null checks. It needs the adapter, the
    // pager and a registered fragment at the current item, and throws NullPointerException if any
    // is missing.
    public FragmentManager getCurrentPagerParentFragmentManager() {
        return viewPagerAdapter.getRegisteredFragment(viewPager.getCurrentItem()).getParentFragmentManager();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A banner that was already requested is resumed. Otherwise, one that reports itself
        // initiated gets a fresh request. When ads are blocked, neither branch does anything.
        if (adView != null && adView.isAdRequested() && !dataManager.isAdBlocked()) {
            adView.onResume();
        } else {
            if (adView != null &&
                    adView.isInitiated() && !dataManager.isAdBlocked()) {
                adView.requestAd(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner. onResume later either resumes it or requests a new ad.
        if (adView != null) {
            adView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreateView restore the selected tab after recreation.
        outState.putInt(SAVED_LAST_TAB_INDEX, selectedTabIndex);
    }

    // Picks an ad unit id for a fixed bottom banner and starts loading it into the given layout
    // and view. The parameters adsLayout and livescoresAdView shadow the fields, so a caller can
    // point this at other views, as onShowCustomBottomAdsBanner does.
    protected void initAdFixedBottomBanner(String gamMatchTabFixedBannerAdUnitId, String dfpMatchTabFixedBannerAdUnitId, String admostMatchTabFixedBannerAdUnitId, RelativeLayout adsLayout, LivescoresAdView livescoresAdView) {
        // Nothing is hidden or loaded when either view is missing, for example in a layout without
        // the banner views.
        if (adsLayout == null || livescoresAdView == null) {
            return;
        }

        // Hidden up front so that only a successful load, through the listener below, makes it
        // visible. A blocked user, an empty id or a failed load therefore all leave it hidden.
        adsLayout.setVisibility(View.GONE);

        // getProvider receives the Dfp id first and the gam id second, the reverse of this
        // method's parameter order. Every getAdUnitId call below uses the same order.
        AdsProvider provider = AdsProvider.getProvider(dfpMatchTabFixedBannerAdUnitId, gamMatchTabFixedBannerAdUnitId, admostMatchTabFixedBannerAdUnitId);
        // Stays empty when the assigned provider name matches no case below or its configured id
        // is null. An empty id later hides the banner.
        String finalAdUnitId = "";

        AdCustomNetworkData networkData = new AdCustomNetworkData();
        // The betting-app flags are attached before the id is chosen, so they are set on the view
        // even when the banner ends up not loading.
        networkData.setHasBettingAppParinos(dataManager.isHasBettingAppParions());
        networkData.setHasBettingAppEnligne(dataManager.isHasBettingAppEnlingne());
        livescoresAdView.setCustomNetworkData(networkData);

        // The assigned provider ("all" first, then the bottom banner one) decides where the unit id comes from
        if (dataManager.getAssignedAdProvider() != null) {
            if (dataManager.getAssignedAdProvider().getAll() != null && !dataManager.getAssignedAdProvider().getAll().equals("")) {

                // Example: if "all" holds a name that matches none of the three case labels, no
                // branch assigns finalAdUnitId. It stays "", and the check further down hides the
                // layout and returns without a request.
                switch (dataManager.getAssignedAdProvider().getAll()) {
                    case "Applovin":
                        // Both the unit-id holder and its banner id are null-checked. If either is
                        // null, the id stays empty.
                        if (configHelper.getConfig().applovinUnitIds != null && configHelper.getConfig().applovinUnitIds.getBottomBannerUnitId() != null) {
                            finalAdUnitId = configHelper.getConfig().applovinUnitIds.getBottomBannerUnitId();
                        }
                        break;
                    case "IronSource":
                        if (configHelper.getConfig().ironSourceUnitIds != null && configHelper.getConfig().ironSourceUnitIds.getBottomBanner() != null) {
                            finalAdUnitId = configHelper.getConfig().ironSourceUnitIds.getBottomBanner();
                        }
                        break;
                    case "Admost":
                        // This is the only case that defers to the AdsProvider, which is also the
                        // source used when no provider is assigned.
                        finalAdUnitId = provider.getAdUnitId(dfpMatchTabFixedBannerAdUnitId, gamMatchTabFixedBannerAdUnitId, admostMatchTabFixedBannerAdUnitId);
                        break;
                }

            } else if (dataManager.getAssignedAdProvider().getAssignedMpuBottomBanner() != null && !dataManager.getAssignedAdProvider().getAssignedMpuBottomBanner().equals("")) {
                // Reached only when "all" is null or empty. The same three cases then apply to the
                // bottom-banner assignment.
                switch (dataManager.getAssignedAdProvider().getAssignedMpuBottomBanner()) {
                    case "Applovin":
                        if (configHelper.getConfig().applovinUnitIds != null && configHelper.getConfig().applovinUnitIds.getBottomBannerUnitId() != null) {
                            finalAdUnitId = configHelper.getConfig().applovinUnitIds.getBottomBannerUnitId();
                        }
                        break;
                    case "IronSource":
                        if (configHelper.getConfig().ironSourceUnitIds != null && configHelper.getConfig().ironSourceUnitIds.getBottomBanner() != null) {
                            finalAdUnitId = configHelper.getConfig().ironSourceUnitIds.getBottomBanner();
                        }
                        break;
                    case "Admost":
                        finalAdUnitId = provider.getAdUnitId(dfpMatchTabFixedBannerAdUnitId, gamMatchTabFixedBannerAdUnitId, admostMatchTabFixedBannerAdUnitId);
                        break;
                }
            } else {
                // Neither assignment is set, so the id comes from the AdsProvider chosen above.
                finalAdUnitId = provider.getAdUnitId(dfpMatchTabFixedBannerAdUnitId, gamMatchTabFixedBannerAdUnitId, admostMatchTabFixedBannerAdUnitId);
            }
        } else {
            finalAdUnitId = provider.getAdUnitId(dfpMatchTabFixedBannerAdUnitId, gamMatchTabFixedBannerAdUnitId, admostMatchTabFixedBannerAdUnitId);
        }

        // Blocked ads and an empty id both end here, with the layout hidden and no request sent.
        if (dataManager.isAdBlocked() || (!StringUtils.isNotNullOrEmpty(finalAdUnitId))) {
            adsLayout.setVisibility(View.GONE);
            return;
        }

        livescoresAdView.setAdUnitId(finalAdUnitId);
        livescoresAdView.setProvider(provider);
        // The content URL is optional and is set only when configured.
        final String contentUrl = this.configHelper.getConfig().contentUrl;
        if (contentUrl != null) {
            livescoresAdView.setContentUrl(contentUrl);
        }

        // Favourite competition and team ids are handed to the view before initRequest. This is
        // the first use of the lazy favourites helper.
        livescoresAdView.setFavoriteCompetitionIds(footballFavoriteManagerHelper.get().getCompetitionFavoritesIds());
        livescoresAdView.setFavoriteTeamIds(footballFavoriteManagerHelper.get().getTeamFavoritesIds());
        livescoresAdView.initRequest();
        // Attached after initRequest and before requestAd, so the result of the request below
        // reaches it. Because it closes over the adsLayout parameter, it toggles whichever layout
        // the caller passed in.
        livescoresAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                adsLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adsLayout.setVisibility(View.VISIBLE);
            }
        });
        livescoresAdView.requestAd(false);
    }

    @Override
    public void onDestroyView() {
        // Ends the selector routing set up in onViewCreated before the view is torn down. The
        // banner view is destroyed and the shared ad container cleared afterwards.
        scheduler.unsubscribeFor(this);
        super.onDestroyView();
        if (adView != null) {
            adView.onDestroy();
        }
        sharedAdContainer.clearAds();
    }

    // This is the pattern most callbacks below follow. A null manager or null content drops the
    // click silently; otherwise the screen is built and handed to the subclass's addFragment
    // together with that manager.
    @Override
    public void onMatchClicked(MatchContent matchContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == matchContent) {
            return;
        }
        addFragment(fragmentFactory.newMatchFragmentInstance(matchContent), fragmentManager);
    }

    @Override
    public void onMatchClicked(MatchContent matchContent, String defaultTab, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == matchContent) {
            return;
        }
        // The arguments after defaultTab are an empty string and three nulls, so only the starting
        // tab differs from the plain overload.
        addFragment(fragmentFactory.newMatchFragmentInstance(matchContent, defaultTab, "", null, null, null), fragmentManager);
    }

    @Override
    public void onBasketMatchClicked(BasketMatchContent matchContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == matchContent) {
            return;
        }
        // The two nulls leave the factory's optional arguments unset. The defaultTab overload
        // further down passes its tab in the first of those slots.
        addFragment(fragmentFactory.newBasketMatchFragmentInstance(matchContent, null, null), fragmentManager);
    }

    @Override
    public void onTennisMatchClicked(TennisMatchContent matchContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == matchContent) {
            return;
        }
        addFragment(fragmentFactory.newTennisMatchFragmentInstance(matchContent, null, null), fragmentManager);
    }

    @Override
    public void onVolleyballMatchClicked(VolleyballMatchContent matchContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == matchContent) {
            return;
        }
        addFragment(fragmentFactory.newVolleyballMatchFragmentInstance(matchContent, null, null), fragmentManager);
    }

    @Override
    public void onRugbyMatchClicked(RugbyMatchContent matchContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == matchContent) {
            return;
        }
        addFragment(fragmentFactory.newRugbyMatchFragmentInstance(matchContent, null, null), fragmentManager);
    }

    @Override
    public void onVolleyballTeamClicked(VolleyBallTeamContent volleyBallTeamContent, FragmentManager fragmentManager) {
        // The uuid is also required, so a team without one is ignored.
        if (null == fragmentManager || null == volleyBallTeamContent || null == volleyBallTeamContent.getUuid()) {
            return;
        }
        addFragment(fragmentFactory.newVolleyTeamFragment(volleyBallTeamContent, null), fragmentManager);
    }

    @Override
    public void onVolleyTeamClicked(String teamId, FragmentManager fragmentManager) {
        // Both checks reject null, and the second also rejects "", so only a non-empty id passes.
        // The team content is built from the id alone, with an empty name.
        if (null == fragmentManager || null == teamId || !StringUtils.isNotNullOrEmpty(teamId)) {
            return;
        }
        addFragment(fragmentFactory.newVolleyTeamFragment(new VolleyBallTeamContent(teamId, "", null, null), null), fragmentManager);
    }

    @Override
    public void onBasketMatchClicked(BasketMatchContent matchContent, String defaultTab, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == matchContent) {
            return;
        }
        addFragment(fragmentFactory.newBasketMatchFragmentInstance(matchContent, defaultTab, null), fragmentManager);
    }

    @Override
    public void onTennisMatchClicked(TennisMatchContent matchContent, String defaultTab, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == matchContent) {
            return;
        }
        addFragment(fragmentFactory.newTennisMatchFragmentInstance(matchContent, defaultTab, null), fragmentManager);
    }

    @Override
    public void onBasketTeamClicked(BasketTableRowContent tableRowContent, FragmentManager fragmentManager) {
        // Needs a non-empty team uuid and name. The row's season uuid is passed into the builder's
        // season-name field.
        if (null == fragmentManager || null == tableRowContent || !StringUtils.isNotNullOrEmpty(tableRowContent.teamUuid) || !StringUtils.isNotNullOrEmpty(tableRowContent.teamName)) {
            return;
        }

        BasketTeamContent basketTeamContent = new BasketTeamContent.Builder()
                .setUuid(tableRowContent.teamUuid)
                .setSeasonName(tableRowContent.seasonUuid)
                .setName(tableRowContent.teamName)
                .build();
        addFragment(fragmentFactory.newBasketTeamFragment(basketTeamContent, null), fragmentManager);
    }

    @Override
    public void onBasketTeamClicked(BasketTableRowContentV2 tableRowContentV2, FragmentManager fragmentManager) {
        // getTeam() is called without a null check, so a V2 row must carry a team. The season uuid
        // again fills the season-name field.
        if (null == fragmentManager || null == tableRowContentV2 || !StringUtils.isNotNullOrEmpty(tableRowContentV2.getTeam().getUuid()) || !StringUtils.isNotNullOrEmpty(tableRowContentV2.getTeam().getDisplayName())) {
            return;
        }

        BasketTeamContent basketTeamContent = new BasketTeamContent.Builder()
                .setUuid(tableRowContentV2.getTeam().getUuid())
                .setSeasonName(tableRowContentV2.getSeasonUuid())
                .setName(tableRowContentV2.getTeam().getDisplayName())
                .build();
        addFragment(fragmentFactory.newBasketTeamFragment(basketTeamContent, null), fragmentManager);
    }

    @Override
    public void onBasketPlayerClicked(BasketPlayerContent basketPlayerContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == basketPlayerContent) {
            return;
        }
        // Built through BasketPlayerFragment's companion rather than the factory. Unlike
        // onCoachClicked, it does not check the uuid or name.
        addFragment(BasketPlayerFragment.Companion.newInstance(basketPlayerContent, null), fragmentManager);
    }

    @Override
    public void onBasketTeamClicked(BasketTeamContent basketTeamContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == basketTeamContent) {
            return;
        }
        addFragment(fragmentFactory.newBasketTeamFragment(basketTeamContent, null), fragmentManager);
    }

    @Override
    public void onMatchBellClicked(String matchUuid, String matchDate, FragmentManager fragmentManager) {
        // Only the uuid is validated; matchDate is passed through as given, possibly null.
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(matchUuid)) {
            return;
        }
        addFragment(FootballNotificationLevelFragment.newInstance(FootballNotificationLevelFragment.Mode.FOOTBALL_MATCH, matchUuid, matchDate), fragmentManager);
    }

    @Override
    public void onGlobeClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        // Opens the area picker with no arguments.
        addFragment(AreaPickerFragment.Companion.newInstance(), fragmentManager);
    }

    @Override
    public void onSearchButtonClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        // This is the only callback here that uses the three-argument addFragment, passing true
        // for addToBackStack.
        addFragment(ExploreFragment.newInstance(), fragmentManager, true);
    }

    @Override
    public void onToggleDrawer(Boolean isFirst) {
        // Delegates to the subclass's toggleDrawer and passes isFirst through unchanged, even when
        // it is null.
        toggleDrawer(isFirst);
    }

    @Override
    public void onSelectedAreas(ArrayList<AreaContent> areaContents, FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        matchesSocketFetcher.setSelectedAreas(areaContents);
    }

    @Override
    public void onCompetitionClicked(CompetitionContent competitionContent, FragmentManager fragmentManager) {
        // Name and id must both be non-empty; a competition lacking either is ignored.
        if (null == fragmentManager || null == competitionContent || !StringUtils.isNotNullOrEmpty(competitionContent.name) || !StringUtils.isNotNullOrEmpty(competitionContent.id)) {
            return;
        }
        addFragment(fragmentFactory.newCompetitionFragmentInstance(competitionContent, null), fragmentManager);
    }

    @Override
    public void onBasketCompetitionClicked(BasketCompetitionContent basketballCompetitionContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == basketballCompetitionContent) {
            return;
        }
        addFragment(fragmentFactory.newBasketCompetitionFragmentInstance(basketballCompetitionContent, null), fragmentManager);
    }

    @Override
    public void onVolleyballCompetitionClicked(VolleyballCompetitionContent volleyballCompetitionContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == volleyballCompetitionContent) {
            return;
        }
        addFragment(fragmentFactory.newVolleyBallCompetitionFragmentInstance(volleyballCompetitionContent, null), fragmentManager);
    }

    @Override
    public void onRugbyCompetitionClicked(RugbyCompetitionContent rugbyCompetitionContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == rugbyCompetitionContent) {
            return;
        }
        addFragment(fragmentFactory.newRugbyCompetitionFragmentInstance(rugbyCompetitionContent, null), fragmentManager);
    }

    @Override
    public void onTeamClicked(TeamContent teamContent, FragmentManager fragmentManager) {
        // Only the id is required here, unlike the table-row overload further down, which also
        // needs a name.
        if (null == fragmentManager || null == teamContent || !StringUtils.isNotNullOrEmpty(teamContent.id)) {
            return;
        }
        addFragment(fragmentFactory.newTeamFragment(teamContent, null), fragmentManager);
    }

    @Override
    public void onCompetitionBellClicked(String competitionId, FragmentManager fragmentManager) {
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(competitionId)) {
            return;
        }
        // Competition and team bells pass the id without a date, while the match bells pass both
        // uuid and date.
        addFragment(FootballNotificationLevelFragment.newInstance(FootballNotificationLevelFragment.Mode.FOOTBALL_COMPETITION, competitionId), fragmentManager);
    }

    @Override
    public void onBasketCompetitionBellClicked(String competitionId, FragmentManager fragmentManager) {
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(competitionId)) {
            return;
        }
        addFragment(BasketNotificationLevelFragment.newInstance(BasketNotificationLevelFragment.Mode.BASKET_MATCH, competitionId), fragmentManager);
    }

    @Override
    public void onTeamBellClicked(String teamId, FragmentManager fragmentManager) {
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(teamId)) {
            return;
        }
        addFragment(FootballNotificationLevelFragment.newInstance(FootballNotificationLevelFragment.Mode.FOOTBALL_TEAM, teamId), fragmentManager);
    }

    @Override
    public void onPlayerBellClicked(String playerId, FragmentManager fragmentManager) {
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(playerId)) {
            return;
        }
        addFragment(FootballNotificationLevelFragment.newInstance(FootballNotificationLevelFragment.Mode.FOOTBALL_PLAYER, playerId), fragmentManager);
    }

    @Override
    public void onBasketMatchBellClicked(String matchUuid, String matchDate, FragmentManager fragmentManager) {
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(matchUuid)) {
            return;
        }
        addFragment(BasketNotificationLevelFragment.newInstance(BasketNotificationLevelFragment.Mode.BASKET_MATCH, matchUuid, matchDate), fragmentManager);
    }

    // Each sport's match bell opens that sport's notification level fragment in its match mode,
    // with the uuid and the unchecked date.
    @Override
    public void onTennisMatchBellClicked(String matchUuid, String matchDate, FragmentManager fragmentManager) {
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(matchUuid)) {
            return;
        }
        addFragment(TennisNotificationLevelFragment.newInstance(TennisNotificationLevelFragment.Mode.TENNIS_MATCH, matchUuid, matchDate), fragmentManager);
    }

    @Override
    public void onVolleyballMatchBellClicked(String matchUuid, String matchDate, FragmentManager fragmentManager) {
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(matchUuid)) {
            return;
        }
        addFragment(VolleyNotificationLevelFragment.newInstance(VolleyNotificationLevelFragment.Mode.VOLLEY_MATCH, matchUuid, matchDate), fragmentManager);
    }

    @Override
    public void onRugbyMatchBellClicked(String matchUuid, String matchDate, FragmentManager fragmentManager) {
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(matchUuid)) {
            return;
        }
        addFragment(RugbyNotificationLevelFragment.newInstance(RugbyNotificationLevelFragment.Mode.RUGBY_MATCH, matchUuid, matchDate), fragmentManager);
    }

    @Override
    public void onVolleyballTeamBellClicked(String teamId, FragmentManager fragmentManager) {
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(teamId)) {
            return;
        }
        addFragment(VolleyNotificationLevelFragment.newInstance(VolleyNotificationLevelFragment.Mode.VOLLEY_TEAM, teamId), fragmentManager);
    }

    @Override
    public void onBasketTeamBellClicked(String teamId, FragmentManager fragmentManager) {
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(teamId)) {
            return;
        }
        addFragment(BasketNotificationLevelFragment.newInstance(BasketNotificationLevelFragment.Mode.BASKET_TEAM, teamId), fragmentManager);
    }

    @Override
    public void onTeamClicked(TableRowContent tableRow, FragmentManager fragmentManager) {
        // Builds the team content from the table row. Besides id and name, it carries the row's
        // season name and selected season index.
        if (null == fragmentManager || null == tableRow || !StringUtils.isNotNullOrEmpty(tableRow.teamId) || !StringUtils.isNotNullOrEmpty(tableRow.teamName)) {
            return;
        }
        TeamContent teamContent = new TeamContent.Builder()
                .setId(tableRow.teamId)
                .setSeasonName(tableRow.seasonName)
                .setSeasonIndex(tableRow.selectedSeasonIndex)
                .setName(tableRow.teamName)
                .build();

        addFragment(fragmentFactory.newTeamFragment(teamContent, null), fragmentManager);
    }

    @Override
    public void onPlayerClicked(PlayerContent playerContent, FragmentManager fragmentManager) {
        // Rejects an id of "0" as well as an empty id or name. Example: id "0" with a non-empty
        // name is dropped, while id "17" with a non-empty name opens the player screen.
        if (null == fragmentManager || null == playerContent
                || !StringUtils.isNotNullOrEmpty(playerContent.id) || playerContent.id.equals("0")
                || !StringUtils.isNotNullOrEmpty(playerContent.name)) {
            return;
        }
        addFragment(fragmentFactory.newPlayerFragmentInstance(playerContent, null), fragmentManager);
    }

    @Override
    public void onVolleyballPlayerClicked(@NonNull VolleyballPlayerContent volleyballPlayerContent, @Nullable FragmentManager fragmentManager) {
        // Applies the same rule as onPlayerClicked to the volleyball uuid: non-empty, not "0", and
        // with a name.
        if (null == fragmentManager || null == volleyballPlayerContent
                || !StringUtils.isNotNullOrEmpty(volleyballPlayerContent.getUuid()) || volleyballPlayerContent.getUuid().equals("0")
                || !StringUtils.isNotNullOrEmpty(volleyballPlayerContent.getName())) {
            return;
        }
        addFragment(fragmentFactory.newVolleyballPlayerFragmentInstance(volleyballPlayerContent, null), fragmentManager);
    }

    @Override
    public void onPlayerDetailStatsClicked(@Nullable String teamAId, @Nullable String teamBId, boolean isLeftNavig, @Nullable LineupMember lineupMember, FragmentManager fragmentManager, boolean isDefaultNavig, String defaultTeamAId, String defaultTeamBId, boolean delegatedOnFromIcon) {
        // The team ids may be null; only the lineup member's id (non-empty and not "0") and name
        // are checked. The last two factory arguments are fixed to false and "" here.
        if (null == fragmentManager || null == lineupMember || !StringUtils.isNotNullOrEmpty(lineupMember.id) || lineupMember.id.equals("0")
                || !StringUtils.isNotNullOrEmpty(lineupMember.name)) {
            return;
        }
        addFragment(
                fragmentFactory.newPlayerDetailStatsFragmentInstance(
                        teamAId,
                        teamBId,
                        isLeftNavig,
                        lineupMember,
                        isDefaultNavig,
                        defaultTeamAId,
                        defaultTeamBId,
                        delegatedOnFromIcon,
                        false,
                        ""),
                fragmentManager);
    }

    @Override
    public void onLegionnairesProfileIconClick(@NonNull LegionnairesListRow.Legionnaires legionnaires, @Nullable FragmentManager fragmentManager, boolean shouldNavigateToLegionnaires) {
        // getHasStats returns a Boolean, so null counts as no stats and falls through to the plain
        // player route.
        if (legionnaires.getHasStats() != null && legionnaires.getHasStats()) {
            // All six ids must be present; if any is missing, the click does nothing.
            // getShirtNumber is not checked, so it must be non-null whenever these ids are set.
            if (legionnaires.getTeamAId() != null && legionnaires.getTeamBId() != null && legionnaires.getPlayerId() != null && legionnaires.getPlayerUuid() != null && legionnaires.getPlayerGsmId() != null && legionnaires.getTeamGsmId() != null) {
                LineupMember member = new LineupMember.Builder()
                        .setId(legionnaires.getPlayerGsmId())
                        .setUuid(legionnaires.getPlayerUuid())
                        .setName(legionnaires.getPlayerName())
                        .setMid(legionnaires.getPlayerId())
                        .setTeamId(legionnaires.getTeamGsmId())
                        .setNumber(legionnaires.getShirtNumber().toString())
                        .build();
                // True when teamId or teamAId is null, otherwise whether the two are equal.
                // Example: teamId "12" and teamAId "12" give true, while "12" and "34" give false.
                // In this branch teamAId is already non-null, so only a null teamId takes the
                // default.
                Boolean isTeamA =  legionnaires.getTeamId() != null && legionnaires.getTeamAId() != null ?
                        Objects.equals(legionnaires.getTeamId(), legionnaires.getTeamAId()) : true;
                // This call puts isTeamA in the slot where onPlayerDetailStatsClicked passes
                // isDefaultNavig. It also passes shouldNavigateToLegionnaires and the player uuid
                // where that method fixes false and "".
                addFragment(fragmentFactory.newPlayerDetailStatsFragmentInstance(
                        legionnaires.getMatchMid(),
                        legionnaires.getMatchName(),
                        false,
                        member,
                        isTeamA,
                        legionnaires.getTeamAId(),
                        legionnaires.getTeamBId(),
                        false,
                        shouldNavigateToLegionnaires,
                        legionnaires.getPlayerUuid()), fragmentManager);
            }
        } else {
            // Without stats, only the GSM id is needed. The player content then goes through
            // onPlayerClicked, so a null manager, an empty name or an id of "0" still stops it
            // there.
            if (legionnaires.getPlayerGsmId() != null) {
                PlayerContent playerContent = new PlayerContent.Builder()
                        .setId(legionnaires.getPlayerGsmId().toString())
                        .setName(legionnaires.getPlayerName())
                        .setUuid(legionnaires.getPlayerUuid())
                        .build();
                onPlayerClicked(playerContent, fragmentManager);
            }
        }
    }

    @Override
    public void onCoachClicked(@NonNull BasketPlayerContent basketPlayerContent, @Nullable FragmentManager fragmentManager) {
        // Coaches open the basket player screen through the factory, and need both a non-empty
        // uuid and a non-empty name.
        if (null == fragmentManager || null == basketPlayerContent
                || !StringUtils.isNotNullOrEmpty(basketPlayerContent.uuid)
                || !StringUtils.isNotNullOrEmpty(basketPlayerContent.name)) {
            return;
        }
        addFragment(fragmentFactory.newBasketPlayerFragmentInstance(basketPlayerContent, null), fragmentManager);
    }

    // This and the following explore and add callbacks open the same ExploreAreaListFragment and
    // differ only in the mode key passed. The keys are "foot_teams", "basket_teams",
    // "foot_competitions", "basket_competitions", "addFootTeams", "addFootPlayers",
    // "addFootCompetitions", "addBasketTeams" and "addBasketCompetitions".
    @Override
    public void onExploreAllFootTeamsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(ExploreAreaListFragment.newInstance("foot_teams"), fragmentManager);
    }

    @Override
    public void onExploreAllBasketTeamsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(ExploreAreaListFragment.newInstance("basket_teams"), fragmentManager);
    }

    @Override
    public void onExploreAllFootCompetitionsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(ExploreAreaListFragment.newInstance("foot_competitions"), fragmentManager);
    }

    @Override
    public void onExploreAllBasketCompetitionsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(ExploreAreaListFragment.newInstance("basket_competitions"), fragmentManager);
    }

    @Override
    public void onAddFootTeamsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(ExploreAreaListFragment.newInstance("addFootTeams"), fragmentManager);
    }

    @Override
    public void onAddFootPlayersClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(ExploreAreaListFragment.newInstance("addFootPlayers"), fragmentManager);
    }

    @Override
    public void onAddFootCompetitionsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(ExploreAreaListFragment.newInstance("addFootCompetitions"), fragmentManager);
    }

    @Override
    public void onAddBasketTeamsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(ExploreAreaListFragment.newInstance("addBasketTeams"), fragmentManager);
    }

    @Override
    public void onAddBasketCompetitionsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(ExploreAreaListFragment.newInstance("addBasketCompetitions"), fragmentManager);
    }

    // The type is passed through unchanged to the competition list, alongside the area.
    @Override
    public void onExploreAreaClicked(int type, AreaContent areaContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == areaContent) {
            return;
        }
        addFragment(ExploreCompetitionListFragment.newInstance(type, areaContent), fragmentManager);
    }

    // ExploreTeamListFragment.newInstance is overloaded, so football and basketball competitions
    // reach the same team list screen.
    @Override
    public void onExploreCompetitionClicked(CompetitionContent competitionContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == competitionContent) {
            return;
        }
        addFragment(ExploreTeamListFragment.newInstance(competitionContent), fragmentManager);
    }

    @Override
    public void onExploreBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == basketCompetitionContent) {
            return;
        }
        addFragment(ExploreTeamListFragment.newInstance(basketCompetitionContent), fragmentManager);
    }

    @Override
    public void onExploreSearchSent(String query, FragmentManager fragmentManager) {
        // A null or empty query opens nothing.
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(query)) {
            return;
        }
        addFragment(ExploreSearchListFragment.newInstance(query), fragmentManager);
    }

    // The three edit callbacks open the favourites screen filtered by Type: TEAM, COMPETITION or
    // PLAYER.
    @Override
    public void onEditTeamsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(fragmentFactory.newFavoritesFragment(FavoritesFragment.Type.TEAM), fragmentManager);
    }

    @Override
    public void onEditCompetitionsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(fragmentFactory.newFavoritesFragment(FavoritesFragment.Type.COMPETITION), fragmentManager);
    }

    @Override
    public void onEditPlayersClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(fragmentFactory.newFavoritesFragment(FavoritesFragment.Type.PLAYER), fragmentManager);
    }

    public void onNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsFragment.newInstance(), fragmentManager);
    }

    // Each default callback picks one Sport value. The subscription callbacks further down pick a
    // NotificationsSubscriptionsFragment.Type instead.
    @Override
    public void onDefaultFootballNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsDefaultFragment.newInstance(NotificationsDefaultFragment.Sport.FOOTBALL), fragmentManager);
    }

    @Override
    public void onDefaultBasketNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsDefaultFragment.newInstance(NotificationsDefaultFragment.Sport.BASKET), fragmentManager);
    }

    @Override
    public void onDefaultRugbyNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsDefaultFragment.newInstance(NotificationsDefaultFragment.Sport.RUGBY), fragmentManager);
    }

    @Override
    public void onDefaultVolleyballNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsDefaultFragment.newInstance(NotificationsDefaultFragment.Sport.VOLLEY), fragmentManager);
    }

    @Override
    public void onDefaultTennisNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsDefaultFragment.newInstance(NotificationsDefaultFragment.Sport.TENNIS), fragmentManager);
    }

    // Each subscription callback maps to one Type constant; for example, today's football matches
    // map to FOOTBALL_MATCH and football teams to FOOT_TEAM.
    @Override
    public void onFootballTodayMatchesNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.FOOTBALL_MATCH), fragmentManager);
    }

    @Override
    public void onFootTeamsNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.FOOT_TEAM), fragmentManager);
    }

    @Override
    public void onBasketTodayMatchesNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.BASKET_MATCH), fragmentManager);
    }

    @Override
    public void onRugbyTodayMatchesNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.RUGBY_MATCH), fragmentManager);
    }

    @Override
    public void onVolleyTodayMatchesNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.VOLLEY_MATCH), fragmentManager);
    }

    @Override
    public void onVolleyTeamsNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.VOLLEY_TEAM), fragmentManager);
    }

    @Override
    public void onTennisTodayMatchesNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.TENNIS_MATCH), fragmentManager);
    }

    @Override
    public void onBasketTeamsNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.BASKET_TEAM), fragmentManager);
    }

    @Override
    public void onCompetitionsNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.FOOT_COMPETITION), fragmentManager);
    }

    @Override
    public void onVolleyCompetitionsNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.VOLLEY_COMPETITION), fragmentManager);
    }

    @Override
    public void onFootballPlayerNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.FOOT_PLAYER), fragmentManager);
    }

    // Per-match level screens receive the match id and date. The id must be non-empty; the date is
    // not checked.
    @Override
    public void onFootballMatchNotificationsClicked(MatchContent matchContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == matchContent || !StringUtils.isNotNullOrEmpty(matchContent.matchId)) {
            return;
        }
        addFragment(FootballNotificationLevelFragment.newInstance(FootballNotificationLevelFragment.Mode.FOOTBALL_MATCH, matchContent.matchId, matchContent.matchDate), fragmentManager);
    }

    @Override
    public void onBasketMatchNotificationsClicked(BasketMatchContent basketMatchContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == basketMatchContent || !StringUtils.isNotNullOrEmpty(basketMatchContent.matchUuid)) {
            return;
        }
        addFragment(BasketNotificationLevelFragment.newInstance(BasketNotificationLevelFragment.Mode.BASKET_MATCH, basketMatchContent.matchUuid, basketMatchContent.matchDate), fragmentManager);
    }

    @Override
    public void onRugbyMatchNotificationsClicked(RugbyMatchContent rugbyMatchContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == rugbyMatchContent || !StringUtils.isNotNullOrEmpty(rugbyMatchContent.getId())) {
            return;
        }
        addFragment(RugbyNotificationLevelFragment.newInstance(RugbyNotificationLevelFragment.Mode.RUGBY_MATCH, rugbyMatchContent.getId(), rugbyMatchContent.getMatchDate()), fragmentManager);
    }

    @Override
    public void onVolleyMatchNotificationsClicked(VolleyballMatchContent volleyballMatchContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == volleyballMatchContent || !StringUtils.isNotNullOrEmpty(volleyballMatchContent.getId())) {
            return;
        }
        addFragment(VolleyNotificationLevelFragment.newInstance(VolleyNotificationLevelFragment.Mode.VOLLEY_MATCH, volleyballMatchContent.getId(), volleyballMatchContent.getMatchDate()), fragmentManager);
    }

    @Override
    public void onTennisMatchNotificationsClicked(TennisMatchContent tennisMatchContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == tennisMatchContent || !StringUtils.isNotNullOrEmpty(tennisMatchContent.getUuid())) {
            return;
        }
        addFragment(TennisNotificationLevelFragment.newInstance(TennisNotificationLevelFragment.Mode.TENNIS_MATCH, tennisMatchContent.getUuid(), tennisMatchContent.getMatchDate()), fragmentManager);
    }

    // The default-level callbacks call newInstance with only a mode and no entity id, unlike the
    // per-match, per-team and per-competition callbacks.
    @Override
    public void onFootballMatchDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(FootballNotificationLevelFragment.newInstance(FootballNotificationLevelFragment.Mode.FOOTBALL_MATCH), fragmentManager);
    }

    @Override
    public void onFootballCompetitionDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(FootballNotificationLevelFragment.newInstance(FootballNotificationLevelFragment.Mode.FOOTBALL_COMPETITION), fragmentManager);
    }

    @Override
    public void onVolleyCompetitionDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(VolleyNotificationLevelFragment.newInstance(VolleyNotificationLevelFragment.Mode.VOLLEY_COMPETITION), fragmentManager);
    }

    @Override
    public void onFootballTeamDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(FootballNotificationLevelFragment.newInstance(FootballNotificationLevelFragment.Mode.FOOTBALL_TEAM), fragmentManager);
    }

    @Override
    public void onFootballPlayerDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(FootballNotificationLevelFragment.newInstance(FootballNotificationLevelFragment.Mode.FOOTBALL_PLAYER), fragmentManager);
    }

    @Override
    public void onBasketMatchDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(BasketNotificationLevelFragment.newInstance(BasketNotificationLevelFragment.Mode.BASKET_MATCH), fragmentManager);
    }

    @Override
    public void onVolleyMatchDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(VolleyNotificationLevelFragment.newInstance(VolleyNotificationLevelFragment.Mode.VOLLEY_MATCH), fragmentManager);
    }

    @Override
    public void onRugbyMatchDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(RugbyNotificationLevelFragment.newInstance(RugbyNotificationLevelFragment.Mode.RUGBY_MATCH), fragmentManager);
    }

    @Override
    public void onTennisMatchDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(TennisNotificationLevelFragment.newInstance(TennisNotificationLevelFragment.Mode.TENNIS_MATCH), fragmentManager);
    }

    @Override
    public void onBasketTeamDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(BasketNotificationLevelFragment.newInstance(BasketNotificationLevelFragment.Mode.BASKET_TEAM), fragmentManager);
    }

    @Override
    public void onVolleyTeamDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(VolleyNotificationLevelFragment.newInstance(VolleyNotificationLevelFragment.Mode.VOLLEY_TEAM), fragmentManager);
    }

    // Per-competition and per-team level screens get the mode and id without a date.
    @Override
    public void onCompetitionNotificationsClicked(CompetitionContent competitionContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == competitionContent || !StringUtils.isNotNullOrEmpty(competitionContent.id)) {
            return;
        }
        addFragment(FootballNotificationLevelFragment.newInstance(FootballNotificationLevelFragment.Mode.FOOTBALL_COMPETITION, competitionContent.id), fragmentManager);
    }

    @Override
    public void onVolleyCompetitionNotificationsClicked(VolleyballCompetitionContent volleyballCompetitionContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == volleyballCompetitionContent || !StringUtils.isNotNullOrEmpty(volleyballCompetitionContent.getCompetitionId())) {
            return;
        }
        addFragment(VolleyNotificationLevelFragment.newInstance(VolleyNotificationLevelFragment.Mode.VOLLEY_COMPETITION, volleyballCompetitionContent.getCompetitionId()), fragmentManager);
    }


    @Override
    public void onFootballTeamNotificationsClicked(TeamContent teamContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == teamContent || !StringUtils.isNotNullOrEmpty(teamContent.id)) {
            return;
        }
        addFragment(FootballNotificationLevelFragment.newInstance(FootballNotificationLevelFragment.Mode.FOOTBALL_TEAM, teamContent.id), fragmentManager);
    }

    @Override
    public void onBasketTeamNotificationsClicked(BasketTeamContent basketTeamContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == basketTeamContent || !StringUtils.isNotNullOrEmpty(basketTeamContent.uuid)) {
            return;
        }
        addFragment(BasketNotificationLevelFragment.newInstance(BasketNotificationLevelFragment.Mode.BASKET_TEAM, basketTeamContent.uuid), fragmentManager);
    }

    @Override
    public void onVolleyTeamNotificationsClicked(VolleyBallTeamContent volleyBallTeamContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == volleyBallTeamContent || !StringUtils.isNotNullOrEmpty(volleyBallTeamContent.getUuid())) {
            return;
        }
        addFragment(VolleyNotificationLevelFragment.newInstance(VolleyNotificationLevelFragment.Mode.VOLLEY_TEAM, volleyBallTeamContent.getUuid()), fragmentManager);
    }

    // Tables area callbacks need both a non-empty id and name. The volleyball and rugby variants
    // also hand the full content object to the tables screen.
    @Override
    public void onFootballTablesAreaClicked(TablesAreaContent tablesAreaContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == tablesAreaContent || !StringUtils.isNotNullOrEmpty(tablesAreaContent.id) || !StringUtils.isNotNullOrEmpty(tablesAreaContent.name)) {
            return;
        }
        addFragment(TablesAreaFragment.newInstanceForFootball(tablesAreaContent.id, tablesAreaContent.name), fragmentManager);
    }

    @Override
    public void onBasketTablesAreaClicked(BasketTablesAreaContent basketTablesAreaContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == basketTablesAreaContent || !StringUtils.isNotNullOrEmpty(basketTablesAreaContent.uuid) || !StringUtils.isNotNullOrEmpty(basketTablesAreaContent.name)) {
            return;
        }
        addFragment(TablesAreaFragment.newInstanceForBasketball(basketTablesAreaContent.uuid, basketTablesAreaContent.name), fragmentManager);
    }

    @Override
    public void onVolleyTablesAreaClicked(VolleyTablesAreaContent volleyTablesAreaContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == volleyTablesAreaContent || !StringUtils.isNotNullOrEmpty(volleyTablesAreaContent.getId()) || !StringUtils.isNotNullOrEmpty(volleyTablesAreaContent.getName())) {
            return;
        }
        addFragment(TablesAreaFragment.newInstanceForVolleyball(volleyTablesAreaContent.getId(), volleyTablesAreaContent.getName(), volleyTablesAreaContent), fragmentManager);
    }

    @Override
    public void onRugbyTablesAreaClicked(RugbyTablesAreaContent rugbyTablesAreaContent, FragmentManager fragmentManager) {
        if (null == fragmentManager || null == rugbyTablesAreaContent || !StringUtils.isNotNullOrEmpty(rugbyTablesAreaContent.getId()) || !StringUtils.isNotNullOrEmpty(rugbyTablesAreaContent.getName())) {
            return;
        }
        addFragment(TablesAreaFragment.newInstanceForRugby(rugbyTablesAreaContent.getId(), rugbyTablesAreaContent.getName(), rugbyTablesAreaContent), fragmentManager);
    }

    // Builds a MatchContent that carries only the match id, with the builder's two other arguments
    // null, then opens it the same way as onMatchClicked.
    @Override
    public void openMatch(String mid, FragmentManager fragmentManager) {
        if (null == fragmentManager || !StringUtils.isNotNullOrEmpty(mid)) {
            return;
        }
        MatchContent.Builder builder = new MatchContent.Builder();
        final MatchContent matchContent = builder.withMatchId(mid, null, null).build();
        addFragment(fragmentFactory.newMatchFragmentInstance(matchContent), fragmentManager);
    }

    @Override
    public void onCouponsClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        // Opens the bulletin on its coupons section, with null as the first argument.
        addFragment(IddaaBulletinFragment.Companion.newInstance(null, IddaaTopNavigation.COUPONS), fragmentManager);
    }

    @Override
    public void onPitchZoomIconClicked(@Nullable FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(fragmentFactory.newPitchZoomFragment(), fragmentManager);
    }

    @Override
    public void onMultipleBettingClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(BettingFragment.newInstance(BettingFragment.ARG_BETTING_DETAIL), fragmentManager);
    }

    // The given manager only gates the call. The language screen is added through the given
    // navigator to the child manager of the current page, not through addFragment. requireNonNull
    // throws when no page fragment is registered yet.
    public void onChangeLanguageClicked(FragmentManager fragmentManager, FragmentNavigator fragmentNavigator) {
        if (null == fragmentManager) {
            return;
        }
        FragmentManager currentFragmentManager = getCurrentPagerChildFragmentManager();
        fragmentNavigator.addFragment(fragmentFactory.newChangeLanguageFragment(), Objects.requireNonNull(currentFragmentManager));
    }

    // Unlike its no-argument overload, this one opens the level screen for a specific player id.
    // playerContent is not null-checked, so callers must pass one.
    @Override
    public void onFootballPlayerDefaultNotificationsClicked(PlayerContent playerContent, FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }
        addFragment(FootballNotificationLevelFragment.newInstance(FootballNotificationLevelFragment.Mode.FOOTBALL_PLAYER, playerContent.id), fragmentManager);
    }

    @Override
    public void onDetach() {
        // Disposes the tab subscription before detaching. The field is set only in
        // createBottomNavigationTabs, so that method must have run.
        bottomNavigationTabChangeSubscription.dispose();
        super.onDetach();
    }

    @Override
    public void onPurchasedClicked(FragmentManager fragmentManager) {
        if (null == fragmentManager) {
            return;
        }

        // Opens the purchase screen with an empty string and true as its arguments.
        addFragment(fragmentFactory.newPurchaseProFragment("",true), fragmentManager);
    }

    // Subclasses decide how a built screen is placed in the given manager. Nearly all callbacks
    // above use this two-argument form.
    protected abstract void addFragment(Fragment fragment, FragmentManager fragmentManager);

    protected abstract void addFragment(Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack);

    // Called from onToggleDrawer(Boolean). The no-argument onToggleDrawer is the one used for
    // selector events.
    protected abstract void toggleDrawer(Boolean isFirst);

    public abstract void onToggleDrawer();

    // Back handling belongs to subclasses through onBackPress; the onBackPressed override here has
    // an empty body.
    public abstract boolean onBackPress();

    @Override
    public void onBackPressed() {

    }

    @Override
    public abstract void onCotesTabFromFavorites(FragmentManager fragmentManager);

    @Override
    public abstract void onCotesButtonTabFromTable(FragmentManager fragmentManager);

    public abstract void onOnedioFireBaseSlideImpressionEvent();

    public abstract void onOnedioFireBaseClickEvent(String news);

    @Override
    public abstract void navigateToOnedioNewsFragment(@Nullable String newsId, FragmentManager fragmentManager);

    @Override
    public abstract void navigateToOnedioQuizFragment(@Nullable String quizId, FragmentManager fragmentManager);

    @Override
    public abstract void onMatchBettingClicked(FragmentManager fragmentManager);

    public void onFavoritesClicked(FragmentManager fragmentManager) {
    }

    @Override
    public void onVideoClicked(VideoContent videoContent) {
    }

    @Override
    public void onVideoClicked(VideoContent videoContent, MatchContent matchContent) {
    }

    // Moves the pager to the index and selects the matching tab, which also notifies the bar's tab
    // listeners. If the bar has no tab at that index, the call repeats with 0; for example, index
    // 5 with three tabs falls back to 0. When the bar is null, only the pager moves.
    protected void selectTabAt(int index) {
        viewPager.setCurrentItem(index);
        if (null != navigationBar) {
            if (null != navigationBar.getTabAt(index)) {
                navigationBar.getTabAt(index).select();
            } else {
                selectTabAt(0);
            }
        }
    }

    // Needs an arguments bundle, because getArguments() is dereferenced directly. A missing key
    // returns null.
    protected String getDeeplinkingArg(String key) {
        return getArguments().getString(key);
    }

    // Fills tabDetailMap and must run before createBottomNavigationTabs, with the fragment
    // attached, since it reads string resources. Each entry holds a title, two icon strings and
    // two drawable ids. An entry uses either icon strings with 0 drawables or empty strings with
    // drawables, and the settings entry has neither.
    protected void initTabDetailMap() {
        tabDetailMap.put(
                RootFragmentChild.FRAGMENT_MATCHES_LIST,
                new TabDetail(getTabTitle(com.evtedor.livescores.ads.R.string.matches_lower), "", "", R.drawable.ic_matches_active, com.evtedor.livescores.ads.R.drawable.ic_matches_inactive));
        tabDetailMap.put(
                RootFragmentChild.FRAGMENT_COMPETITION_MATCHES_LIST,
                new TabDetail(getTabTitle(com.evtedor.livescores.ads.R.string.matches_lower), getString(com.evtedor.livescores.ads.R.string.ico_nav_matches_fill), getString(com.evtedor.livescores.ads.R.string.ico_nav_matches), 0, 0));
        tabDetailMap.put(
                RootFragmentChild.FRAGMENT_TABLES,
                new TabDetail(getTabTitle(com.evtedor.livescores.ads.R.string.tables_lower), "", "", R.drawable.ic_standings_active, com.evtedor.livescores.ads.R.drawable.ic_standings_inactive));

        tabDetailMap.put(
                RootFragmentChild.FRAGMENT_BETTING,
                new TabDetail(getTabTitle(com.evtedor.livescores.ads.R.string.iddaa), "", "", R.drawable.ic_iddaa_active, com.evtedor.livescores.ads.R.drawable.ic_iddaa_inactive));

        tabDetailMap.put(
                RootFragmentChild.FRAGMENT_NEWS,
                new TabDetail(getTabTitle(com.evtedor.livescores.ads.R.string.news), "", "", R.drawable.ic_news_active, com.evtedor.livescores.ads.R.drawable.ic_news_inactive));


        tabDetailMap.put(
                RootFragmentChild.FRAGMENT_SETTINGS,
                new TabDetail(getTabTitle(com.evtedor.livescores.ads.R.string.nav_settings), "", "", 0, 0));


        tabDetailMap.put(
                RootFragmentChild.FRAGMENT_EXPLORE,
                new TabDetail(getTabTitle(com.evtedor.livescores.ads.R.string.nav_explore), getString(com.evtedor.livescores.ads.R.string.ico_nav_search_fill), getString(com.evtedor.livescores.ads.R.string.ico_nav_search), 0, 0));

        tabDetailMap.put(
                RootFragmentChild.FRAGMENT_COMPETITION,
                new TabDetail(getTabTitle(com.evtedor.livescores.ads.R.string.nav_competition), getString(com.evtedor.livescores.ads.R.string.ico_nav_competition_fill), getString(com.evtedor.livescores.ads.R.string.ico_nav_competition), 0, 0));

        // The video tab takes its two icon strings from a different module's R class than the
        // other tabs.
        tabDetailMap.put(
                RootFragmentChild.FRAGMENT_VIDEOS,
                new TabDetail(
                        getTabTitle(com.evtedor.livescores.ads.R.string.dazn),
                        getString(perform.goal.ads.base.R.string.ico_nav_video_fill),
                        getString(perform.goal.ads.base.R.string.ico_nav_video),
                        0,
                        0));
    }

    // When a real country is forced, every tab title becomes that country string in upper case
    // instead of its resource; for example, a country "fr" gives "FR" on all tabs. toUpperCase
    // uses the default locale.
    private String getTabTitle(int genericTabStringId) {
        if (localeHelper.realCountryForced()) {
            return localeHelper.getRealCountry().toUpperCase();
        } else {
            return getString(genericTabStringId);
        }
    }

    // Only toggles visibility, so a bar collapsed to zero height by setupNavigationViewVisibility
    // stays collapsed.
    protected void showTabLayout() {
        if (null != navigationBar) {
            navigationBar.setVisibility(View.VISIBLE);
        }
    }

    // Hides the default banner container and runs the same unit-id selection against the caller's
    // layout and view, so the ad listener toggles the caller's layout. The default adView is not
    // paused or destroyed here.
    @Override
    public void onShowCustomBottomAdsBanner(RelativeLayout adsLayout, LivescoresAdView adView) {
        if (this.adsLayout != null && this.adView != null) {
            this.adsLayout.setVisibility(View.GONE);
        }
        initAdFixedBottomBanner(
                this.configHelper.getConfig().AdmobMatchTabFixedBannerUnitId,
                configHelper.getConfig().DfpMatchTabFixedBannerUnitId,
                this.configHelper.getConfig().AdmostMatchTabFixedBannerUnitId,
                adsLayout,
                adView);
    }

    // Shows both default views without checking whether an ad has loaded or whether ads are
    // blocked.
    @Override
    public void onShowDefaultBottomAdsBanner() {
        if (this.adsLayout != null && this.adView != null) {
            this.adsLayout.setVisibility(View.VISIBLE);
            this.adView.setVisibility(View.VISIBLE);
        }
    }

    // Hides both default views; onShowDefaultBottomAdsBanner reverses this.
    @Override
    public void onHideBottomAdsBanner() {
        if (this.adsLayout != null && this.adView != null) {
            this.adsLayout.setVisibility(View.GONE);
            this.adView.setVisibility(View.GONE);
        }
    }

    // Uses GONE, unlike setupNavigationViewVisibility, which zeroes the height.
    protected void hideTabLayout() {
        if (null != navigationBar) {
            navigationBar.setVisibility(View.GONE);
        }
    }

    // Needs tabOrder set and a tabDetailMap entry for every child in it, because the detail is
    // dereferenced without a check. Tabs are inserted at their tabOrder position without being
    // selected, which leaves selection to selectTabAt. A second call adds the tabs again and
    // overwrites the subscription field, and onDetach disposes only the latest subscription.
    protected final void createBottomNavigationTabs() {
        for (int i = 0; i < tabOrder.size(); i++) {
            final RootFragmentChild child = tabOrder.get(i);
            final TabDetail tabDetail = tabDetailMap.get(child);

            final TabLayout.Tab tab = navigationBar.newTab();
            // The custom view receives the five TabDetail values in this order: title, selected
            // and unselected icon strings, then selected and unselected drawable ids.
            tab.setCustomView(baseWidgetProvider.getGoalTab(context).setupTab(
                    tabDetail.getTitle(),
                    tabDetail.getSelectedIcon(),
                    tabDetail.getUnselectedIcon(),
                    tabDetail.getSelectedImgIcon(),
                    tabDetail.getUnselectedImgIcon()));
            navigationBar.addTab(tab, i, false);
        }

        // Events for a RootFragmentChild that is not in tabOrder are ignored. The action sits in
        // doOnNext after observeOn, so selectTabAt runs on the main thread whatever thread
        // delivers the event. The subscription is disposed only in onDetach.
        bottomNavigationTabChangeSubscription = bottomNavigationTabChangeEvent
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(fragmentType -> {
                    // Example: with tabOrder [FRAGMENT_MATCHES_LIST, FRAGMENT_TABLES,
                    // FRAGMENT_NEWS], a FRAGMENT_NEWS event gives index 2 and selects the third
                    // tab and page.
                    final int index = tabOrder.indexOf(fragmentType);
                    if (index == ELEMENT_NOT_FOUND) {
                        return;
                    }
                    selectTabAt(index);
                })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    // Adds a new settings fragment under TAG_DRAWER_FRAGMENT to the navigation_view container
    // through getFragmentManager, and returns when there is no manager. commit is asynchronous, so
    // the fragment exists only once the transaction runs. Nothing here looks for an existing
    // fragment with that tag.
    protected final void createDrawerLayout(boolean isFirstDrawer) {
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        final Fragment settingsFragment = fragmentFactory.newSettingsFragmentInstance(false, isFirstDrawer);
        fragmentManager.beginTransaction().add(R.id.navigation_view, settingsFragment, TAG_DRAWER_FRAGMENT).commit();
    }

    @Override
    public void onSponsorWebViewFragmentOpen(@NonNull String url, FragmentManager fragmentManager) {
        // The url is passed on as given; only the manager is checked.
        if (null == fragmentManager) {
            return;
        }
        final Fragment bracketWebViewSponsorFragment = BracketWebViewSponsorFragment.Companion.newInstance(url);
        addFragment(bracketWebViewSponsorFragment, fragmentManager);
    }

    @Override
    public void onShareClicked(String title, String url) {
    }

    @Override
    public abstract void onSharePlayerClicked(String title, String url);

    @Override
    public abstract void onShareTeamClicked(String title, String url);

    @Override
    public abstract void onShareCompetition(String title, String url);

    public abstract void onLoadTransferAgendaFragment(String transferModel, FragmentManager fragmentManager);

    public abstract void onTransferAgendaPlayerClick(PlayerContent playerContent, FragmentManager fragmentManager, boolean isFromTransferAgenda, boolean isOfficial);

    @Override
    public abstract void onVolleyballCompetitionClicked(Competition volleyballModel, FragmentManager fragmentManager);

    @Override
    public abstract void onVolleyMatchClicked(VolleyballMatchContent volleyMatch, String tab, FragmentManager fragmentManager);

    // Registers a drawer listener whose only active callback is onDrawerOpened. That callback logs
    // the more-page entry and broadcasts "LEFT_MENU_UPDATE" through LocalBroadcastManager, which
    // reaches only receivers registered with that manager in this process. It needs drawerLayout
    // and context, so call it after onCreateView. Each call adds another listener.
    protected void drawerListener() {
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {
            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
                menuEvent.enterMorePage();
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("LEFT_MENU_UPDATE"));
            }

            @Override
            public void onDrawerClosed(@NonNull View view) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

    }

    @Override
    public void onShareOnedioQuiz(@Nullable String question, @Nullable String resultType) {
    }

    @Override
    public void onShareOnedioNews(@Nullable String title, @Nullable String url) {
        // Any exception while building or starting the share chooser is caught, and the share is
        // dropped without notice.
        try {
            final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "6.6.6");
            // Spaces in the title become hyphens for the path; for example, "Top ten goals"
            // becomes "Top-ten-goals". A null title leaves that path segment empty.
            String urlParam = title != null ? title.replaceAll(" ", "-") : "";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://sportsnews.example/futbol/liste/" + urlParam + "/" + url);
            // The chooser title comes from a share-button string resource, and the launch goes
            // through the logging wrapper defined below.
            this.safedk_Fragment_startActivity(this, Intent.createChooser(sharingIntent, getResources().getString(com.facebook.R.string.com_facebook_share_button_text)));
        } catch (Exception e) {
            return;
        }
    }

    // Logs a fixed debug line, returns on a null intent, then starts the activity from the given
    // context. The horse race intents use it.
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|" + "SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    // Fragment counterpart of the wrapper above, used for the share chooser.
    // Fragment.startActivity throws when the fragment is not attached, and the caller's catch
    // absorbs that.
    public static void safedk_Fragment_startActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|" + "SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
