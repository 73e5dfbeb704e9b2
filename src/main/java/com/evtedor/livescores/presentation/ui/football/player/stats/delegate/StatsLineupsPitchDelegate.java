/*
 * Shows a player's touch map and heat map as two swipeable pitch pages inside a list row. The
 * delegate takes each StatsTouchMapRow item and builds a ViewHolderPitch with the team, player and
 * match identifiers. On each bind the holder fills pitchViews with widget pages, and the inner
 * PagerAdapter serves pages from that list by position. The first bind attaches the adapter, the
 * page-change listener and the button handlers, while later binds refresh the list slots and call
 * notifyDataSetChanged. Selecting a page swaps the bottom-bar buttons, reports the change to the
 * PlayerStateLineUpListener and, the first time page 1 is chosen, loads the heat map.
 */
package com.evtedor.livescores.presentation.ui.football.player.stats.delegate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.evtedor.livescores.data.entities.football.player.stats.PlayerStatsTouchMapData;
import com.evtedor.livescores.di.match.HeatMapCacheImageContainer;
import com.evtedor.livescores.di.widget.DynamicHeightViewPager;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.football.match.lineup.PitchViewZoomListener;
import com.evtedor.livescores.presentation.ui.football.match.lineup.pitchZoom.PitchZoomFragment;
import com.evtedor.livescores.presentation.ui.football.player.PlayerStateLineUpListener;
import com.evtedor.livescores.presentation.ui.football.player.stats.row.StatsTouchMapRow;
import com.evtedor.livescores.presentation.views.widget.PlayerStatsHeatMapWidget;
import com.evtedor.livescores.presentation.views.widget.PlayerStatsTouchMapWidget;
import com.evtedor.livescores.utils.RTLUtils;
import com.rd.PageIndicatorView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

/**
 * Keeps no per-row state: everything it is given at construction is passed unchanged to each view
 * holder it creates.
 */
public class StatsLineupsPitchDelegate extends AdapterDelegate<List<DisplayableItem>> {

    private final PlayerStateLineUpListener mListener;
    private final PitchViewZoomListener pitchViewZoomListener;
    private boolean isHome = false;
    private final String homeId;
    private final String awayId;
    private final AppVariants appVariants;
    private final String playerId;
    private final String mid;
    private final HeatMapCacheImageContainer heatMapCacheImageContainer;
    private LanguageHelper languageHelper;
    private LocaleHelper localeHelper;

    public StatsLineupsPitchDelegate(PlayerStateLineUpListener listener, boolean isHome, String homeId, String awayId, PitchViewZoomListener pitchViewZoomListener, AppVariants appVariants, String playerId, String mid, HeatMapCacheImageContainer heatMapCacheImageContainer, LanguageHelper languageHelper,LocaleHelper localeHelper) {
        this.mListener = listener;
        this.appVariants = appVariants;
        this.pitchViewZoomListener = pitchViewZoomListener;
        this.isHome = isHome;
        this.homeId = homeId;
        this.awayId = awayId;
        this.playerId = playerId;
        this.mid = mid;
        this.heatMapCacheImageContainer = heatMapCacheImageContainer;
        this.languageHelper = languageHelper;
        this.localeHelper=localeHelper;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayableItem> items, int position) {
        // Only the runtime type decides, so this delegate draws every StatsTouchMapRow in the
        // list, whatever data it holds.
        return items.get(position) instanceof StatsTouchMapRow;

    }

    @NonNull
    @Override
    protected BaseViewHolder<StatsTouchMapRow> onCreateViewHolder(@NonNull ViewGroup parent) {
        // Every holder gets the same identifiers and listeners, so all rows made by this delegate
        // describe the same player and match.
        return new ViewHolderPitch(parent, isHome, homeId, awayId, pitchViewZoomListener, appVariants, playerId, mid, mListener, heatMapCacheImageContainer, languageHelper,localeHelper);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayableItem> items, int position, @NonNull BaseViewHolder holder) {
        // The raw holder type lets a DisplayableItem reach bind; it is expected to be the
        // StatsTouchMapRow that isForViewType matched at this position.
        holder.bind(items.get(position));
    }


