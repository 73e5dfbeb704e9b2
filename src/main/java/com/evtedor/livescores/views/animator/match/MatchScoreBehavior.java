/*
 * Animates a match score text as the AppBarLayout collapses, shrinking its font and moving its top
 * margin from expanded values to final ones. The CoordinatorLayout calls onDependentViewChanged on
 * each app bar change. That call caches the scroll range and toolbar height on first use and turns
 * the app bar bottom into a whole-number percentage. It then applies font size and margin, except
 * on repeated callbacks at an end already reached.
 */
package com.evtedor.livescores.views.animator.match;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.views.widget.GoalTextView;

public class MatchScoreBehavior extends CoordinatorLayout.Behavior<GoalTextView> {
    private final Context mContext;

    private float mScoreFontSizeMax;
    private float mScoreFontSizeFinal;
    private float mScoreMarginMax;
    private float mScoreMarginFinal;
    private int mToolbarHeight;
    private int mMaxScrollAppBar;
    private State mState = State.EXPANDED;
    /**
     * Starts as EXPANDED, so the first callback with the app bar fully open leaves the view as
     * laid out.
     */
    private State mPreviousState = State.EXPANDED;

    public MatchScoreBehavior(Context context, AttributeSet attrs) {
        this.mContext = context;
        init();
    }

    private void init() {
        mScoreMarginMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_score_margin_top);
        mScoreMarginFinal = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_score_margin_top_final);
        // Font sizes come from pixel dimensions and are applied in pixel units below.
        mScoreFontSizeMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_score_font_size_init);
        mScoreFontSizeFinal = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_score_font_size_final);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, GoalTextView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, GoalTextView score, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        shouldInitProperties(score, appBarLayout);

        int currentScroll = dependency.getBottom();

        // Truncated integer percentage: bottom 206, toolbar 56 and range 300 give 50. A zero range
        // at this point would throw on division.
        float percentage = ((currentScroll - mToolbarHeight) * 100) / mMaxScrollAppBar;
        if (percentage == 0) {
            mState = State.COLLAPSED;
        } else if (percentage == 100) {
            mState = State.EXPANDED;
        } else {
            mState = State.IDLE;
        }

        // EXPANDED and COLLAPSED are handled once on entry; IDLE is handled on every call.
        if ((mState == State.COLLAPSED && mPreviousState != State.COLLAPSED)
                || (mState == State.EXPANDED && mPreviousState != State.EXPANDED) || mState == State.IDLE) {
            mPreviousState = mState;

            // Runs from mScoreFontSizeMax at 100 percent to mScoreFontSizeFinal at 0. With 40 and
            // 20, 50 percent gives 40 - 0.5 * 20 = 30.
            float mTextSize = mScoreFontSizeMax - ((100f - percentage) / 100f) * (mScoreFontSizeMax - mScoreFontSizeFinal);
            score.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) score.getLayoutParams();
            // Top margin interpolates the same way between mScoreMarginMax and mScoreMarginFinal,
            // then truncates to whole pixels.
            params.topMargin = (int) (mScoreMarginMax - ((100f - percentage) / 100f) * (mScoreMarginMax - mScoreMarginFinal));
            score.setLayoutParams(params);
        }

        return true;
    }

    private void shouldInitProperties(GoalTextView child, AppBarLayout appBarLayout) {
        // A zero range counts as not yet read and is fetched again on the next call.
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
