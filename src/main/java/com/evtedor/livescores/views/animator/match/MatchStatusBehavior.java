/*
 * Fades and raises a RelativeLayout as the AppBarLayout collapses. onDependentViewChanged caches
 * the scroll range and toolbar height on first use and computes a whole-number percentage from the
 * app bar bottom. Except on repeated callbacks at an end already reached, it scales the top margin
 * with that percentage and sets the opacity. The view is fully transparent from 80 percent
 * downward.
 */
package com.evtedor.livescores.views.animator.match;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.utils.Utils;

public class MatchStatusBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {
    private final Context mContext;

    private float mHeaderMaxSize;
    private float mStatusMarginMax;
    private float mPointsRef;
    private int mToolbarHeight;
    private int mMaxScrollAppBar;
    private State mState = State.EXPANDED;
    /**
     * Persists between calls; with its EXPANDED start, the first fully-open callback changes
     * nothing.
     */
    private State mPreviousState = State.EXPANDED;

    public MatchStatusBehavior(Context context, AttributeSet attrs) {
        this.mContext = context;
        init();
    }

    private void init() {
        mHeaderMaxSize = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_header_height);
        mStatusMarginMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_status_margin_top);
        mPointsRef = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_status_point_ref);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        shouldInitProperties(child, appBarLayout);
        int currentScroll = dependency.getBottom();

        // Integer division: bottom 106, toolbar 56 and range 100 give 50, while bottom 56.5 or
        // less yields 0.
        float percentage = ((currentScroll - mToolbarHeight) * 100) / mMaxScrollAppBar;
        if (percentage == 0) {
            mState = State.COLLAPSED;
        } else if (percentage == 100) {
            mState = State.EXPANDED;
        } else {
            mState = State.IDLE;
        }

        // Only intermediate positions and the first arrival at an end reach the update.
        if ((mState == State.COLLAPSED && mPreviousState != State.COLLAPSED)
                || (mState == State.EXPANDED && mPreviousState != State.EXPANDED) || mState == State.IDLE) {
            mPreviousState = mState;

            float animationOffset = (mHeaderMaxSize - currentScroll);
            // Five times the collapsed fraction, clamped to 0..1. At 95 percent this is 0.25, and
            // at 80 percent or below it is 1.
            float alpha = ((100f - percentage) / 100f) * 5;
            if (alpha > 1) {
                alpha = 1;
            } else if (alpha < 0) {
                alpha = 0;
            }
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // Reduces to mStatusMarginMax * percentage / 100, reaching 0 when collapsed; 30
            // percent of a 40 px margin gives 12.
            params.topMargin = (int) (mStatusMarginMax - ((100f - percentage) / 100f) * (mStatusMarginMax));
            // Opacity passed is 1 minus the clamped value, so it is 0 from 80 percent down.
            Utils.setAlpha(child, 1 - alpha);
            child.setLayoutParams(params);
        }
        return true;
    }

    private void shouldInitProperties(RelativeLayout child, AppBarLayout appBarLayout) {
        // Zero marks the range as not yet read; it is requested again until non-zero.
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
