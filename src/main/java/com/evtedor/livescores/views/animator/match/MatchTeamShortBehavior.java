/*
 * Positions and fades a team-name text view as the AppBarLayout above it scrolls inside a
 * CoordinatorLayout. On every app bar change, onDependentViewChanged turns the bar's bottom edge
 * into a whole-number expansion percentage and classifies it as collapsed, expanded or in between.
 * It then rewrites the child's top margin and alpha, except on repeated callbacks at the same end.
 * Scroll range and toolbar height are cached by shouldInitProperties on the first callback, while
 * the other dimensions are read in the constructor.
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

public class MatchTeamShortBehavior extends CoordinatorLayout.Behavior<GoalTextView> {

    private final Context mContext;
    private int mMaxScrollAppBar;
    private float mTeamMarginMax;
    private float mHeaderMaxSize;
    private int mToolbarHeight;
    private float mPointRef;
    private float mPointRefFinal;

    private State mState = State.EXPANDED;
    private State mPreviousState = State.EXPANDED;

    /**
     * CoordinatorLayout calls this two-argument constructor when the behavior is named in a layout
     * file.
     */
    public MatchTeamShortBehavior(Context context, AttributeSet attrs) {
        super();
        mContext = context;
        init();
    }

    private void init() {
        mTeamMarginMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_name_margin_top);
        mHeaderMaxSize = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_header_height);
        // at how many pixels the team name is being displayed
        mPointRef = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_short_name_point_ref);
        // from how many pixels the team name is being hidden (needed to have a smooth animation)
        mPointRefFinal = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_team_short_name_point_ref_final);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, GoalTextView child, View dependency) {
        // Returning true for the app bar makes CoordinatorLayout call onDependentViewChanged
        // whenever that bar moves or resizes.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, GoalTextView child, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout)dependency;
        shouldInitProperties(child, appBarLayout);
        int currentScroll = dependency.getBottom();
        // All operands are ints, so the division truncates: bottom 350, toolbar 100 and range 400
        // give 250*100/400 = 62, not 62.5.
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

        // Repeated callbacks at a fully collapsed or fully expanded bar are skipped. Because
        // mPreviousState starts as EXPANDED, a first call at 100 changes nothing.
        if((mState == State.COLLAPSED && mPreviousState != State.COLLAPSED)
                || (mState == State.EXPANDED && mPreviousState != State.EXPANDED)
                || mState == State.IDLE){

            mPreviousState = mState;

            float animationOffset = mHeaderMaxSize - currentScroll;
            // Only the upper end is capped. With header 300 and bottom 250 the offset is 50, and
            // pointRef 20 with final 60 gives 0.5. Below an offset of 20 the value is negative.
            float alphaImage = (animationOffset - mPointRef) / mPointRefFinal;

            if (alphaImage > 1){
                alphaImage = 1;
            }

            // Reduces to mTeamMarginMax * percentage / 100, so a 40 px maximum becomes 20 px at
            // 50.
            float topMargin = mTeamMarginMax - ((100 - percentage)/100) * mTeamMarginMax;

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)child.getLayoutParams();
            params.topMargin = (int) topMargin;
            Utils.setAlpha(child, alphaImage);
            child.setLayoutParams(params);
        }

        return true;
    }

    /**
     * A zero field means not yet loaded, so a zero scroll range is fetched again on the next
     * callback.
     */
    private void shouldInitProperties(GoalTextView child, AppBarLayout appBarLayout) {
        if (mMaxScrollAppBar == 0)
            mMaxScrollAppBar = appBarLayout.getTotalScrollRange();
        if (mToolbarHeight == 0)
            mToolbarHeight = mContext.getResources().getDimensionPixelSize(R.dimen.toolbar_height);
    }

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
