/*
 * Renders a team lineup row as a swipeable carousel of up to four pitch pages: the lineup pitch,
 * average positions, touch map and heat map. The delegate claims LineupsPitchRow items and hands
 * them to ViewHolderPitch, which builds the page views on its first bind and keeps them in an
 * ordered list that backs a PagerAdapter. Later binds rebind the same widgets in their slots and
 * notify the adapter. Which pages exist depends on the data in the row. Forward and back buttons
 * and a page-change listener move one page at a time, relabel the buttons and report each move to
 * MatchLineupListener. In RTL locales the pager is mirrored and the dot indicator is driven by
 * hand.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterDelegate;
import com.evtedor.android.adapter.BaseViewHolder;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.data.entities.football.match.HeatMapTeam;
import com.evtedor.livescores.data.entities.football.match.TouchMapTeam;
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer;
import com.evtedor.livescores.di.widget.DynamicHeightViewPager;
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineupListener;
import com.evtedor.livescores.presentation.ui.football.match.lineup.PitchViewZoomListener;
import com.evtedor.livescores.presentation.ui.football.match.lineup.pitchZoom.PitchZoomFragment;
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupsPitchRow;
import com.evtedor.livescores.presentation.views.widget.AveragePositionsWidget;
import com.evtedor.livescores.presentation.views.widget.HeatMapWidget;
import com.evtedor.livescores.presentation.views.widget.PitchWidget;
import com.evtedor.livescores.presentation.views.widget.TouchMapWidget;
import com.evtedor.livescores.utils.RTLUtils;
import com.rd.PageIndicatorView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Matches LineupsPitchRow items and creates and binds ViewHolderPitch for them; its fields are
 * only passed on to each new holder.
 */
public class LineupsPitchDelegate extends AdapterDelegate<List<DisplayableItem>> {

    private final MatchLineupListener mListener;
    private final AppVariants appVariants;
    private final PitchViewZoomListener pitchViewZoomListener;
    private final HeatMapCacheImageContainer heatMapCacheImageContainer;
    private final LanguageHelper languageHelper;
    private final LocaleHelper localeHelper;

    /**
     * Every collaborator is stored as given and passed unchanged to each view holder created in
     * onCreateViewHolder.
     */
    public LineupsPitchDelegate(MatchLineupListener mListener, AppVariants appVariants, PitchViewZoomListener pitchViewZoomListener, HeatMapCacheImageContainer heatMapCacheImageContainer, LanguageHelper languageHelper, LocaleHelper localeHelper) {
        this.mListener = mListener;
        this.appVariants = appVariants;
        this.pitchViewZoomListener = pitchViewZoomListener;
        this.heatMapCacheImageContainer = heatMapCacheImageContainer;
        this.languageHelper = languageHelper;
        this.localeHelper = localeHelper;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // A position is claimed only when its item is a LineupsPitchRow, so the holder's bind
        // always receives that type.
        return items.get(position) instanceof LineupsPitchRow;
    }

    @Override
    @NonNull
    protected BaseViewHolder<LineupsPitchRow> onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolderPitch(parent, mListener, appVariants, pitchViewZoomListener,heatMapCacheImageContainer,languageHelper, localeHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder viewHolder) {
        // The raw holder type takes the item directly; isForViewType has already ensured that this
        // position holds a LineupsPitchRow.
        viewHolder.bind(items.get(position));
    }

    /**
     * Owns the carousel for one row and implements IPitchWidget, so the pitch widget reports
     * player taps back through onPlayerClicked.
     */
    private static class ViewHolderPitch extends BaseViewHolder<LineupsPitchRow> implements PitchWidget.IPitchWidget {

        private final DynamicHeightViewPager pitchViewPager;
        private final PageIndicatorView pitchViewDotsIndicator;
        private final GoalTextView lineupButton;
        private final GoalTextView averagePositionsButton;
        private final ConstraintLayout pitchViewBottomBar;
        FrameLayout searchIcon;

        PitchWidget pithWidget;
        AveragePositionsWidget averagePositionsWidget;
        TouchMapWidget touchMapWidget;

        HeatMapWidget heatMapWidget;
        public HeatMapTeam heatMapTeam;
        private HeatMapCacheImageContainer heatMapCacheImageContainer;

