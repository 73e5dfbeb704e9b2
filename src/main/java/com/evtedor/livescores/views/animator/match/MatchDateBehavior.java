package com.evtedor.livescores.views.animator.match;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.views.widget.GoalTextView;

public class MatchDateBehavior extends CoordinatorLayout.Behavior<GoalTextView> {
    private final Context mContext;

    private float mDateFontSizeMax;
    private float mDateFontSizeFinal;
    private float mDateMarginMax;
    private float mDateMarginFinal;
    private int mToolbarHeight;
    private int mMaxScrollAppBar;
    private State mState = State.EXPANDED;
    /**
     * Persists between callbacks so that an end state is applied only once, when entered. Starting
     * at EXPANDED skips the first fully-open callback.
     */
    private State mPreviousState = State.EXPANDED;

    public MatchDateBehavior(Context context, AttributeSet attrs) {
        this.mContext = context;
        init();
    }

    private void init() {
        mDateMarginMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_date_margin_top);
        mDateMarginFinal = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_date_margin_top_final);
        // Font sizes are read as pixel dimensions and later applied in pixel units.
        mDateFontSizeMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_date_font_size_init);
        mDateFontSizeFinal = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_match_date_font_size_final);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, GoalTextView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, GoalTextView date, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        shouldInitProperties(date, appBarLayout);

        int currentScroll = dependency.getBottom();

        // Whole-number percent of the scroll range still open above the toolbar; bottom 256,
        // toolbar 56 and range 400 give 50. Truncation makes any bottom within the first percent
        // of the range count as collapsed.
        float percentage = ((currentScroll - mToolbarHeight) * 100) / mMaxScrollAppBar;

        if (percentage == 0) {
            mState = State.COLLAPSED;
        } else if (percentage == 100) {
            mState = State.EXPANDED;
        } else {
            mState = State.IDLE;
        }

        // Only intermediate positions and the first arrival at either end reach the update below.
        if ((mState == State.COLLAPSED && mPreviousState != State.COLLAPSED)
                || (mState == State.EXPANDED && mPreviousState != State.EXPANDED) || mState == State.IDLE) {
            mPreviousState = mState;

            // Font is mDateFontSizeMax at 100 percent and mDateFontSizeFinal at 0. At 25 percent
            // it is the maximum minus three quarters of the difference.
            float mTextSize = mDateFontSizeMax - ((100f - percentage) / 100f) * (mDateFontSizeMax - mDateFontSizeFinal);
            // COMPLEX_UNIT_PX makes the computed pixel value apply directly, without the scaling
            // sp units would add.
            date.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) date.getLayoutParams();
            // Margin follows the same linear path, from mDateMarginMax to mDateMarginFinal,
            // truncated to whole pixels.
            params.topMargin = (int) (mDateMarginMax - ((100f - percentage) / 100f) * (mDateMarginMax - mDateMarginFinal));
            date.setLayoutParams(params);
        }

        return true;
    }

    private void shouldInitProperties(GoalTextView child, AppBarLayout appBarLayout) {
        // Zero means not yet read, so the range is requested again on each call until the app bar
        // reports a non-zero value.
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
