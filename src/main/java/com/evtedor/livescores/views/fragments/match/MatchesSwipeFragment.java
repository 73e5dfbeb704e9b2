/*
 * Lets the user swipe between the matches of a list, with one MatchFragment per match id, starting
 * at the chosen position. onCreate reads the arguments built by newInstance and passes them into
 * ViewPagerAdapter. The adapter creates each page with the full id list, its own position, the
 * starting position, and the team, score, competition and tab values of the opened match. It keeps
 * weak references to live pages, so a page change can mark the newly selected match as opened by
 * Swipe. Display and hide notifications from the base class are forwarded to every added
 * MatchFragment child as onShow and onUnshow.
 */
package com.evtedor.livescores.views.fragments.match;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.capabilities.match.Score;
import com.evtedor.livescores.mvp.base.MvpFragment;
import com.evtedor.livescores.mvp.base.MvpPresenter;
import com.evtedor.livescores.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MatchesSwipeFragment extends MvpFragment {
    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Index into ids of the match shown first; it is also handed to every page.
     */
    private int currentPosition = 0;
    private String home = "";
    private String away = "";
    private String homeId;
    private String awayId;
    private Score score = Score.NO_SCORE;
    private String competition = "";
    private String deepLinkingTab;

    /**
     * Match ids in swipe order; the page count equals its size.
     */
    private ArrayList<String> ids = new ArrayList<>();

    /**
     * Becomes true only after the page change listener is registered at the end of onViewCreated.
     */
    private boolean isCreated = false;
    /**
     * Set true already in onCreate, so isDisplayed reports true before the first onDisplay call.
     */
    private boolean displayed = false;


    public static MatchesSwipeFragment newInstance(List<String> ids,
                                                   int currentPosition,
                                                   String home,
                                                   String away,
                                                   String homeId,
                                                   String awayId,
                                                   Score score,
                                                   String competition,
                                                   String deepLinkingTab) {
        MatchesSwipeFragment fragment = new MatchesSwipeFragment();
        Bundle args = new Bundle();
        // The ids are copied into a new ArrayList, so later changes to the caller's list don't
        // reach the fragment; a null list throws here.
        args.putStringArrayList("matchIds", new ArrayList<>(ids));
        args.putInt("matchPosition", currentPosition);
        args.putString("teamName", home);
        args.putString("teamAway", away);
        args.putString("teamHomeId", homeId);
        args.putString("teamAwayId", awayId);
        args.putString("competition", competition);
        args.putParcelable("score", score);
        args.putString("matchTab", deepLinkingTab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        displayed = true;
        if (args != null) {
            // The keys must match those written in newInstance; a missing matchPosition falls back
            // to 0.
            ids = args.getStringArrayList("matchIds");
            currentPosition = args.getInt("matchPosition", 0);
            home = args.getString("teamName");
            away = args.getString("teamAway");
            homeId = args.getString("teamHomeId");
            awayId = args.getString("teamAwayId");
            score = args.getParcelable("score");
            competition = args.getString("competition");
            deepLinkingTab = args.getString("matchTab");
        }
    }


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pager, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), ids, currentPosition, home, away, homeId, awayId, score, competition, deepLinkingTab);
        viewPager.setAdapter(viewPagerAdapter);
        // The starting page is selected before the listener is added, so it is not marked as
        // opened by Swipe; only later page changes are.
        viewPager.setCurrentItem(currentPosition);
        // Keeps one page on each side of the current one created.
        viewPager.setOffscreenPageLimit(1);
        // A 10 dp gap between pages, converted to pixels and filled with the header color
        // resource.
        viewPager.setPageMargin(Utils.convertDpToPixel(10));
        viewPager.setPageMarginDrawable(R.color.DesignColorSlateBlueHeader);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (viewPagerAdapter != null && isCreated) {
                    Fragment fragment = viewPagerAdapter.getFragment(position);
                    if (fragment != null) {
                        ((MatchFragment) fragment).setOpenedMode("Swipe");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        isCreated = true;
    }

    @Override
    protected MvpPresenter createPresenter() {
        // No presenter is created; this fragment only hosts the pager.
        return null;
    }

    @Override
    protected void onDisplay() {
        // Each added MatchFragment child is told it is shown; null slots and other child fragments
        // are skipped.
        if (getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment != null && fragment.isAdded() && fragment instanceof MatchFragment) {
                    ((MatchFragment) fragment).onShow();
                }
            }
        }
        displayed = true;
    }

    @Override
    protected void onHide() {
        if (getChildFragmentManager() != null && getChildFragmentManager().getFragments() != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment != null && fragment.isAdded() && fragment instanceof MatchFragment) {
                    ((MatchFragment) fragment).onUnshow();
                }
            }
        }
        displayed = false;
    }

    public boolean isDisplayed() {
        return displayed;
    }

    /**
     * Builds MatchFragment pages on demand and tracks the live ones by position.
     */
    public static class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> ids;
        private int currentPosition;
        private String home;
        private String away;

        private String homeId;
        private String awayId;
        private Score score = Score.NO_SCORE;
        private String competition;
        private String deeplinkingTab;

        /**
         * Maps position to live page. The weak references don't keep a page alive, and entries are
         * removed in destroyItem.
         */
        private final SparseArray<WeakReference<Fragment>> instantiatedFragments = new SparseArray<>();

        public ViewPagerAdapter(FragmentManager fm, List<String> ids, int currentPosition, String home, String away, String homeId, String awayId, Score score, String competition, String deeplinkingTab) {
            super(fm);
            this.ids = ids;
            this.currentPosition = currentPosition;
            this.home = home;
            this.away = away;
            this.homeId = homeId;
            this.awayId = awayId;
            this.score = score;
            this.competition = competition;
            this.deeplinkingTab = deeplinkingTab;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a fresh copy of the id list plus the starting position and the opened
            // match's details; only position differs between pages.
            return MatchFragment.newInstance(position, new ArrayList<>(ids), currentPosition, home, away, homeId, awayId, score, competition, deeplinkingTab);
        }

        @Override
        public int getCount() {
            return ids.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and recreate every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public Parcelable saveState() {
            // Returning null means this adapter saves no page states, so pages are rebuilt from
            // their arguments after a restore.
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns either an existing fragment or one from getItem; either way it is
            // recorded for getFragment.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            instantiatedFragments.put(position, new WeakReference<>(fragment));
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            instantiatedFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Nullable
        public Fragment getFragment(int position) {
            // Null when the position was never instantiated or has been destroyed, or when the
            // fragment was garbage-collected.
            WeakReference<Fragment> wr = instantiatedFragments.get(position);
            return wr != null ? wr.get() : null;
        }
    }
}