    /**
     * State is kept per holder: once isLoadedPageBefore is true, pitchViews, the adapter and both
     * widgets are reused across rebinds instead of being rebuilt.
     */
    private static class ViewHolderPitch extends BaseViewHolder<StatsTouchMapRow> {
        /**
         * Page list read directly by PitchViewPagerAdapter; with data, index 0 holds the touch map
         * and index 1 the heat map, and it stays empty for a row without touch map data.
         */
        private List<View> pitchViews;
        private boolean isLoadedPageBefore = false;
        private final PageIndicatorView pitchViewDotsIndicator;
        private final DynamicHeightViewPager pitchViewPager;
        private final GoalTextView lineupButton;
        private final GoalTextView averagePositionsButton;
        PlayerStateLineUpListener mListener;
        private final boolean isHome;
        private final String homeId;
        private final AppVariants appVariants;
        private final String awayId;
        private final PitchViewZoomListener pListener;
        private final String playerId;
        private final String mid;
        // The heat map is only loaded the first time its page is selected
        private boolean isHeatMapOpen = true;
        private final HeatMapCacheImageContainer heatMapCacheImageContainer;
        private final ConstraintLayout pitchViewBottomBar;
        LanguageHelper languageHelper;
        LocaleHelper localeHelper;
        PitchViewPagerAdapter pitchViewPagerAdapter;
        FrameLayout searchIcon;
        PlayerStatsTouchMapWidget touchMapWidget;
        PlayerStatsHeatMapWidget heatMapWidget;

        ViewHolderPitch(ViewGroup parent, boolean isHome, String homeId, String awayId, PitchViewZoomListener pListener, AppVariants appVariants, String playerId, String mid, PlayerStateLineUpListener mListener, HeatMapCacheImageContainer heatMapCacheImageContainer, LanguageHelper languageHelper,LocaleHelper localeHelper) {
            super(parent, R.layout.lineup_pitch);
            this.mListener = mListener;
            this.appVariants = appVariants;
            this.isHome = isHome;
            this.homeId = homeId;
            this.awayId = awayId;
            this.playerId = playerId;
            this.mid = mid;
            this.pListener = pListener;
            this.heatMapCacheImageContainer = heatMapCacheImageContainer;
            this.languageHelper = languageHelper;
            this.localeHelper=localeHelper;

            pitchViewPager = itemView.findViewById(R.id.pitchViewPager);
            pitchViewDotsIndicator = itemView.findViewById(R.id.pitchViewDotsIndicator);
            lineupButton = itemView.findViewById(R.id.lineupButton);
            averagePositionsButton = itemView.findViewById(R.id.averagePositionsButton);
            pitchViewBottomBar = itemView.findViewById(R.id.pitchViewBottomBar);
            searchIcon = itemView.findViewById(R.id.search_icon_container);
            // With only two pages, a limit of 2 keeps both attached while either is shown, so the
            // heat map stays alive off screen after its one-time load.
            pitchViewPager.setOffscreenPageLimit(2);
        }

