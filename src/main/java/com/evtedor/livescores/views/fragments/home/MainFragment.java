/*
 * Builds the home screen as a TabLayout over a pager whose pages are RootFragment instances, one
 * page per tab, and routes every navigation callback from the child screens into a fragment
 * transaction. Setup runs across the lifecycle in order: onCreate reads the deep-link arguments,
 * onCreateView finds the tab strip and pager, and onActivityCreated builds the tabs, attaches
 * ViewPagerAdapter and selects the starting tab. When the country is "fr" there are five tabs,
 * including a betting tab; otherwise there are four. The same locale test appears in
 * onActivityCreated, getItem and getCount, and all three must agree. Each listener method builds
 * the requested screen and passes it to addFragment, which stacks it over the container of the
 * FragmentManager supplied by the caller.
 */
package com.evtedor.livescores.views.fragments.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.area.AreaContent;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.table.TableRowContent;
import com.evtedor.livescores.capabilities.table.TablesAreaContent;
import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;
import com.evtedor.livescores.utils.LocaleUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.views.fragments.RootFragment;
import com.evtedor.livescores.views.fragments.betting.BettingFragment;
import com.evtedor.livescores.views.fragments.competition.CompetitionFragment;
import com.evtedor.livescores.views.fragments.competition.PaperCompetitionFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreAreaListFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreCompetitionListFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreSearchListFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreTeamListFragment;
import com.evtedor.livescores.views.fragments.match.MatchFragment;
import com.evtedor.livescores.views.fragments.match.MatchRegionFragment;
import com.evtedor.livescores.views.fragments.match.MatchesListFragment;
import com.evtedor.livescores.views.fragments.match.MatchesSwipeFragment;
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
import com.evtedor.livescores.views.widget.GoalTab;
import com.evtedor.livescores.views.widget.NonSwipableViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the listener interfaces of the child screens so that their clicks come here. Nearly
 * every callback receives the FragmentManager to use and does nothing when that manager is null.
 */
