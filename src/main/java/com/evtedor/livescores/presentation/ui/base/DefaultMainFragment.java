/*
 * Builds the main screen from a fixed tab list, a pager with one page per tab and the bottom tab
 * bar. This fragment listens to the bar, so a tap moves the pager and tells the pages leaving and
 * entering view through PageVisibilityCallback. Back presses go to the drawer first, then to the
 * current page, then back to the first tab. Callbacks from child pages push a new screen into
 * root_frame of the FragmentManager they pass, and share callbacks open the system chooser.
 */
package com.evtedor.livescores.presentation.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.data.entities.shared.competition.Competition;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import perform.goal.android.ui.shared.PageVisibilityCallback;

/** The main screen: bottom tabs, each a RootFragment page, with the settings drawer beside them. */
public class DefaultMainFragment extends BaseMainFragment implements TabLayout.OnTabSelectedListener {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Three tabs are fixed here, and the adapter takes its page count and positions from this
        // list, so position 0 is the matches list.
        tabOrder = Arrays.asList(RootFragmentChild.FRAGMENT_MATCHES_LIST, RootFragmentChild.FRAGMENT_TABLES, RootFragmentChild.FRAGMENT_NEWS);
        initTabDetailMap();
        createBottomNavigationTabs();
        navigationBar.addOnTabSelectedListener(this);
        // The matches page is built in advance with the deep-link fields, and the adapter returns
        // this instance for the matches tab instead of a plain RootFragment.
        RootFragment deepLinkedPage = RootFragment.newInstance(RootFragmentChild.FRAGMENT_MATCHES_LIST, matchId, playerId, basketMatchId,
                tennisMatchId, volleyMatchId, rugbyMatchId, teamId, volleyTeamId, basketPlayerId, volleyPlayerId, whichTeam, competitionId,
                volleyCompetitionId, newsUid, paperTab, videoUuid, marketId, bettingType, proTab, innovationTab, rankingTab, formula1Tab,
                myTeamLineupTab, homeFootballTab, homeBasketballTab, homeVolleyballTab, homeTennisTab, homeFireTab, onedioNewsTab, sportsOnTvTab,
                onedioQuizTab, legionnaires, formula1StandingsTab, cotesBootees, transferAgendaOfficial, rugbyCompetitionId, tvChannelType,
                gamesTab, horseRacingTab);
        viewPagerAdapter = new MainViewPagerAdapter(getChildFragmentManager(), tabOrder, RootFragmentChild.FRAGMENT_MATCHES_LIST, deepLinkedPage);
        // A limit of size minus one, 2 for three tabs, keeps every created page alive, so pages
        // stay in the adapter's registry and are not rebuilt on a tab switch.
        viewPager.setOffscreenPageLimit(tabOrder.size() - 1);
        viewPager.setAdapter(viewPagerAdapter);
        // A requested tab wins only when it is in tabOrder; a null or absent tab gives -1 and the
        // stored selectedTabIndex is used instead, while FRAGMENT_NEWS gives 2.
        int index = tabToSelect != null ? tabOrder.indexOf(tabToSelect) : -1;
        selectTabAt(index >= 0 ? index : selectedTabIndex);
        // The drawer is created only on a fresh start, not when restoring from saved state, while
        // its listener is attached in both cases.
        if (savedInstanceState == null) {
            createDrawerLayout(false);
        }
        drawerListener();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The stored position is what onViewCreated falls back to when no requested tab matches;
        // false jumps to the page without a scroll animation.
        selectedTabIndex = tab.getPosition();
        viewPager.setCurrentItem(selectedTabIndex, false);
        notifyPageVisibility(selectedTabIndex, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // The page losing focus is told false, and onTabSelected tells the new one true.
        notifyPageVisibility(tab.getPosition(), false);
    }