        @Override
        public void bind(StatsTouchMapRow item) {

            // The list is created only on the first bind; later binds update the same list, which
            // the adapter already reads.
            if (!isLoadedPageBefore) {
                pitchViews = new ArrayList<>();
            }

            // Pages are added only when first-half or second-half data exists; otherwise
            // pitchViews and the bottom bar are left untouched.
            if (checkIfNeedTouchMapWidget(item.getTouchMapData())) {
                bindTouchMapLayout(item.getTouchMapData(), isHome, homeId, awayId);
                // The touch map must be bound before the heat map so their widgets land in slots 0
                // and 1.
                bindHeatMapLayout(isHome, homeId, awayId, playerId, mid);
                pitchViewBottomBar.setVisibility(View.VISIBLE);
                averagePositionsButton.setText(languageHelper.getStrKey("heat_map_title"));
            }


            // The adapter, page listener and click handlers are attached once, because
            // addOnPageChangeListener adds a listener on each call rather than replacing the last
            // one.
            if (!isLoadedPageBefore) {
                pitchViewPagerAdapter = new PitchViewPagerAdapter();
                pitchViewPager.setAdapter(pitchViewPagerAdapter);


                pitchViewPager.addOnPageChangeListener(new ViewPagerChangeListener());


                // In right-to-left locales the indicator is not linked to the pager;
                // changeViewpagerRotation and onPageSelected set its count and selection by hand.
                if(!RTLUtils.isRTL(Locale.getDefault())) {
                    pitchViewDotsIndicator.setViewPager(pitchViewPager);
                }
                lineupButton.setOnClickListener(v -> {
                    // Each button acts only while the other page is showing; setCurrentItem also
                    // fires onPageSelected, which reports with true, so a click reports twice:
                    // once as a swipe and once here with false.
                    if (pitchViewPager.getCurrentItem() == 1) {
                        pitchViewPager.setCurrentItem(0);
                        mListener.onPlayerStatsTouchMapClickOrSwipe(isHome, false);
                    }
                });

                averagePositionsButton.setOnClickListener(v -> {
                    if (pitchViewPager.getCurrentItem() == 0) {
                        pitchViewPager.setCurrentItem(1);
                        mListener.onPlayerStatsHeatMapClickOrSwipe(isHome, false);

                    }
                });

            } else {
                // Rebinds keep the adapter, and notifyDataSetChanged makes the pager read the page
                // count from pitchViews again.
                pitchViewPagerAdapter.notifyDataSetChanged();
            }


            isLoadedPageBefore = true;

            // The zoom icon is hidden on every bind; its handler captures the pager child at the
            // current page index as a bitmap, stores it in PitchZoomFragment.bitmapShare, then
            // calls onPitchImageClick.
            searchIcon.setVisibility(View.GONE);
            searchIcon.setOnClickListener(v -> {
                pitchViewPager.setDrawingCacheEnabled(true);
                int currentViewPagerCurrentIndex = pitchViewPager.getCurrentItem();
                Bitmap bitmap = takePitchScreenShot(pitchViewPager.getChildAt(currentViewPagerCurrentIndex));
                if (bitmap != null) {
                    PitchZoomFragment.bitmapShare = bitmap;
                    pListener.onPitchImageClick();
                }
            });
            // The mirroring and arrow changes run again on every bind, not only the first.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                changeViewpagerRotation();
                adjustUiForLanguage();

            }

        }

