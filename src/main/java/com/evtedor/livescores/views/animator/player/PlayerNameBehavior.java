/*
 * Moves a player-name text view down as the AppBarLayout expands and up as it collapses.
 * onDependentViewChanged maps the bar's bottom edge to a truncated percentage of its scroll range.
 * It skips repeat callbacks at either end by comparing mState with mPreviousState, then sets the
 * top margin in proportion. The margin limit is read from resources in the constructor; scroll
 * range and toolbar height are cached on first use.
 */
package com.evtedor.livescores.views.animator.player;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.views.widget.GoalTextView;

public class PlayerNameBehavior extends CoordinatorLayout.Behavior<GoalTextView> {

    private final Context mContext;
    private int mMaxScrollAppBar;
    private float mNameMarginMax;
    private int mToolbarHeight;

    private State mState = State.EXPANDED;
    private State mPreviousState = State.EXPANDED;

    public PlayerNameBehavior(Context context, AttributeSet attrs) {
        super();
        mContext = context;
        init();
    }

    private void init() {
        mNameMarginMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_player_name_margin);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, GoalTextView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, GoalTextView child, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout)dependency;
        shouldInitProperties(child, appBarLayout);
        int currentScroll = dependency.getBottom();
        // Example: bottom 300, toolbar 100 and range 400 give 50. The integer division drops any
        // fraction before conversion to float.
        float percentage = (currentScroll - mToolbarHeight)*100/mMaxScrollAppBar;

        if(percentage == 0){
            mState = State.COLLAPSED;
        }
        else if(percentage == 100){
            mState = State.EXPANDED;
        }
        else{
            mState = State.IDLE;
        }

        // The idle branch always passes, so every intermediate scroll step updates the margin.
        if((mState == State.COLLAPSED && mPreviousState != State.COLLAPSED) ||
                (mState == State.EXPANDED && mPreviousState != State.EXPANDED ) ||
                mState == State.IDLE){

            mPreviousState = mState;

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)child.getLayoutParams();
            // Equals mNameMarginMax * percentage / 100: a 60 px limit gives 30 at 50 and 0 when
            // collapsed.
            params.topMargin = (int) (mNameMarginMax - ((100 - percentage)/100)*mNameMarginMax);

            child.setLayoutParams(params);
        }

        return true;
    }

    /**
     * Each value is fetched only while it is still zero, so the resource and app bar are queried
     * once after a nonzero result.
     */
    private void shouldInitProperties(GoalTextView child, AppBarLayout dependency) {
        if (mMaxScrollAppBar == 0)
            mMaxScrollAppBar = dependency.getTotalScrollRange();
        if (mToolbarHeight == 0)
            mToolbarHeight = mContext.getResources().getDimensionPixelSize(R.dimen.toolbar_height);
    }

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