        PitchViewPagerAdapter pitchViewPagerAdapter;
        private final MatchLineupListener mListener;
        private final PitchViewZoomListener pListener;
        private final AppVariants appVariants;
        private final LanguageHelper languageHelper;
        private final LocaleHelper localeHelper;
        /**
         * Ordered pages backing the adapter, where the index is the pager position: 0 pitch, 1
         * average positions, 2 touch map, 3 heat map. The list is created on the first bind.
         */
        private List<View> pitchViews;
        /**
         * Stays false until the end of the first bind. It decides whether widgets are appended to
         * pitchViews or replace an existing slot by index.
         */
        private boolean isLoadedPageBefore = false;
        private boolean isHome = true;
        private String captainShortCode = "";
        /**
         * Cleared whenever a button moves to pages 0 to 2 and set once page 3 is reached. The page
         * listener uses it so that swiping onto the heat map rebinds it only when it is not
         * already open.
         */
        private boolean isHeatMapOpen = false;
        public String mid = "";
        public String teamMid = "";
        public Boolean isClickTeamSelect = true;
        /**
         * Set by the buttons just before setCurrentItem and cleared at the end of onPageSelected.
         * ViewPager dispatches onPageSelected from inside setCurrentItem, so the listener
         * callbacks can tell a tap from a swipe.
         */
        private boolean isButtonClicked = false;
        /**
         * Recomputed on every bind. The page listener reads it on page 2 to decide whether the
         * forward button should offer the heat map.
         */
        private boolean isNeededHeatMapPositionsWidget;


        ViewHolderPitch(ViewGroup parent, MatchLineupListener mListener, AppVariants appVariants, PitchViewZoomListener pListener,HeatMapCacheImageContainer heatMapCacheImageContainer, LanguageHelper languageHelper, LocaleHelper localeHelper) {
            super(parent, R.layout.lineup_pitch);
            this.mListener = mListener;
            this.pListener = pListener;
            this.appVariants = appVariants;
            this.languageHelper = languageHelper;
            this.localeHelper = localeHelper;
            this.heatMapCacheImageContainer = heatMapCacheImageContainer;
            // Looked up once per holder and passed to every bindPlayers call on the pitch.
            this.captainShortCode = languageHelper.getStrKey("captain_short_code");
            pitchViewPager = itemView.findViewById(R.id.pitchViewPager);
            pitchViewDotsIndicator = itemView.findViewById(R.id.pitchViewDotsIndicator);
            lineupButton = itemView.findViewById(R.id.lineupButton);
            averagePositionsButton = itemView.findViewById(R.id.averagePositionsButton);
            pitchViewBottomBar = itemView.findViewById(R.id.pitchViewBottomBar);
            searchIcon = itemView.findViewById(R.id.search_icon_container);
            // With a limit of 3, the current page plus three on either side stay attached, so all
            // four pages remain instantiated and no widget is torn down while swiping.
            pitchViewPager.setOffscreenPageLimit(3);
        }