    private void notifyPageVisibility(int position, boolean visible) {
        // The registry yields null while the adapter is unset or the page has not been
        // instantiated, and then nothing is notified.
        Fragment page = viewPagerAdapter == null ? null : viewPagerAdapter.getRegisteredFragment(position);
        if (page instanceof PageVisibilityCallback) {
            ((PageVisibilityCallback) page).onPageVisibilityChanged(visible);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // A second tap on the current tab is forwarded to its page; pages that do not implement
        // OnBackPressListener ignore it.
        Fragment current = viewPagerAdapter.getRegisteredFragment(viewPager.getCurrentItem());
        if (current instanceof OnBackPressListener) {
            ((OnBackPressListener) current).onTabReselected();
        }
    }

    @Override
    protected void addFragment(Fragment fragment, FragmentManager fragmentManager) {
        // This form always records the push on the back stack, so Back pops the new screen and
        // shows the hidden one again.
        addFragment(fragment, fragmentManager, true);
    }

    @Override
    protected void addFragment(Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack) {
        if (fragment == null || fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The screen in root_frame is hidden rather than replaced, so it keeps its state, and
        // popping this transaction shows it again.
        Fragment shown = fragmentManager.findFragmentById(R.id.root_frame);
        if (shown != null) {
            transaction.hide(shown);
        }
        transaction.add(R.id.root_frame, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // This commit still runs after the host has saved its state, but the push may then be
        // missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void toggleDrawer(Boolean isFirst) {
        // With no drawer the call does nothing; otherwise the start-edge drawer flips between open
        // and closed.
        if (drawerLayout == null) {
            return;
        }
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onToggleDrawer() {
        toggleDrawer(Boolean.FALSE);
    }

    @Override
    public boolean onBackPress() {
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return true;
        }
        if (viewPagerAdapter == null || viewPager == null) {
            return false;
        }
        // Next, the current page may go back within its own screens, and true from it ends
        // handling here.
        Fragment current = viewPagerAdapter.getRegisteredFragment(viewPager.getCurrentItem());
        if (current instanceof OnBackPressListener && ((OnBackPressListener) current).onBackPress()) {
            return true;
        }
        // On News (2) with nothing to pop, Back selects Matches (0) and is consumed; on Matches it
        // returns false, leaving the press to the caller.
        if (viewPager.getCurrentItem() != 0) {
            selectTabAt(0);
            return true;
        }
        return false;
    }

    @Override
    public void onCotesTabFromFavorites(FragmentManager fragmentManager) {
        // All three betting callbacks push the same list, built with a null argument.
        addFragment(fragmentFactory.newCotesBooteesListFragment(null), fragmentManager);
    }

    @Override
    public void onCotesButtonTabFromTable(FragmentManager fragmentManager) {
        addFragment(fragmentFactory.newCotesBooteesListFragment(null), fragmentManager);
    }

    @Override
    public void onMatchBettingClicked(FragmentManager fragmentManager) {
        addFragment(fragmentFactory.newCotesBooteesListFragment(null), fragmentManager);
    }

    @Override
    public void onOnedioFireBaseSlideImpressionEvent() {
    }

    @Override
    public void onOnedioFireBaseClickEvent(String news) {
    }

    @Override
    public void navigateToOnedioNewsFragment(@Nullable String newsId, FragmentManager fragmentManager) {
        addFragment(fragmentFactory.newNewsByTypeFragmentInstance(newsId), fragmentManager);
    }

    @Override
    public void navigateToOnedioQuizFragment(@Nullable String quizId, FragmentManager fragmentManager) {
        addFragment(fragmentFactory.newOnedioQuizFragmentInstance(quizId), fragmentManager);
    }

    @Override
    public void onSharePlayerClicked(String title, String url) {
        share(title, url);
    }

    @Override
    public void onShareTeamClicked(String title, String url) {
        share(title, url);
    }

    @Override
    public void onShareCompetition(String title, String url) {
        share(title, url);
    }

    @Override
    public void onLoadTransferAgendaFragment(String transferModel, FragmentManager fragmentManager) {
        addFragment(fragmentFactory.newReportListFragment(transferModel, null), fragmentManager);
    }

    @Override
    public void onTransferAgendaPlayerClick(PlayerContent playerContent, FragmentManager fragmentManager, boolean isFromTransferAgenda, boolean isOfficial) {
        // A null player pushes nothing.
        if (playerContent == null) {
            return;
        }
        addFragment(fragmentFactory.newPlayerFragmentInstance(playerContent, null), fragmentManager);
    }

    @Override
    public void onVolleyballCompetitionClicked(Competition competition, FragmentManager fragmentManager) {
        if (competition == null) {
            return;
        }
        // Competition is converted field by field: the numeric id as text, else uuid, and a
        // missing area or season becomes null; for example id 42, no area and season 7 give ("42",
        // null, null, name, "7", null).
        VolleyballCompetitionContent content = new VolleyballCompetitionContent(
                competition.id != null ? String.valueOf(competition.id) : competition.uuid,
                competition.area != null && competition.area.id != null ? String.valueOf(competition.area.id) : null,
                competition.area != null ? competition.area.code : null,
                competition.name,
                competition.seasonId != null ? String.valueOf(competition.seasonId) : null,
                null);
        addFragment(fragmentFactory.newVolleyBallCompetitionFragmentInstance(content, null), fragmentManager);
    }

    @Override
    public void onVolleyMatchClicked(VolleyballMatchContent volleyMatch, String tab, FragmentManager fragmentManager) {
        if (volleyMatch == null) {
            return;
        }
        addFragment(fragmentFactory.newVolleyballMatchFragmentInstance(volleyMatch, tab, null), fragmentManager);
    }

    private void share(String title, String url) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        // The title serves as both subject and chooser title, and the url is the whole plain-text
        // body.
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
        safedk_Fragment_startActivity(this, Intent.createChooser(sharingIntent, title));
    }
}