        /**
         * Flips the pager 180 degrees about its vertical axis so swiping runs the other way, and
         * the transformer flips each page back so its content reads normally. The indicator is
         * inverted, so page 0 marks dot 1 and page 1 marks dot 0.
         */
        private void changeViewpagerRotation() {
            pitchViewDotsIndicator.setCount(2);
            pitchViewDotsIndicator.setSelected(pitchViewPager.getCurrentItem() == 0 ? 1 : 0);
            // The lineup button leads back to page 0, so it is hidden while page 0 is shown.
            lineupButton.setVisibility(pitchViewPager.getCurrentItem() == 0 ? View.GONE : View.VISIBLE);
            pitchViewPager.setRotationY(180);
            pitchViewPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            // The transformer runs for each page as it scrolls, so pages added after this call are
            // flipped back as well.
            pitchViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    page.setRotationY(180);
                }
            });
        }

        /**
         * Only called under a right-to-left locale, so the last calls win: averagePositionsButton
         * ends with the right arrow on its left side and lineupButton with the left arrow on its
         * right side.
         */
        private void adjustUiForLanguage() {
            Drawable icon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_arrow_left);
            lineupButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            Drawable icon2 = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_arrow_right);
            averagePositionsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon2, null);
            if (RTLUtils.isRTL(Locale.getDefault())) {
                averagePositionsButton.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.ic_arrow_right), null, null, null);
                lineupButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.ic_arrow_left), null);

            } else {
                averagePositionsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getDrawable(R.drawable.ic_arrow_right), null);
                lineupButton.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.drawable.ic_arrow_left), null, null, null);
            }

        }

        /**
         * True only when the data is non-null and has at least one half; null data gives false, so
         * no pages are built.
         */
        private boolean checkIfNeedTouchMapWidget(PlayerStatsTouchMapData touchMapData) {
            return touchMapData != null && (touchMapData.getFirstHalf() != null || touchMapData.getSecondHalf() != null);
        }

        private void bindTouchMapLayout(PlayerStatsTouchMapData item, boolean isHome, String homeId, String awayId) {
            // A widget is created on the first bind, or on a later bind if earlier binds had no
            // data and left it null; otherwise the same instance is refreshed.
            if (!isLoadedPageBefore || touchMapWidget == null) {
                touchMapWidget = new PlayerStatsTouchMapWidget(getContext(),languageHelper);
                touchMapWidget.setPitchLogo(appVariants);
            }

            touchMapWidget.setTeamCrestImageHome(homeId);
            touchMapWidget.setTeamCrestImageAway(awayId);

            // On the first bind with data the touch map is appended before the heat map, so page 0
            // is always the touch map and page 1 the heat map; later binds overwrite those slots in place.
            if (!isLoadedPageBefore || pitchViews.isEmpty()) {
                pitchViews.add(touchMapWidget);
            } else {
                // Slot 0 is overwritten only when the list already has pages; an empty list was
                // handled by the add above.
                if (pitchViews != null && !pitchViews.isEmpty()) {
                    pitchViews.set(0, touchMapWidget);
                }
            }

            // post queues bindTouchDots on the widget's UI thread, so the dots are drawn after
            // this bind returns rather than during it.
            touchMapWidget.post(() -> touchMapWidget.bindTouchDots(item, isHome));
        }

        /**
         * Sets only the crests here; the heat map image itself is loaded by onPageSelected when
         * page 1 is first chosen.
         */
        private void bindHeatMapLayout(boolean isHome, String homeId, String awayId, String pid, String mid) {
            if (!isLoadedPageBefore || heatMapWidget == null) {
                heatMapWidget = new PlayerStatsHeatMapWidget(getContext(),languageHelper);
                heatMapWidget.setPitchLogo(appVariants,localeHelper);
            }

            heatMapWidget.setTeamCrestImageHome(homeId);
            heatMapWidget.setTeamCrestImageAway(awayId);

            // A size below 2 covers the first bind with data after earlier empty binds: the touch
            // map has just filled slot 0, so for example a list of size 1 gets the heat map added
            // as slot 1.
            if (!isLoadedPageBefore || pitchViews.size() < 2) {
                pitchViews.add(heatMapWidget);
            } else {
                if (pitchViews != null && !pitchViews.isEmpty()) {
                    pitchViews.set(1, heatMapWidget);
                }
            }
        }

        private class PitchViewPagerAdapter extends PagerAdapter {


            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are taken straight from pitchViews, and the widget itself is returned as
                // the page key, which isViewFromObject compares by identity.
                container.addView(pitchViews.get(position));
                return pitchViews.get(position);
            }

            @Override
            public int getCount() {
                // 0 when the row had no data, leaving the pager blank, and 2 once both widgets are
                // in the list.
                return pitchViews.size();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only detaches the widget from the pager; it stays in pitchViews to be added
                // again when its page comes back.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        }

        private class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Page 0 shows only the heat map button and page 1 only the touch map button, so
                // the bottom bar always offers the page that is not on screen.
                if (position == 0) {
                    averagePositionsButton.setText(languageHelper.getStrKey("heat_map_title"));
                    lineupButton.setVisibility(View.GONE);
                    averagePositionsButton.setVisibility(View.VISIBLE);
                    // The indicator is inverted here to match changeViewpagerRotation, since it is
                    // not linked to the pager in right-to-left locales.
                    if (RTLUtils.isRTL(Locale.getDefault())){
                        pitchViewDotsIndicator.setSelected(1);
                    }
                } else if (position == 1) {
                    lineupButton.setText(languageHelper.getStrKey("touch_map_title"));
                    lineupButton.setVisibility(View.VISIBLE);
                    averagePositionsButton.setVisibility(View.GONE);
                    if (RTLUtils.isRTL(Locale.getDefault())){
                        pitchViewDotsIndicator.setSelected(0);
                    }

                }


                // Passing true marks these reports as swipes; the button handlers send false for
                // their own reports.
                if (position == 0) {
                    mListener.onPlayerStatsTouchMapClickOrSwipe(isHome, true);
                } else if (position == 1) {
                    mListener.onPlayerStatsHeatMapClickOrSwipe(isHome, true);
                    // The flag is cleared only after the posted load runs and is never set again
                    // by a rebind, so this holder loads the heat map once for its lifetime.
                    if (ViewHolderPitch.this.isHeatMapOpen) {
                        heatMapWidget.post(() -> {
                            heatMapWidget.bindHeatMap(isHome, playerId, mid, heatMapCacheImageContainer);
                            ViewHolderPitch.this.isHeatMapOpen = false;
                        });
                    }
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        }


        /**
         * Draws the view into a new ARGB_8888 bitmap of its current width and height and returns
         * that bitmap; Bitmap.createBitmap throws when either size is zero, for example before
         * layout.
         */
        public Bitmap takePitchScreenShot(View view) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);


            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);


            return bitmap;

        }


    }
}
