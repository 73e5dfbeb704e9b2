/*
 * Moves a TextSwitcher with the app bar and fades it out during the first part of a collapse.
 * onDependentViewChanged caches the scroll range and toolbar height on first use and derives a
 * whole-number percentage from the app bar bottom. Unless the app bar is resting at an end already
 * reached, it sets the top margin and the opacity. The margin shifts by how far the bottom sits
 * above the header height.
 */
package com.evtedor.livescores.views.animator.match;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextSwitcher;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.utils.Utils;

public class MatchInfoBehavior extends CoordinatorLayout.Behavior<TextSwitcher> {
    private final Context mContext;

    /**
     * Header height against which the app bar bottom is measured to offset the margin.
     */
    private float mHeaderMaxSize;
    private float mInfoMarginMax;
    private int mToolbarHeight;
    private int mMaxScrollAppBar;
    private State mState = State.EXPANDED;
    private State mPreviousState = State.EXPANDED;

    public MatchInfoBehavior(Context context, AttributeSet attrs) {
        this.mContext = context;
        init();
    }

    private void init() {
        mHeaderMaxSize = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_header_height);
        mInfoMarginMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_info_margin_top);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, TextSwitcher child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, TextSwitcher child, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        shouldInitProperties(child, appBarLayout);
        int currentScroll = dependency.getBottom();

        // Integer division truncates: bottom 157, toolbar 56 and range 200 give 50.
        float percentage = ((currentScroll - mToolbarHeight) * 100) / mMaxScrollAppBar;

        if (percentage == 0) {
            mState = State.COLLAPSED;
        } else if (percentage == 100) {
            mState = State.EXPANDED;
        } else {
            mState = State.IDLE;
        }


        if ((mState == State.COLLAPSED && mPreviousState != State.COLLAPSED)
                || (mState == State.EXPANDED && mPreviousState != State.EXPANDED) || mState == State.IDLE) {
            mPreviousState = mState;

            // Pixels the app bar bottom has moved up from the header height; zero while the two
            // are equal.
            float animationOffset = (mHeaderMaxSize - currentScroll);
            // Five times the collapsed fraction, clamped to 0..1. At 90 percent this gives 0.5,
            // and at 80 percent or less it reaches 1, so the view is fully faded long before the
            // app bar collapses.
            float alpha = ((100f - percentage) / 100f) * 5;
            if (alpha > 1) {
                alpha = 1;
            } else if (alpha < 0) {
                alpha = 0;
            }
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // Follows the app bar bottom pixel for pixel instead of the percentage.
            params.topMargin = (int) (mInfoMarginMax - animationOffset);
            // Passes 1 minus the clamped value: 1 at full expansion and 0 once the clamped value
            // reaches 1.
            Utils.setAlpha(child, 1 - alpha);

            child.setLayoutParams(params);
        }
        return true;
    }

    private void shouldInitProperties(TextSwitcher child, AppBarLayout appBarLayout) {
        if (mMaxScrollAppBar == 0) {
            mMaxScrollAppBar = appBarLayout.getTotalScrollRange();
        }
        if (mToolbarHeight == 0) {
            mToolbarHeight = mContext.getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        }
    }

    /** Determines the state of AppBar */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