        @Override
        public void bind(final LineupsPitchRow lineupsPitchRow) {

            lineupButton.setText(languageHelper.getStrKey("line_up_carousel_back"));
            averagePositionsButton.setText(languageHelper.getStrKey("average_position"));

            // The list and the pitch widget are created only on the first bind; later binds reuse
            // the same pitch instance.
            if (!isLoadedPageBefore) {
                pitchViews = new ArrayList<View>();
                pithWidget = new PitchWidget(getContext());
                pithWidget.setPitchLogo(appVariants, languageHelper);
                pithWidget.setPlayerClickedListener(this);
            }
            // These row values are kept in fields because the page listener and the posted
            // heat-map lambdas read them after bind has returned.
            isHome = lineupsPitchRow.home;
            heatMapTeam = lineupsPitchRow.heatMapTeam;
            mid = lineupsPitchRow.mid;
            teamMid = lineupsPitchRow.teamMid;
            isClickTeamSelect = lineupsPitchRow.isClickTeamSelect;
            pithWidget.setPitchBackground(lineupsPitchRow.isPossibleLineup);
            pithWidget.bindPlayers(lineupsPitchRow.lineupMembers, lineupsPitchRow.home, captainShortCode);

            // On the first bind the pitch is appended as page 0; afterwards slot 0 is set to the
            // same instance again.
            if (!isLoadedPageBefore) {
                pitchViews.add(pithWidget);
            } else if (pitchViews != null && !pitchViews.isEmpty()) {
                pitchViews.set(0, pithWidget);
            }

            boolean isNeededAveragePositionsWidget = checkIfNeedAveragePositionsWidget(lineupsPitchRow.lineupMembers);
            boolean isNeededTouchMapPositionsWidget = checkIfNeedTouchMapWidget(lineupsPitchRow.touchMapTeam);
            isNeededHeatMapPositionsWidget = checkIfNeedHeatMapWidget(lineupsPitchRow.heatMapTeam);

            // Example: with touch-map data but no average positions, the average page is still
            // added with isFullStats false, followed by the touch map, for 3 pages, or 4 with
            // heat-map data. With average positions only there are 2 pages, and with neither only
            // the pitch. The heat map is bound only when touch-map data exists.
            if (isNeededTouchMapPositionsWidget && isNeededAveragePositionsWidget){
                bindAveragePositionsLayout(lineupsPitchRow, true);
                bindTouchMapLayout(lineupsPitchRow);
                if (isNeededHeatMapPositionsWidget) {
                    bindHeatMapLayout(lineupsPitchRow);
                }
            }else if (isNeededTouchMapPositionsWidget && !isNeededAveragePositionsWidget){
                bindAveragePositionsLayout(lineupsPitchRow, false);
                bindTouchMapLayout(lineupsPitchRow);
                if (isNeededHeatMapPositionsWidget) {
                    bindHeatMapLayout(lineupsPitchRow);
                }
            }else if (!isNeededTouchMapPositionsWidget && isNeededAveragePositionsWidget){
                bindAveragePositionsLayout(lineupsPitchRow, true);
            }

            // The adapter, the page listener and the button listeners are attached only once;
            // later binds just call notifyDataSetChanged.
            if (!isLoadedPageBefore) {
                pitchViewPagerAdapter = new PitchViewPagerAdapter();
                pitchViewPager.setAdapter(pitchViewPagerAdapter);
                pitchViewPager.addOnPageChangeListener(new ViewPagerChangeListener());
                // The indicator is linked to the pager only in LTR. In RTL,
                // changeViewpagerRotation sets the count and selection by hand.
                if (!RTLUtils.isRTL(Locale.getDefault())){
                    pitchViewDotsIndicator.setViewPager(pitchViewPager);
                }

                // The back button moves one page back from page 1, 2 or 3 and does nothing on page
                // 0.
                lineupButton.setOnClickListener(view -> {
                    if (pitchViewPager.getCurrentItem() == 1){
                        isButtonClicked = true;
                        pitchViewPager.setCurrentItem(0);
                        isHeatMapOpen = false;
                    } else if( pitchViewPager.getCurrentItem() == 2){
                        isButtonClicked = true;
                        pitchViewPager.setCurrentItem(1);
                        isHeatMapOpen = false;
                    } else if( pitchViewPager.getCurrentItem() == 3){
                        isButtonClicked = true;
                        pitchViewPager.setCurrentItem(2);
                        isHeatMapOpen = false;
                    }
                });

                // The forward button moves one page on from page 0, 1 or 2. Moving to page 3 also
                // selects the heat map's first tab and marks it open.
                averagePositionsButton.setOnClickListener(view -> {
                    if (pitchViewPager.getCurrentItem() == 0){
                        isButtonClicked = true;
                        pitchViewPager.setCurrentItem(1);
                        isHeatMapOpen = false;
                    }else if (pitchViewPager.getCurrentItem() == 1){
                        isButtonClicked = true;
                        pitchViewPager.setCurrentItem(2);
                        isHeatMapOpen = false;
                    }else if (pitchViewPager.getCurrentItem() == 2){
                        isButtonClicked = true;
                        pitchViewPager.setCurrentItem(3);
                        heatMapWidget.selectedFistTab();
                        isHeatMapOpen = true;
                    }
                });

                searchIcon.setVisibility(View.VISIBLE);
            } else {

                // The other pages hide the search icon, so it is shown again only while the pitch
                // page is current.
                if (pitchViewPager.getCurrentItem() == 0){
                    searchIcon.setVisibility(View.VISIBLE);
                }
                pitchViewPagerAdapter.notifyDataSetChanged();
            }

            isLoadedPageBefore = true;
            // This listener is set again on every bind. The captured bitmap reaches
            // PitchZoomFragment through a static field before pListener is asked to open the zoom
            // view, so the bitmap must be set first.
            searchIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pitchViewPager.setDrawingCacheEnabled(true);
                    Bitmap bitmap = takePitchScreenShot(pitchViewPager);
                    if (bitmap != null) {
                        PitchZoomFragment.bitmapShare = bitmap;
                        pListener.onPitchImageClick();
                    }
                }
            });

            // The RTL layout is applied again on every bind, so it also covers any pages created
            // in this call.
            if (RTLUtils.isRTL(Locale.getDefault())){
                changeViewpagerRotation();
                adjustUiForLanguage();
                searchIcon.setBackgroundResource(R.drawable.background_search_icon_ar);
            }
        }

        private void changeViewpagerRotation() {
            // In RTL the indicator is not attached to the pager, so its dots are driven by
            // hand. The dot index is the last page index minus the page index, so page 0 starts
            // on the last dot.
            pitchViewDotsIndicator.setCount(pitchViews.size());
            pitchViewDotsIndicator.setSelected(pitchViews.size() - 1 - pitchViewPager.getCurrentItem());
            // In RTL the back button starts hidden; onPageSelected shows it again on pages 1 to 3.
            lineupButton.setVisibility(View.GONE);
            // The whole pager is flipped 180 degrees around Y and each page is flipped again by
            // the transformer. Page content therefore reads normally while the swipe direction is
            // mirrored. Example: with 4 pages, page 0 lights dot 3.
            pitchViewPager.setRotationY(180);
            pitchViewPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            pitchViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    page.setRotationY(180);
                }
            });
        }

        private void adjustUiForLanguage() {
            // The left arrow is first set as leading on the back button and the right arrow as
            // trailing on the forward button. The branch below then places them again: in RTL the
            // forward arrow is leading and the back arrow trailing.
            Drawable drawableLeft = ContextCompat.getDrawable(itemView.getContext(), R.drawable.larger_arrow_left);
            lineupButton.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
            Drawable drawableRight = ContextCompat.getDrawable(itemView.getContext(), R.drawable.larger_arrow_right);
            averagePositionsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            if(RTLUtils.isRTL(Locale.getDefault())){
                averagePositionsButton.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.larger_arrow_right), null, null, null);
                lineupButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.larger_arrow_left), null);
            }else{
                averagePositionsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.larger_arrow_right), null);
                lineupButton.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.larger_arrow_left), null, null, null);
            }
        }


        /**
         * Returns true as soon as any member has at least one of the overall, first-half or
         * second-half average positions. An empty list gives false.
         */
        private boolean checkIfNeedAveragePositionsWidget(List<LineupMember> lineupMembers) {
            boolean isNeededAveragePositionsWidget = false;
            for (LineupMember lineupMember : lineupMembers) {
                if (lineupMember.averagePositions != null && (lineupMember.averagePositions.getOverall() != null || lineupMember.averagePositions.getFirstHalf() != null || lineupMember.averagePositions.getSecondHalf() != null)) {
                    isNeededAveragePositionsWidget = true;
                    break;
                }
            }
            return isNeededAveragePositionsWidget;
        }

        private boolean checkIfNeedTouchMapWidget(TouchMapTeam lineupsTouchMapTeam) {
            boolean isNeededTouchMapPositionsWidget = false;
            // Only the two halves are checked, so a null team or a team with neither half gives
            // false.
            if (lineupsTouchMapTeam != null && (lineupsTouchMapTeam.getFirstHalf() != null || lineupsTouchMapTeam.getSecondHalf() != null))
                isNeededTouchMapPositionsWidget = true;
            return isNeededTouchMapPositionsWidget;
        }

        private boolean checkIfNeedHeatMapWidget(HeatMapTeam lineupsHeatMapTeam) {
            boolean isNeededHeatMapWidget = false;
            // Any one of the overall, first-half or second-half heat maps is enough; a null team
            // gives false.
            if (lineupsHeatMapTeam != null && (lineupsHeatMapTeam.getOverall() != null || lineupsHeatMapTeam.getFirstHalf() != null || lineupsHeatMapTeam.getSecondHalf() != null))
                isNeededHeatMapWidget = true;
            return isNeededHeatMapWidget;
        }

        /**
         * The widget is created on the first bind, or again if it is null. isFullStats is passed
         * on to both the stats tabs and bindPlayers.
         */
        private void bindAveragePositionsLayout(final LineupsPitchRow lineupsPitchRow, boolean isFullStats) {
            if (!isLoadedPageBefore || averagePositionsWidget == null){
                averagePositionsWidget = new AveragePositionsWidget(getContext(), languageHelper);
                averagePositionsWidget.setPitchLogo(appVariants);
            }

            if(averagePositionsWidget == null) {
                pitchViewBottomBar.setVisibility(View.GONE);
            } else {
                pitchViewBottomBar.setVisibility(View.VISIBLE);
            }
            averagePositionsWidget.setStatsTabItems(lineupsPitchRow.lineupMembers, isFullStats);
            averagePositionsWidget.setTeamCrestImage(lineupsPitchRow.teamId);
            averagePositionsWidget.setTeamName(lineupsPitchRow.teamName);

            // Pages are appended only on the first bind. Later binds only replace slot 1 if the
            // list already holds it, so pages are never added after the first bind.
            if (!isLoadedPageBefore) {
                pitchViews.add(averagePositionsWidget);
                searchIcon.setVisibility(View.VISIBLE);
            } else if (pitchViews != null && !pitchViews.isEmpty() && pitchViews.size() > 1) {
                pitchViews.set(1, averagePositionsWidget);
                if (pitchViewPager.getCurrentItem() == 0) searchIcon.setVisibility(View.VISIBLE);
            }
            // Posting defers bindPlayers until the pitch widget's message queue runs it, which is
            // after this bind has returned.
            pithWidget.post(() -> averagePositionsWidget.bindPlayers(lineupsPitchRow.lineupMembers, lineupsPitchRow.home, isFullStats));
        }

        private void bindTouchMapLayout(final LineupsPitchRow lineupsPitchRow) {
            // Created on the first bind, or again if it is null, in the same way as the
            // average-positions widget.
            if (!isLoadedPageBefore || touchMapWidget == null) {
                touchMapWidget = new TouchMapWidget(getContext(), languageHelper);
                touchMapWidget.setPitchLogo(appVariants);
            }

            touchMapWidget.setStatsTabItems(lineupsPitchRow.touchMapTeam);
            touchMapWidget.setTeamCrestImage(lineupsPitchRow.teamId);
            touchMapWidget.setTeamName(lineupsPitchRow.teamName);

            // Appended as page 2 on the first bind; later binds replace slot 2 only when the list
            // has at least three pages.
            if (!isLoadedPageBefore) {
                pitchViews.add(touchMapWidget);
            } else if (pitchViews != null && !pitchViews.isEmpty() && pitchViews.size() > 2) {
                pitchViews.set(2, touchMapWidget);
            }

            // The touch dots are bound through post, which defers the call until after this bind
            // has returned.
            touchMapWidget.post(() -> touchMapWidget.bindTouchDots(lineupsPitchRow.touchMapTeam, lineupsPitchRow.home));
        }

        private void bindHeatMapLayout(final LineupsPitchRow lineupsPitchRow) {
            // Created on the first bind, or again if it is null; the following setters run on
            // every bind.
            if (!isLoadedPageBefore || heatMapWidget == null) {
                heatMapWidget = new HeatMapWidget(getContext(), languageHelper);
                heatMapWidget.setPitchLogo(appVariants);
            }
            heatMapWidget.setStatsTabItems(lineupsPitchRow.heatMapTeam);
            heatMapWidget.setTeamCrestImage(lineupsPitchRow.teamId);
            heatMapWidget.setTeamName(lineupsPitchRow.teamName);

            // Appended as page 3 on the first bind; later binds replace slot 3 only when the list
            // has four pages.
            if (!isLoadedPageBefore) {
                pitchViews.add(heatMapWidget);
            } else if (pitchViews != null && !pitchViews.isEmpty() && pitchViews.size() > 3) {
                pitchViews.set(3, heatMapWidget);
            }

            // This bind passes the row's isClickTeamSelect, while the page listener's rebind on
            // page 3 passes true.
            heatMapWidget.post(() -> heatMapWidget.bindHeatMap(heatMapTeam, isHome, mid, teamMid,isClickTeamSelect, heatMapCacheImageContainer));

        }

        @Override
        public void onPlayerClicked(LineupMember member) {
            // A tap is forwarded only when both the listener and the member are non-null.
            if (mListener != null && member != null) {
                mListener.onPlayerDetailStatsClicked(member);
            }
        }

        /**
         * Serves page views from pitchViews by index, with a count equal to the list size.
         * Existing pages keep their positions on notifyDataSetChanged because getItemPosition
         * keeps PagerAdapter's default, and the slots hold the same instances.
         */
        private class PitchViewPagerAdapter extends PagerAdapter {

            @Override
            @NonNull
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page view is added to the container and also returned as its key, which
                // isViewFromObject compares by identity.
                container.addView(pitchViews.get(position));
                return pitchViews.get(position);
            }

            @Override
            public int getCount() {
                return pitchViews.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The view is removed only from the container; it stays in pitchViews so it can be
                // attached again.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        }

        private class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    averagePositionsButton.setText(languageHelper.getStrKey("average_position"));
                    lineupButton.setVisibility(View.GONE);
                    averagePositionsButton.setVisibility(View.VISIBLE);
                    searchIcon.setVisibility(View.VISIBLE);
                    if (RTLUtils.isRTL(Locale.getDefault())){
                        pitchViewDotsIndicator.setSelected(pitchViews.size() - 1 - position);
                    }
                } else if (position == 1) {
                    lineupButton.setText(languageHelper.getStrKey("line_up_carousel_back"));
                    averagePositionsButton.setText(languageHelper.getStrKey("touch_map_title"));
                    lineupButton.setVisibility(View.VISIBLE);
                    averagePositionsButton.setVisibility(View.VISIBLE);
                    searchIcon.setVisibility(View.GONE);
                    if (RTLUtils.isRTL(Locale.getDefault())){
                        pitchViewDotsIndicator.setSelected(pitchViews.size() - 1 - position);
                    }
                } else if (position == 2) {
                    lineupButton.setText(languageHelper.getStrKey("average_position"));
                    lineupButton.setVisibility(View.VISIBLE);
                    searchIcon.setVisibility(View.GONE);
                    if (isNeededHeatMapPositionsWidget) {
                        averagePositionsButton.setText(languageHelper.getStrKey("heat_map_title"));
                        averagePositionsButton.setVisibility(View.VISIBLE);
                    } else {
                        averagePositionsButton.setVisibility(View.GONE);
                    }
                    if (RTLUtils.isRTL(Locale.getDefault())){
                        pitchViewDotsIndicator.setSelected(pitchViews.size() - 1 - position);
                    }
                } else if (position == 3) {
                    // The first tab is selected each time the heat map is reached, but the map is
                    // rebound, with isClickTeamSelect forced to true, only when it is not already
                    // marked open.
                    heatMapWidget.selectedFistTab();
                    if (!isHeatMapOpen){
                        heatMapWidget.post(() -> heatMapWidget.bindHeatMap(heatMapTeam, isHome, mid, teamMid,true, heatMapCacheImageContainer));
                        isHeatMapOpen = true;
                    }

                    lineupButton.setText(languageHelper.getStrKey("touch_map_title"));
                    lineupButton.setVisibility(View.VISIBLE);
                    averagePositionsButton.setVisibility(View.GONE);
                    searchIcon.setVisibility(View.GONE);
                    if (RTLUtils.isRTL(Locale.getDefault())){
                        pitchViewDotsIndicator.setSelected(pitchViews.size() - 1 - position);
                    }
                }

                // Arrivals at pages 1 to 3 are reported with the tap flag; page 0 is not reported.
                // The flag is then cleared so that the next swipe reports false.
                if (position == 1) {
                    mListener.onAvarageClickOrSwipe(isHome, isButtonClicked);
                } else if (position == 2) {
                    mListener.onTouchMapClickOrSwipe(isHome, isButtonClicked);
                } else if (position == 3) {
                    mListener.onHeatMapClickOrSwipe(isHome, isButtonClicked);
                }
                isButtonClicked = false;
            }
            @Override
            public void onPageScrollStateChanged(int i) { }
        }


        /**
         * Draws the view into a new ARGB_8888 bitmap of the same size, so a view with zero width
         * or height makes createBitmap throw IllegalArgumentException.
         */
        public Bitmap takePitchScreenShot(View u) {
            Bitmap b = Bitmap.createBitmap(u.getWidth(), u.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            // The pager is mirrored in RTL, so mirror the capture back
            if (RTLUtils.isRTL(Locale.getDefault())){
                // The mirror is about the centre. For example, on a view 400 pixels wide, x = 0
                // maps to 400 and x = 100 maps to 300.
                c.scale(-1, 1, u.getWidth() / 2.0F, u.getHeight() / 2.0F);
            }
            Path clip = new Path();

            // The clip covers the whole bitmap with corners of radius 18 pixels. Pixels outside
            // the clip stay transparent because the bitmap has an alpha channel.
            clip.addRoundRect(new RectF(0, 0, c.getWidth(), c.getHeight()), 18, 18, Path.Direction.CW);
            c.clipPath(clip);
            u.draw(c);

            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.PNG, 90, bs);
            return b;
        }
    }
}