public class MainFragment extends Fragment
        implements TabLayout.OnTabSelectedListener,
        BettingFragment.OnBettingListener,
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
        TablesFragment.OnTablesListener,
        PaperTeamFragment.OnPaperTeamListener,
        TeamFragment.OnTeamListener
{
    /**
     * Tab strip whose tab indices line up one to one with the pager's page positions; it is
     * assigned in onCreateView.
     */
    private TabLayout navigationBar ;
    /**
     * Pager holding one RootFragment per tab. In this class its page is changed only by
     * setCurrentItem in onActivityCreated and onTabSelected.
     */
    private NonSwipableViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Context kept from onAttach and used to construct the GoalTab custom views when the tabs are
     * built.
     */
    private Context context;
    /**
     * Index of the last selected tab. It starts at 0 and is updated together with every
     * setCurrentItem call in this class.
     */
    private int currentPosition = 0;

    /**
     * Stores the bundle as the fragment arguments. onCreate later reads the keys "home", "match",
     * "team", "competition" and "tab" from it.
     */
    public static MainFragment newInstance(Bundle arguments) {
        MainFragment mainFragment = new MainFragment();
        mainFragment.setArguments(arguments);
        return mainFragment;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Only inflates the layout and looks up the two views. Tabs and the adapter are built in
     * onActivityCreated, which runs after this method, so both fields are non-null by then.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_main, container, false);
        viewPager = (NonSwipableViewPager) view.findViewById(R.id.fragment_main_pager);
        navigationBar = (TabLayout) view.findViewById(R.id.fragment_main_navigation_bar);

        return view;
    }

    /**
     * Deep-link values copied from the arguments. Each is null when there are no arguments or the
     * key is missing. home picks the starting tab, and the other four are handed only to page 0.
     */
    private String home, matchId, teamId, competitionId, paperTab ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every read repeats the getArguments() null check, so a fragment created without a bundle
        // gets five nulls instead of throwing.
        home = getArguments() != null ? getArguments().getString("home") : null;
        matchId = getArguments() != null ? getArguments().getString("match") : null;
        teamId = getArguments() != null ? getArguments().getString("team") : null;
        competitionId = getArguments() != null ? getArguments().getString("competition") : null;
        paperTab = getArguments() != null ? getArguments().getString("tab") : null;
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The "fr" branch adds a betting tab, giving five tabs, offscreen limit 4 and home values
        // "1" to "5". This must match the five pages that ViewPagerAdapter returns for the same
        // country.
        if(LocaleUtils.getCountry().equals("fr")) {
            TabLayout.Tab matchesTab = navigationBar.newTab();
            matchesTab.setCustomView(
                    new GoalTab(context).setupTab(
                            getString(R.string.resultats),
                            getString(R.string.ico_nav_matches_fill),
                            getString(R.string.ico_nav_matches)
                    )
            );

            TabLayout.Tab tablesTab = navigationBar.newTab();
            tablesTab.setCustomView(
                    new GoalTab(context).setupTab(
                            getString(R.string.classements),
                            getString(R.string.ico_nav_tables_fill),
                            getString(R.string.ico_nav_tables)
                    )
            );

            TabLayout.Tab searchTab = navigationBar.newTab();
            searchTab.setCustomView(
                    new GoalTab(context).setupTab(
                            getString(R.string.recherche),
                            getString(R.string.ico_nav_search_fill),
                            getString(R.string.ico_nav_search)
                    )
            );

            TabLayout.Tab betTab = navigationBar.newTab();
            betTab.setCustomView(
                    new GoalTab(context).setupTab(
                            getString(R.string.cotes),
                            getString(R.string.ico_nav_betting_fill),
                            getString(R.string.ico_nav_betting)
                    )
            );

            TabLayout.Tab settingsTab = navigationBar.newTab();
            settingsTab.setCustomView(
                    new GoalTab(context).setupTab(
                            getString(R.string.settings),
                            getString(R.string.ico_nav_settings_fill),
                            getString(R.string.ico_nav_settings)
                    )
            );

            // Each addTab inserts at index 0, so the tabs end up in reverse order of these calls:
            // [settings], then [bet, settings], [search, bet, settings], [tables, search, bet,
            // settings], and finally [matches, tables, search, bet, settings] at indices 0 to 4.
            // Only matches is added as selected.
            navigationBar.addTab(settingsTab, 0, false);
            navigationBar.addTab(betTab, 0, false);
            navigationBar.addTab(searchTab, 0,false);
            navigationBar.addTab(tablesTab, 0,false);
            navigationBar.addTab(matchesTab, 0,true);
            // The listener is registered after the tabs are added. Because of this, the selection
            // made by addTab does not reach onTabSelected while the pager still has no adapter.
            navigationBar.addOnTabSelectedListener(this);

            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), matchId, teamId, competitionId, paperTab);
            // With five pages, a limit of 4 keeps every page alive once it has been created, so
            // registeredFragments can return any tab's page.
            viewPager.setOffscreenPageLimit(4);
            viewPager.setAdapter(viewPagerAdapter);

            // home is a 1-based tab number turned into a 0-based index. For example, "4" gives
            // index 3, the betting tab here. Any other non-empty value falls to default and opens
            // index 0.
            if(StringUtils.isNotNullOrEmpty(home)) {
                switch (home){
                    case "1" :
                        viewPager.setCurrentItem(0);
                        currentPosition = 0;
                        // Calling select() fires onTabSelected, which sets the page again without
                        // animation. If the tab is already selected, as index 0 is after addTab,
                        // TabLayout reports a reselect instead, and the null check in
                        // onTabReselected covers a page that is not yet registered.
                        if(navigationBar != null && navigationBar.getTabAt(0) != null)
                            navigationBar.getTabAt(0).select();
                        break;
                    case "2" :
                        viewPager.setCurrentItem(1);
                        currentPosition = 1;
                        if(navigationBar != null && navigationBar.getTabAt(1) != null)
                            navigationBar.getTabAt(1).select();
                        break;
                    case "3" :
                        viewPager.setCurrentItem(2);
                        currentPosition = 2;
                        if(navigationBar != null && navigationBar.getTabAt(2) != null)
                            navigationBar.getTabAt(2).select();
                        break;
                    case "4" :
                        viewPager.setCurrentItem(3);
                        currentPosition = 3;
                        if(navigationBar != null && navigationBar.getTabAt(3) != null)
                            navigationBar.getTabAt(3).select();
                        break;
                    case "5" :
                        viewPager.setCurrentItem(4);
                        currentPosition = 4;
                        if(navigationBar != null && navigationBar.getTabAt(4) != null)
                            navigationBar.getTabAt(4).select();
                        break;
                    default :
                        viewPager.setCurrentItem(0);
                        currentPosition = 0;
                        if(navigationBar != null && navigationBar.getTabAt(0) != null)
                            navigationBar.getTabAt(0).select();
                        break;
                }
            }else {
                // A null or empty home opens the first tab, the same as the default case.
                currentPosition = 0;
                viewPager.setCurrentItem(0);
                if(navigationBar != null && navigationBar.getTabAt(0) != null)
                    navigationBar.getTabAt(0).select();
            }

        }else{
            // Other countries get four tabs without betting. Their order and page positions must
            // match the non-"fr" branch of getItem.
            TabLayout.Tab matchesTab = navigationBar.newTab();
            matchesTab.setCustomView(
                    new GoalTab(context).setupTab(
                            getString(R.string.resultats),
                            getString(R.string.ico_nav_matches_fill),
                            getString(R.string.ico_nav_matches)
                    )
            );

            TabLayout.Tab tablesTab = navigationBar.newTab();
            tablesTab.setCustomView(
                    new GoalTab(context).setupTab(
                            getString(R.string.classements),
                            getString(R.string.ico_nav_tables_fill),
                            getString(R.string.ico_nav_tables)
                    )
            );

            TabLayout.Tab searchTab = navigationBar.newTab();
            searchTab.setCustomView(
                    new GoalTab(context).setupTab(
                            getString(R.string.recherche),
                            getString(R.string.ico_nav_search_fill),
                            getString(R.string.ico_nav_search)
                    )
            );

            TabLayout.Tab settingsTab = navigationBar.newTab();
            settingsTab.setCustomView(
                    new GoalTab(context).setupTab(
                            getString(R.string.settings),
                            getString(R.string.ico_nav_settings_fill),
                            getString(R.string.ico_nav_settings)
                    )
            );

            // The same front insertion gives [matches, tables, search, settings] at indices 0 to
            // 3.
            navigationBar.addTab(settingsTab, 0, false);
            navigationBar.addTab(searchTab, 0,false);
            navigationBar.addTab(tablesTab, 0,false);
            navigationBar.addTab(matchesTab, 0,true);
            navigationBar.addOnTabSelectedListener(this);

            viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), matchId, teamId, competitionId, paperTab);
            // A limit of 3 with four pages again keeps every page alive once it has been created.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setAdapter(viewPagerAdapter);

            // Only "1" to "4" are valid here. A "5" falls to default and opens index 0, because
            // this branch has no fifth tab.
            if(StringUtils.isNotNullOrEmpty(home)) {
                switch (home){
                    case "1" :
                        viewPager.setCurrentItem(0);
                        currentPosition = 0;
                        if(navigationBar != null && navigationBar.getTabAt(0) != null)
                            navigationBar.getTabAt(0).select();
                        break;
                    case "2" :
                        viewPager.setCurrentItem(1);
                        currentPosition = 1;
                        if(navigationBar != null && navigationBar.getTabAt(1) != null)
                            navigationBar.getTabAt(1).select();
                        break;
                    case "3" :
                        viewPager.setCurrentItem(2);
                        currentPosition = 2;
                        if(navigationBar != null && navigationBar.getTabAt(2) != null)
                            navigationBar.getTabAt(2).select();
                        break;
                    case "4" :
                        viewPager.setCurrentItem(3);
                        currentPosition = 3;
                        if(navigationBar != null && navigationBar.getTabAt(3) != null)
                            navigationBar.getTabAt(3).select();
                        break;
                    default :
                        viewPager.setCurrentItem(0);
                        currentPosition = 0;
                        if(navigationBar != null && navigationBar.getTabAt(0) != null)
                            navigationBar.getTabAt(0).select();
                        break;
                }
            }else {
                currentPosition = 0;
                viewPager.setCurrentItem(0);
                if(navigationBar != null && navigationBar.getTabAt(0) != null)
                    navigationBar.getTabAt(0).select();
            }

        }
    }

    /**
     * Passes the back press to the visible page and returns that page's answer. It returns false
     * when the page at the current position has not been instantiated yet. Each page fragment must
     * implement OnBackPressListener, because the cast is made without a check.
     */
    public boolean onBackPress() {
        boolean result;

        OnBackPressListener currentFragment = (OnBackPressListener) viewPagerAdapter.getRegisteredFragment(viewPager.getCurrentItem());
        if(currentFragment != null){
            result = currentFragment.onBackPress();
        }else{
            result = false;
        }

        return result;
    }

    ////////////////////
    /// Tablayout ///

    public void onTabSelected(TabLayout.Tab tab) {
        // smoothScroll is false, so switching tabs jumps straight to the page instead of animating
        // through the pages between.
        viewPager.setCurrentItem(tab.getPosition(), false);
        currentPosition = tab.getPosition();
    }

    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the active tab again is forwarded to the current page's onTabReselected. Nothing
     * happens if no page is registered at that position.
     */
    public void onTabReselected(TabLayout.Tab tab) {
        OnBackPressListener currentFragment = (OnBackPressListener) viewPagerAdapter.getRegisteredFragment(viewPager.getCurrentItem());
        if(currentFragment != null){
            currentFragment.onTabReselected();
        }
    }

    public void onBackPressed() {

    }

    ////////////////////
    /// Fragment navigation ///

    private void addFragment(Fragment fragment, FragmentManager fragmentManager){
        // A null manager or null fragment makes the call a no-op, so callers can pass results
        // through without checking them.
        if (fragmentManager != null && fragment != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The fragment currently in R.id.root_frame is hidden rather than replaced, so it
            // keeps its view and state. Popping the back stack entry undoes both the hide and the
            // add, which brings it back.
            ft.hide(fragmentManager.findFragmentById(R.id.root_frame));
            ft.add(R.id.root_frame, fragment);
            viewPagerAdapter.getRegisteredFragment(viewPager.getCurrentItem());
            ft.addToBackStack(null);
            // Allowing state loss lets navigation happen after onSaveInstanceState without an
            // IllegalStateException. In that case the transaction may be missing when the state is
            // restored.
            ft.commitAllowingStateLoss();
        }
    }

    /// listener match

    public void onMatchClicked(MatchContent matchContent, FragmentManager fragmentManager) {
        // A single match is wrapped in a one-element list with position 0. For example, a match id
        // "42" opens the swipe screen on ["42"] at index 0. matchScore must be non-null, because
        // its final score is read here.
        if (fragmentManager != null && matchContent != null) {
            List<String> matchIds = new ArrayList<>();
            matchIds.add(matchContent.matchId);
            MatchesSwipeFragment matchesSwipeFragment = MatchesSwipeFragment.newInstance(
                    matchIds,
                    0,
                    matchContent.homeName,
                    matchContent.awayName,
                    matchContent.homeId,
                    matchContent.awayId,
                    matchContent.matchScore.getFinalScore(),
                    matchContent.competitionName,
                    null
            );

            addFragment(matchesSwipeFragment, fragmentManager);
        }
    }

    /**
     * Opens the swipe screen over the whole list of ids at the given position. For example, ids
     * [a, b, c] with position 1 starts on b. The header details still come from matchContent.
     */
    public void onMatchClicked(MatchContent matchContent, List<String> matchIds, int position, FragmentManager fragmentManager) {
        if (fragmentManager != null && matchContent != null && matchIds != null) {
            MatchesSwipeFragment matchesSwipeFragment = MatchesSwipeFragment.newInstance(
                    matchIds,
                    position,
                    matchContent.homeName,
                    matchContent.awayName,
                    matchContent.homeId,
                    matchContent.awayId,
                    matchContent.matchScore.getFinalScore(),
                    matchContent.competitionName,
                    null
            );
            addFragment(matchesSwipeFragment, fragmentManager);
        }
    }

    /**
     * Opens the notification level screen in MATCH mode for one match and passes the match date
     * along. An empty matchId is ignored.
     */
    public void onMatchBellClicked(String matchId, String matchDate, FragmentManager fragmentManager) {
        if (fragmentManager != null && StringUtils.isNotNullOrEmpty(matchId)) {
            NotificationLevelFragment notificationLevelFragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.Mode.MATCH, matchId, matchDate) ;
            addFragment(notificationLevelFragment, fragmentManager);
        }
    }

    /**
     * Only the manager and matchId are checked. tab, status and the team names are passed through
     * even when they are null.
     */
    public void openMatchPaper(int tab, String matchId,String status,String homeShortName,String homeName, String awayShortName, String awayName, FragmentManager fragmentManager) {
        if (fragmentManager != null && StringUtils.isNotNullOrEmpty(matchId) ) {
            PaperMatchFragment paperMatchFragment = PaperMatchFragment.newInstance(tab, matchId, status,homeShortName,homeName, awayShortName, awayName ) ;
            addFragment(paperMatchFragment, fragmentManager);
        }
    }

    public void onGlobeClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            MatchRegionFragment matchRegionFragment = MatchRegionFragment.newInstance();
            addFragment(matchRegionFragment, fragmentManager);
        }
    }

    /**
     * No screen is pushed here. The area is only stored in the MatchesSocketFetcher singleton, the
     * manager serves only as a guard, and a null area is passed through unchanged.
     */
    public void onAreaClicked(AreaContent areaContent, FragmentManager fragmentManager) {
        if(fragmentManager != null) {
            MatchesSocketFetcher.getInstance().setSelectedArea(areaContent);
        }
    }

    /// listener competition

    public void onCompetitionClicked(CompetitionContent competitionContent, FragmentManager fragmentManager) {
        // Besides the checked fields, competitionContent.areaContent must be non-null, because its
        // id is read to build the screen.
        if (fragmentManager != null && competitionContent != null && StringUtils.isNotNullOrEmpty(competitionContent.name) && StringUtils.isNotNullOrEmpty(competitionContent.id)) {
            CompetitionFragment competitionFragment = CompetitionFragment.newInstance(competitionContent.id, competitionContent.name, competitionContent.areaContent.id,null);
            addFragment(competitionFragment, fragmentManager);
        }
    }

    /**
     * Only competitionId is required. competitionName and seasonId may be null or empty.
     */
    public void openCompetitionPaper(String competitionId, String competitionName, String seasonId, FragmentManager fragmentManager) {
        if (fragmentManager != null && StringUtils.isNotNullOrEmpty(competitionId)) {
            PaperCompetitionFragment paperCompetitionFragment = PaperCompetitionFragment.newInstance(competitionId, competitionName, seasonId);
            addFragment(paperCompetitionFragment, fragmentManager);
        }
    }

    /**
     * A team from a TeamContent needs both a non-empty id and a non-empty name.
     */
    public void onTeamClicked(TeamContent teamContent, FragmentManager fragmentManager) {
        if (fragmentManager != null && teamContent != null && StringUtils.isNotNullOrEmpty(teamContent.id) && StringUtils.isNotNullOrEmpty(teamContent.name)) {
            TeamFragment teamFragment = TeamFragment.newInstance(teamContent.id, teamContent.name,null);
            addFragment(teamFragment, fragmentManager);
        }
    }

    /**
     * Opens the COMPETITION-mode level screen for a single competition. The team bell below does
     * the same in TEAM mode.
     */
    public void onCompetitionBellClicked(String competitionId, FragmentManager fragmentManager) {
        if (fragmentManager != null && StringUtils.isNotNullOrEmpty(competitionId)) {
            NotificationLevelFragment notificationLevelFragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.Mode.COMPETITION,competitionId);
            addFragment(notificationLevelFragment, fragmentManager);
        }
    }

    public void onTeamBellClicked(String teamId, FragmentManager fragmentManager) {
        if(fragmentManager != null && StringUtils.isNotNullOrEmpty(teamId)) {
            NotificationLevelFragment notificationLevelFragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.Mode.TEAM,teamId);
            addFragment(notificationLevelFragment, fragmentManager);
        }
    }

    ///// listener teams

    public void onTeamClicked(TableRowContent tableRowContent, FragmentManager fragmentManager) {
        // A team picked from a table row follows the same path as the other onTeamClicked
        // overloads, using the row's team id and name.
        if (fragmentManager != null && tableRowContent != null && StringUtils.isNotNullOrEmpty(tableRowContent.teamId) && StringUtils.isNotNullOrEmpty(tableRowContent.teamName)) {
            TeamFragment teamFragment = TeamFragment.newInstance(tableRowContent.teamId, tableRowContent.teamName, null);
            addFragment(teamFragment, fragmentManager);
        }
    }

    public void onTeamClicked(String teamId, String teamName, FragmentManager fragmentManager) {
        if (fragmentManager != null && StringUtils.isNotNullOrEmpty(teamId) && StringUtils.isNotNullOrEmpty(teamName)) {
            TeamFragment teamFragment = TeamFragment.newInstance(teamId, teamName,null);
            addFragment(teamFragment, fragmentManager);
        }
    }

    /**
     * tabPosition is passed through to the team screen without a range check.
     */
    public void openTeamPaper(int tabPosition,String teamId,String teamName,FragmentManager fragmentManager) {
        if (fragmentManager != null && StringUtils.isNotNullOrEmpty(teamId) && StringUtils.isNotNullOrEmpty(teamName)) {
            PaperTeamFragment paperTeamFragment = PaperTeamFragment.newInstance(tabPosition,teamId,teamName) ;
            addFragment(paperTeamFragment, fragmentManager);
        }

    }

    /// Explore

    public void onExploreAllTeamsClicked(FragmentManager fragmentManager) {
        // The explore screens form a chain: the area list opened with a mode string ("teams",
        // "competitions", "addTeams" or "addCompetitions"), then onExploreAreaClicked opens a
        // competition list for an area, then onExploreCompetitionClicked opens that competition's
        // team list.
        if (fragmentManager != null) {
            ExploreAreaListFragment exploreAreaListFragment = ExploreAreaListFragment.newInstance("teams");
            addFragment(exploreAreaListFragment, fragmentManager);
        }
    }

    public void onExploreAllCompetitionsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            ExploreAreaListFragment exploreAreaListFragment = ExploreAreaListFragment.newInstance("competitions");
            addFragment(exploreAreaListFragment, fragmentManager);
        }
    }

    /**
     * Uses the same area list screen as the explore entries, with the "addTeams" mode string
     * instead.
     */
    public void onAddTeamsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            ExploreAreaListFragment exploreAreaListFragment = ExploreAreaListFragment.newInstance("addTeams");
            addFragment(exploreAreaListFragment, fragmentManager);
        }
    }


    public void onAddCompetitionsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            ExploreAreaListFragment exploreAreaListFragment = ExploreAreaListFragment.newInstance("addCompetitions");
            addFragment(exploreAreaListFragment, fragmentManager);
        }
    }


    /**
     * The integer mode comes from the calling screen and is passed on unchanged to the competition
     * list.
     */
    public void onExploreAreaClicked(int mode, AreaContent areaContent, FragmentManager fragmentManager){
        if(fragmentManager != null && areaContent != null) {
            ExploreCompetitionListFragment fragment = ExploreCompetitionListFragment.newInstance(mode, areaContent);
            addFragment(fragment, fragmentManager);
        }
    }

    public void onExploreCompetitionClicked(CompetitionContent competitionContent, FragmentManager fragmentManager) {
        if (fragmentManager != null && competitionContent != null) {
            ExploreTeamListFragment exploreTeamListFragment = ExploreTeamListFragment.newInstance(competitionContent);
            addFragment(exploreTeamListFragment, fragmentManager);
        }
    }

    /**
     * A null or empty keyword is ignored, so no search screen opens for a blank query.
     */
    public void onExploreSearchSent(String searchKeyword, FragmentManager fragmentManager) {
        if (fragmentManager != null && StringUtils.isNotNullOrEmpty(searchKeyword)) {
            ExploreSearchListFragment exploreSearchListFragment = ExploreSearchListFragment.newInstance(searchKeyword);
            addFragment(exploreSearchListFragment, fragmentManager);
        }
    }

    /// Settings

    public void onFavoritesClicked(FragmentManager fragmentManager) {
        // Opens the favorites screen on the TEAM type, which is the same screen onEditTeamsClicked
        // opens.
        if (fragmentManager != null) {
            FavoritesFragment favoritesFragment = FavoritesFragment.newInstance(FavoritesFragment.Type.TEAM);
            addFragment(favoritesFragment, fragmentManager);
        }
    }

    public void onSettingsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            SettingsFragment settingsFragment = SettingsFragment.newInstance();
            addFragment(settingsFragment, fragmentManager);
        }
    }

    public void onEditTeamsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FavoritesFragment favoritesFragment = FavoritesFragment.newInstance(FavoritesFragment.Type.TEAM);
            addFragment(favoritesFragment, fragmentManager);
        }
    }


    /**
     * Opens favorites on the COMPETITION type instead of TEAM.
     */
    public void onEditCompetitionsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            FavoritesFragment favoritesFragment = FavoritesFragment.newInstance(FavoritesFragment.Type.COMPETITION);
            addFragment(favoritesFragment, fragmentManager);
        }
    }

    public void onNotificationsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            NotificationsFragment notificationsFragment = NotificationsFragment.newInstance();
            addFragment(notificationsFragment, fragmentManager);
        }
    }

    public void onDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            NotificationsDefaultFragment notificationsDefaultFragment = NotificationsDefaultFragment.newInstance();
            addFragment(notificationsDefaultFragment, fragmentManager);
        }
    }

    /**
     * The three subscription entries differ only in the Type passed: MATCH, TEAM or COMPETITION.
     */
    public void onTodayMatchesNotificationsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            NotificationsSubscriptionsFragment notificationsSubscriptionsFragment = NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.MATCH);
            addFragment(notificationsSubscriptionsFragment, fragmentManager);
        }
    }

    public void onTeamsNotificationsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            NotificationsSubscriptionsFragment notificationsSubscriptionsFragment = NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.TEAM);
            addFragment(notificationsSubscriptionsFragment, fragmentManager);
        }
    }

    public void onCompetitionsNotificationsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            NotificationsSubscriptionsFragment notificationsSubscriptionsFragment = NotificationsSubscriptionsFragment.newInstance(NotificationsSubscriptionsFragment.Type.COMPETITION);
            addFragment(notificationsSubscriptionsFragment, fragmentManager);
        }
    }

    /**
     * Opens a match-specific level screen using the match's id and date. A missing id opens
     * nothing.
     */
    public void onMatchNotificationsClicked(MatchContent matchContent, FragmentManager fragmentManager) {
        if (fragmentManager != null && matchContent != null && StringUtils.isNotNullOrEmpty(matchContent.matchId)) {
            NotificationLevelFragment notificationLevelFragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.Mode.MATCH, matchContent.matchId, matchContent.matchDate);
            addFragment(notificationLevelFragment, fragmentManager);
        }
    }

    /**
     * With no id, NotificationLevelFragment receives only a mode. The three default entries differ
     * only in that mode.
     */
    public void onMatchDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            NotificationLevelFragment notificationLevelFragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.Mode.MATCH);
            addFragment(notificationLevelFragment, fragmentManager);
        }
    }

    public void onCompetitionDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            NotificationLevelFragment notificationLevelFragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.Mode.COMPETITION);
            addFragment(notificationLevelFragment, fragmentManager);
        }
    }

    public void onTeamDefaultNotificationsClicked(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            NotificationLevelFragment notificationLevelFragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.Mode.TEAM);
            addFragment(notificationLevelFragment, fragmentManager);
        }
    }

    /**
     * Opens a competition-specific level screen. An empty competition id is ignored.
     */
    public void onCompetitionNotificationsClicked(CompetitionContent competitionContent, FragmentManager fragmentManager) {
        if (fragmentManager != null && competitionContent != null && StringUtils.isNotNullOrEmpty(competitionContent.id)) {
            NotificationLevelFragment notificationLevelFragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.Mode.COMPETITION, competitionContent.id);
            addFragment(notificationLevelFragment, fragmentManager);
        }
    }

    /**
     * Opens a team-specific level screen. An empty team id is ignored.
     */
    public void onTeamNotificationsClicked(TeamContent teamContent, FragmentManager fragmentManager) {
        if (fragmentManager != null && teamContent != null && StringUtils.isNotNullOrEmpty(teamContent.id)) {
            NotificationLevelFragment notificationLevelFragment = NotificationLevelFragment.newInstance(NotificationLevelFragment.Mode.TEAM, teamContent.id);
            addFragment(notificationLevelFragment, fragmentManager);
        }
    }


    /**
     * Both the id and the name of the area must be non-empty before its tables screen is opened.
     */
    public void onTablesAreaClicked(TablesAreaContent tablesAreaContent, FragmentManager fragmentManager) {
        if (fragmentManager != null && tablesAreaContent != null && StringUtils.isNotNullOrEmpty(tablesAreaContent.id) && StringUtils.isNotNullOrEmpty(tablesAreaContent.name)) {
            TablesAreaFragment tablesAreaFragment = TablesAreaFragment.newInstance(tablesAreaContent.id, tablesAreaContent.name);
            addFragment(tablesAreaFragment, fragmentManager);
        }
    }

    ////////////////////
    /// Destroy FragmentManager ///

    public void onDetach() {
        // After the normal detach, the Fragment class's private mChildFragmentManager field is set
        // to null through reflection. The field name must exist in the support library's Fragment
        // class; otherwise onDetach throws a RuntimeException wrapping the reflection error.
        super.onDetach();
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    ////////////////////
    /// ViewPagerAdapter ///

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Maps page position to the live fragment. Entries are added in instantiateItem and
         * removed in destroyItem.
         */
        SparseArray<Fragment> registeredFragments = new SparseArray<>();
        /**
         * Deep-link values that getItem hands only to the page at position 0.
         */
        String matchId,teamId,competitionId, paperTab;

        public ViewPagerAdapter(FragmentManager fragmentManager, String matchId,String teamId,String competitionId , String paperTab) {
            super(fragmentManager);
            this.matchId = matchId;
            this.teamId = teamId;
            this.competitionId = competitionId;
            this.paperTab = paperTab;
        }

        /**
         * Called only when the pager needs a page that does not already exist.
         * FragmentStatePagerAdapter can instead rebuild a page from saved state without calling
         * this method.
         */
        public Fragment getItem(int position) {
            Fragment result;

            // Both branches build the same pages for positions 0 to 3, and "fr" adds position 4.
            // The null default is reached only outside getCount's range.
            if(LocaleUtils.getCountry().equals("fr")){
                switch (position){
                    case 0:
                        result = RootFragment.newInstance(0, matchId, teamId,competitionId,paperTab);
                        break;
                    case 1:
                        result = RootFragment.newInstance(1);
                        break;
                    case 2:
                        result = RootFragment.newInstance(2);
                        break;
                    case 3:
                        result = RootFragment.newInstance(3);
                        break;
                    case 4:
                        result = RootFragment.newInstance(4);
                        break;
                    default:
                        result = null;
                        break;
                }
            }else{
                switch (position){
                    case 0:
                        result = RootFragment.newInstance(0,matchId,teamId,competitionId, paperTab);
                        break;
                    case 1:
                        result = RootFragment.newInstance(1);
                        break;
                    case 2:
                        result = RootFragment.newInstance(2);
                        break;
                    case 3:
                        result = RootFragment.newInstance(3);
                        break;
                    default:
                        result = null;
                        break;
                }
            }

            return result;
        }

        public int getCount() {
            // Five pages for "fr" and four otherwise, matching the number of tabs built in
            // onActivityCreated.
            return LocaleUtils.getCountry().equals("fr") ? 5 : 4;
        }

        /**
         * super may return a fragment restored from saved state without calling getItem.
         * Registering here records the page in both cases.
         */
        public Object instantiateItem(ViewGroup container,int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);

            return fragment;
        }

        /**
         * The entry is removed before super detaches the fragment, so getRegisteredFragment no
         * longer returns a page that is being destroyed.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            registeredFragments.remove(position);
            super.destroyItem(container,position,object);
        }

        /**
         * Returns null for a position whose page has not been instantiated or has already been
         * destroyed.
         */
        public Fragment getRegisteredFragment(int position) {
            return registeredFragments.get(position);
        }

    }

}
