/*
 * Ties a flag image to the scroll position of the AppBarLayout it depends on, scaling, fading and
 * shifting it as the header collapses. Each change of the app bar becomes a whole-number expansion
 * percentage, which picks one of three states. The update is skipped while the bar stays fully
 * collapsed or fully expanded. Two sizes are read from resources at construction. The flag maximum
 * size, toolbar height and scroll range are filled in on the first change that finds them still 0.
 */
package com.evtedor.livescores.presentation.views.behavior.competition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.evtedor.livescores.ads.R;

public class CompetitionFlagBehavior extends CoordinatorLayout.Behavior<ImageView> {
    /**
     * Set in onDependentViewChanged: EXPANDED at exactly 100 percent, COLLAPSED at exactly 0, IDLE
     * for anything in between.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private final Context mContext;

    private int mToolbarHeight;
    private int mMaxScrollAppBar;
    private float mFlagSizeMax;
    private float mFlagSizeToolbar;
    private float mFlagMarginMax;

    private State mState = State.EXPANDED;
    /**
     * Only moves when an update is applied. Repeated IDLE values therefore keep updating the flag,
     * while repeated end states are skipped.
     */
    private State mPreviousState = State.EXPANDED;

    public CompetitionFlagBehavior(Context context, AttributeSet attrs) {
        mContext = context;
        init();
    }

    private void init() {
        mFlagSizeToolbar =
                mContext.getResources()
                        .getDimensionPixelSize(R.dimen.custom_behavior_flag_size_toolbar);
        mFlagMarginMax =
                mContext.getResources()
                        .getDimensionPixelSize(R.dimen.custom_behavior_flag_top_margin);
    }

    @Override
    public boolean layoutDependsOn(
            CoordinatorLayout parent, ImageView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(
            CoordinatorLayout parent, ImageView child, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        shouldInitProperties(child, appBarLayout);
        // appBarLayout expansion percentage
        float percentage =
                ((appBarLayout.getBottom() - mToolbarHeight) * 100) / mMaxScrollAppBar;
        // verify flag size state
        if (percentage == 0) {
            mState = State.COLLAPSED;
        } else if (percentage == 100) {
            mState = State.EXPANDED;
        } else {
            mState = State.IDLE;
        }
        // skip when the state stays collapsed or stays expanded
        if ((mState == State.COLLAPSED && mPreviousState == State.COLLAPSED)
                || (mState == State.EXPANDED && mPreviousState == State.EXPANDED)) {
            return true;
        }
        mPreviousState = mState;
        // change flag size
        float calculatedFlagSize = mFlagSizeMax - (((mFlagSizeMax - mFlagSizeToolbar) * percentage
        )
                / 100);
        // Example with a maximum of 120 and a toolbar size of 40 at 100 percent: size 40 gives
        // 80/120 = 0.67, so the view alpha is 0.33. Whenever the size is at least half the
        // maximum, the clamp leaves the view alpha at 0.
        float alpha = calculatedFlagSize * 2 / mFlagSizeMax;
        child.setAlpha(1 - (alpha > 1 ? 1 : alpha));
        // Reduces to percentage / 100: scale 0 when collapsed and 1 when fully expanded.
        float scale = 1 - ((100 - percentage) / 100);
        child.setScaleX(scale);
        child.setScaleY(scale);
        // The offset is 0 at 100 percent; at 0 percent the flag is raised by the full top margin.
        child.setTranslationY((percentage / 100 * mFlagMarginMax) - mFlagMarginMax);
        return true;
    }

    private void shouldInitProperties(ImageView child, AppBarLayout appBarLayout) {
        // init mFlagSizeMax
        if (mFlagSizeMax == 0) {
            mFlagSizeMax =
                    mContext.getResources()
                            .getDimensionPixelSize(R.dimen.custom_behavior_flag_size);
        }
        // init mMaxScrollAppBar
        if (mMaxScrollAppBar == 0) {
            mMaxScrollAppBar = appBarLayout.getTotalScrollRange();
        }
        // init mToolbarHeight
        if (mToolbarHeight == 0) {
            mToolbarHeight =
                    mContext.getResources()
                            .getDimensionPixelSize(
                                    R.dimen.custom_behavior_paper_header_min_height);
        }
    }
}
