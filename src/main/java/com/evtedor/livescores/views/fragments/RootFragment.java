/*
 * Hosts one bottom tab's content in the R.id.root_frame container of its child fragment manager.
 * It picks the tab's root screen by index from a list that depends on the device country, then
 * optionally stacks a deep-linked match, competition or team screen on top through the back stack.
 * Back presses and tab reselection are handed to BackPressImpl, and visibility hints are passed on
 * to the children. On detach it clears the support Fragment's private child manager by reflection.
 */
package com.evtedor.livescores.views.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.match.Score;
import com.evtedor.livescores.utils.LocaleUtils;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.views.fragments.betting.BettingFragment;
import com.evtedor.livescores.views.fragments.competition.CompetitionFragment;
import com.evtedor.livescores.views.fragments.explore.ExploreFragment;
import com.evtedor.livescores.views.fragments.home.BackPressImpl;
import com.evtedor.livescores.views.fragments.home.OnBackPressListener;
import com.evtedor.livescores.views.fragments.match.MatchesListFragment;
import com.evtedor.livescores.views.fragments.match.MatchesSwipeFragment;
import com.evtedor.livescores.views.fragments.settings.SettingsFragment;
import com.evtedor.livescores.views.fragments.tables.TablesFragment;
import com.evtedor.livescores.views.fragments.team.TeamFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class RootFragment extends Fragment implements OnBackPressListener {

    /**
     * Copied from the arguments in onCreate. The ids and paperTab stay null when the fragment is
     * built with the one-argument newInstance, so no deep link opens.
     */
    private int homeTab;
    private String matchId;
    private String teamId;
    private String competitionId;
    private String paperTab;

    /**
     * The argument keys here must match the ones onCreate reads. "match", "competition" and "team"
     * feed the single deep link chosen in onActivityCreated.
     */
    public static RootFragment newInstance(int homeTab, String matchId, String teamId, String competitionId, String paperTab) {
        RootFragment fragment = new RootFragment();
        Bundle args = new Bundle();
        args.putInt("homeTab", homeTab);
        args.putString("match", matchId);
        args.putString("team", teamId);
        args.putString("competition", competitionId);
        args.putString("paperTab", paperTab);
        fragment.setArguments(args);
        return fragment;
    }

    public static RootFragment newInstance(int homeTab) {
        RootFragment fragment = new RootFragment();
        Bundle args = new Bundle();
        args.putInt("homeTab", homeTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, homeTab stays 0, which selects the matches list.
        if (getArguments() != null) {
            homeTab = getArguments().getInt("homeTab");
            matchId = getArguments().getString("match");
            teamId = getArguments().getString("team");
            competitionId = getArguments().getString("competition");
            paperTab = getArguments().getString("paperTab");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_root, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Children kept by the child manager across a rotation or reattach are not built again.
        if (getChildFragmentManager().findFragmentById(R.id.root_frame) != null) {
            return;
        }

        // In the "fr" branch index 3 opens betting and index 4 opens settings. Elsewhere index 3
        // is settings, and any other index, such as 4 outside "fr", falls back to the matches
        // list.
        if (LocaleUtils.getCountry().equals("fr")) {
            switch (homeTab) {
                case 0:
                    // commitAllowingStateLoss lets the replace go ahead even after the host state
                    // has been saved, where commit would throw IllegalStateException. A
                    // transaction committed that way can be lost on restore.
                    getChildFragmentManager().beginTransaction().replace(R.id.root_frame, new MatchesListFragment()).commitAllowingStateLoss();
                    break;
                case 1:
                    getChildFragmentManager().beginTransaction().replace(R.id.root_frame, new TablesFragment()).commitAllowingStateLoss();
                    break;
                case 2:
                    getChildFragmentManager().beginTransaction().replace(R.id.root_frame, new ExploreFragment()).commitAllowingStateLoss();
                    break;
                case 3:
                    getChildFragmentManager().beginTransaction().replace(R.id.root_frame, new BettingFragment()).commitAllowingStateLoss();
                    break;
                case 4:
                    getChildFragmentManager().beginTransaction().replace(R.id.root_frame, new SettingsFragment()).commitAllowingStateLoss();
                    break;
                default:
                    getChildFragmentManager().beginTransaction().replace(R.id.root_frame, new MatchesListFragment()).commitAllowingStateLoss();
                    break;
            }
        } else {
            switch (homeTab) {
                case 0:
                    getChildFragmentManager().beginTransaction().replace(R.id.root_frame, new MatchesListFragment()).commitAllowingStateLoss();
                    break;
                case 1:
                    getChildFragmentManager().beginTransaction().replace(R.id.root_frame, new TablesFragment()).commitAllowingStateLoss();
                    break;
                case 2:
                    getChildFragmentManager().beginTransaction().replace(R.id.root_frame, new ExploreFragment()).commitAllowingStateLoss();
                    break;
                case 3:
                    getChildFragmentManager().beginTransaction().replace(R.id.root_frame, new SettingsFragment()).commitAllowingStateLoss();
                    break;
                default:
                    getChildFragmentManager().beginTransaction().replace(R.id.root_frame, new MatchesListFragment()).commitAllowingStateLoss();
                    break;
            }
        }

        // Only one deep link opens, checked in the order match, competition, team. A non-empty
        // paperTab is passed on, and an empty one is passed as null.
        if (StringUtils.isNotNullOrEmpty(matchId)) {
            if (StringUtils.isNotNullOrEmpty(paperTab)) {
                ArrayList<String> ids = new ArrayList<>();
                ids.add(matchId);
                // The match screen receives a list holding just this id, with the other text
                // fields empty and Score.NO_SCORE.
                MatchesSwipeFragment matchesSwipeFragment = MatchesSwipeFragment.newInstance(ids, 0, "", "", "", "", Score.NO_SCORE, "", paperTab);
                addFragmentViaDeepLinking(matchesSwipeFragment);
            } else {
                ArrayList<String> ids = new ArrayList<>();
                ids.add(matchId);
                MatchesSwipeFragment matchesSwipeFragment = MatchesSwipeFragment.newInstance(ids, 0, "", "", "", "", Score.NO_SCORE, "", null);
                addFragmentViaDeepLinking(matchesSwipeFragment);
            }
        } else if (StringUtils.isNotNullOrEmpty(competitionId)) {
            if (StringUtils.isNotNullOrEmpty(paperTab)) {
                CompetitionFragment competitionFragment = CompetitionFragment.newInstance(competitionId, "", "", paperTab);
                addFragmentViaDeepLinking(competitionFragment);
            } else {
                CompetitionFragment competitionFragment = CompetitionFragment.newInstance(competitionId, "", "", null);
                addFragmentViaDeepLinking(competitionFragment);
            }
        } else if (StringUtils.isNotNullOrEmpty(teamId)) {
            if (StringUtils.isNotNullOrEmpty(paperTab)) {
                TeamFragment teamFragment = TeamFragment.newInstance(teamId, "", paperTab);
                addFragmentViaDeepLinking(teamFragment);
            } else {
                TeamFragment teamFragment = TeamFragment.newInstance(teamId, "", null);
                addFragmentViaDeepLinking(teamFragment);
            }
        }
    }

    /**
     * Adds the screen on top of the tab root instead of replacing it and records the transaction
     * on the back stack, so back removes the deep-linked screen and shows the root again. A call
     * before the fragment is added, or with a null fragment, does nothing.
     */
    public void addFragmentViaDeepLinking(Fragment fragment) {
        if (isAdded() && getChildFragmentManager() != null && fragment != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // Uses plain commit, which throws IllegalStateException if the state has already been
            // saved, unlike the root replace above.
            ft.add(R.id.root_frame, fragment);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Children get the hint only once this fragment is resumed, so a hint set before then
        // stays on this fragment alone. The inner null check skips empty slots in the child list.
        if (isResumed() && getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment != null) {
                    fragment.setUserVisibleHint(isVisibleToUser);
                }
            }
        }
    }

    @Override
    public boolean onBackPress() {
        // A fresh BackPressImpl wraps this fragment on every call, so this class keeps no
        // back-press state between calls.
        return new BackPressImpl(this).onBackPress();
    }

    @Override
    public void onTabReselected() {
        // Reselecting the tab is also delegated to a new BackPressImpl built around this fragment.
        new BackPressImpl(this).onTabReselected();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Sets the support Fragment's private mChildFragmentManager to null on detach, so the
            // next getChildFragmentManager call builds a new manager instead of reusing the
            // detached one. This also means the root-frame check in onActivityCreated finds no
            // children after a reattach.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            // If the field is not found or cannot be set, detach fails with a RuntimeException
            // wrapping the cause.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
