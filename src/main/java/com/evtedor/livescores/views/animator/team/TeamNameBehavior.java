/*
 * Moves a GoalTextView's top margin in step with the AppBarLayout's scroll. It uses the same
 * expansion percentage and end-state gating as the image behavior in this package. The scroll
 * range and toolbar height are read lazily on the first dependency change, while the maximum
 * margin is read from a dimension in the constructor.
 */
package com.evtedor.livescores.views.animator.team;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.views.widget.GoalTextView;

public class TeamNameBehavior extends CoordinatorLayout.Behavior<GoalTextView> {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Together with mPreviousState, this lets the margin update run once on reaching either end
     * and then stop until the bar moves.
     */
    private State mState = State.EXPANDED; // initial State
    private State mPreviousState = State.EXPANDED; // initial State

    private int mMaxScrollAppBar;
    private int mToolbarHeight;
    private float mNameMarginMax;
    private final Context mContext;

    public TeamNameBehavior(Context context, AttributeSet attrs) {
        mContext = context;
        init();
    }

    // obtaining dimensions
    private void init() {
        mNameMarginMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_name_margin);
    }

    /**
     * Returning true only for an AppBarLayout makes CoordinatorLayout call onDependentViewChanged
     * whenever the app bar moves, which is what drives the margin.
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, GoalTextView child, View dependency) {
        // making sure that this dependency is correct for our listener
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, GoalTextView child, View dependency) {
        // preparation properties for animations, such as appBarLayout height and dimensions
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        // Must run before the percentage is computed, because both the divisor and the toolbar
        // height come from it.
        shouldInitProperties(child, appBarLayout);

        // current bottom position of the AppBarLayout
        int currentScroll = dependency.getBottom();

        // this will give us percentage of expansion in a range of 0-100 (0 = collapsed)
        float percentage = (currentScroll - mToolbarHeight) * 100 / mMaxScrollAppBar;

        // Integer math truncates the percentage: with the bottom at 200, a 112 px toolbar and a
        // 288 px range, 88 * 100 / 288 gives 30, not 30.55.
        if (percentage == 0) {
            mState = State.COLLAPSED;
        } else if (percentage == 100) {
            mState = State.EXPANDED;
        } else {
            mState = State.IDLE;
        }

        // The margin is relaid at every IDLE step but only once on reaching COLLAPSED or EXPANDED,
        // so steady callbacks at either end leave the params alone.
        if ((mState == State.COLLAPSED && mPreviousState != State.COLLAPSED) || (mState == State.EXPANDED && mPreviousState != State.EXPANDED) || (mState == State.IDLE)) {
            mPreviousState = mState;

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            // Reduces to mNameMarginMax * percentage / 100, so a 60 px maximum margin becomes 18
            // px at 30 percent and 0 when collapsed.
            params.topMargin = (int) (mNameMarginMax - (((100 - percentage) / 100) * mNameMarginMax));
            child.setLayoutParams(params);
        }

        // Returned even when the gating skipped the update.
        return true;
    }

    /**
     * Zero means not yet read, so a field that stays zero is queried again on the next call.
     */
    private void shouldInitProperties(GoalTextView child, AppBarLayout appBarLayout) {
        if (mMaxScrollAppBar == 0) {
            mMaxScrollAppBar = appBarLayout.getTotalScrollRange();
        }

        if (mToolbarHeight == 0) {
            mToolbarHeight = mContext.getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        }
    }
}
