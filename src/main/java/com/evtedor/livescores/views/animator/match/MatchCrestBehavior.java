/*
 * Shrinks a crest ImageView and moves its top and side margins as the AppBarLayout it depends on
 * collapses, taking each value linearly from an expanded size to a toolbar-sized one. The
 * CoordinatorLayout calls onDependentViewChanged each time the app bar moves. That call first
 * caches the scroll range, toolbar height and maximum crest size on first use. It then turns the
 * app bar bottom into a whole-number percentage and rewrites the layout params, unless the app bar
 * is resting at an end it already reached. mState and mPreviousState persist between calls to make
 * that check.
 */
package com.evtedor.livescores.views.animator.match;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.activaweb.matchendirect.R;

public class MatchCrestBehavior extends CoordinatorLayout.Behavior<ImageView> {
    private final Context mContext;

    /**
     * Read in shouldInitProperties on first use rather than in init; zero means not yet read.
     */
    private float mImageSizeMax;
    private float mImageSizeToolbar;
    private float mImageMarginMax;
    private float mImageMarginFinal;
    private float mImageMarginSideMax;
    private float mImageMarginSideFinal;
    private int mToolbarHeight;
    /**
     * Total scroll range of the app bar. Zero means not yet read, so it is fetched again on each
     * call while the app bar still reports zero.
     */
    private int mMaxScrollAppBar;
    private State mState = State.EXPANDED;
    /**
     * Starts as EXPANDED, so a first callback with the app bar fully open applies nothing and the
     * crest keeps its laid-out size and margins.
     */
    private State mPreviousState = State.EXPANDED;

    /**
     * CoordinatorLayout builds a behavior named in a layout's layout_behavior attribute through
     * this two-argument constructor.
     */
    public MatchCrestBehavior(Context context, AttributeSet attrs) {
        this.mContext = context;
        init();
    }

    private void init() {
        mImageSizeToolbar = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_crest_size_toolbar);
        mImageMarginMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_crest_margin);
        mImageMarginFinal = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_crest_margin_final);
        mImageMarginSideMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_crest_margin_side);
        mImageMarginSideFinal = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_crest_margin_side_final);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ImageView child, View dependency) {
        // Returning true for the app bar makes the CoordinatorLayout call onDependentViewChanged
        // whenever the app bar moves or resizes.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView banner, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        shouldInitProperties(banner, appBarLayout);
        int currentScroll = dependency.getBottom();

        // Integer arithmetic, so the percentage is a whole number. With toolbar height 56, range
        // 200 and bottom 156 it is (100*100)/200 = 50, while a bottom of 57 truncates to 0. The
        // range must be non-zero here, because integer division by zero throws.
        float percentage = ((currentScroll - mToolbarHeight) * 100) / mMaxScrollAppBar;
        if (percentage == 0) {
            mState = State.COLLAPSED;
        } else if (percentage == 100) {
            mState = State.EXPANDED;
        } else {
            mState = State.IDLE;
        }

        // Repeated callbacks at the same end are skipped. Every intermediate position, and the
        // first arrival at either end, updates the view.
        if ((mState == State.COLLAPSED && mPreviousState != State.COLLAPSED)
                || (mState == State.EXPANDED && mPreviousState != State.EXPANDED) || mState == State.IDLE) {
            mPreviousState = mState;

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) banner.getLayoutParams();
            // Runs from mImageSizeMax at 100 percent to mImageSizeToolbar at 0. With max 100 and
            // toolbar size 40, 50 percent gives 100 - 0.5 * 60 = 70.
            params.width = (int) (mImageSizeMax - ((100f - percentage) / 100f) * (mImageSizeMax - mImageSizeToolbar));
            params.height = (int) (mImageSizeMax - ((100f - percentage) / 100f) * (mImageSizeMax - mImageSizeToolbar));
            params.topMargin = (int) (mImageMarginMax - ((100f - percentage) / 100f) * (mImageMarginMax - mImageMarginFinal));
            // Same interpolation with the difference reversed, from mImageMarginSideMax at 100
            // percent to mImageMarginSideFinal at 0; left and right always get equal values.
            params.leftMargin = (int) (mImageMarginSideMax + ((100f - percentage) / 100f) * (mImageMarginSideFinal - mImageMarginSideMax));
            params.rightMargin = (int) (mImageMarginSideMax + ((100f - percentage) / 100f) * (mImageMarginSideFinal - mImageMarginSideMax));

            // Setting the params back makes the new size and margins take effect on the next
            // layout.
            banner.setLayoutParams(params);
        }

        // Returned even when the update was skipped.
        return true;
    }

    private void shouldInitProperties(ImageView child, AppBarLayout appBarLayout) {
        if (mImageSizeMax == 0) {
            mImageSizeMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_crest_size);
        }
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
