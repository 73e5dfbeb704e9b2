/*
 * Moves a team name text and fades it as the AppBarLayout collapses. onDependentViewChanged caches
 * the scroll range and toolbar height on first use and derives a whole-number percentage from the
 * app bar bottom. Unless the app bar is resting at an end already reached, it interpolates the top
 * margin by that percentage. It then sets the opacity from how many pixels the bottom has risen
 * above the header height, measured against mPointRef.
 */
package com.evtedor.livescores.views.animator.match;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.views.widget.GoalTextView;

public class MatchTeamBehavior extends CoordinatorLayout.Behavior<GoalTextView> {
    private final Context mContext;

    private float mTeamMarginMax;
    private float mTeamMarginFinal;
    private float mHeaderMaxSize;
    /**
     * Upward travel, in pixels, over which the name fades from opaque to transparent.
     */
    private float mPointRef;
    private int mToolbarHeight;
    private int mMaxScrollAppBar;
    private State mState = State.EXPANDED;
    /**
     * Starts as EXPANDED, so an initial fully-open callback leaves the view untouched.
     */
    private State mPreviousState = State.EXPANDED;

    public MatchTeamBehavior(Context context, AttributeSet attrs) {
        this.mContext = context;
        init();
    }

    private void init() {
        mTeamMarginMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_name_margin_top);
        mTeamMarginFinal = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_name_margin_final);
        mHeaderMaxSize = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_header_height);
        mPointRef = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_name_point_ref);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, GoalTextView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, GoalTextView child, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        shouldInitProperties(child, appBarLayout);

        int currentScroll = dependency.getBottom();

        // Integer percentage: bottom 256, toolbar 56 and range 400 give 50.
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

            // Opacity follows the pixel offset rather than the percentage.
            float animationOffset = (mHeaderMaxSize - currentScroll);
            // Header 300, bottom 250 and mPointRef 100 give 0.5. Only the upper bound is clamped,
            // so a bottom below the header minus mPointRef still yields 1.
            float alphaImage = animationOffset / mPointRef;
            if (alphaImage > 1) {
                alphaImage = 1;
            }
            // Runs from mTeamMarginMax at 100 percent to mTeamMarginFinal at 0. With 80 and 20, 25
            // percent gives 80 - 0.75 * 60 = 35.
            float topMargin = mTeamMarginMax - ((100f - percentage) / 100f) * (mTeamMarginMax - mTeamMarginFinal);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            params.topMargin = (int) topMargin;
            // Opacity is 1 minus the offset ratio, reaching 0 once the app bar bottom has risen
            // mPointRef pixels.
            Utils.setAlpha(child, 1 - alphaImage);
            child.setLayoutParams(params);
        }
        return true;
    }

    private void shouldInitProperties(GoalTextView child, AppBarLayout appBarLayout) {
        if (mMaxScrollAppBar == 0) {
            mMaxScrollAppBar = appBarLayout.getTotalScrollRange();
        }
        // Zero means not yet read, so the toolbar height is looked up again while it stays zero.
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
