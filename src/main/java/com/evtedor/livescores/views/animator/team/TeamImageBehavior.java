/*
 * Resizes, fades and shifts an ImageView as the AppBarLayout it depends on scrolls. Each
 * dependency change first caches the sizes it needs, then turns the app bar's bottom edge into an
 * expansion percentage using the toolbar height and total scroll range. From that percentage it
 * sets the image width, height, top margin and alpha. The stored previous state stops repeated
 * relayouts while the bar rests fully open or fully closed.
 */
package com.evtedor.livescores.views.animator.team;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.utils.Utils;

public class TeamImageBehavior extends CoordinatorLayout.Behavior<ImageView> {

    /**
     * COLLAPSED and EXPANDED mean exactly 0 and 100 percent, and IDLE covers every value in
     * between.
     */
    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    private State mState = State.EXPANDED; // initial State
    /**
     * Holds the state of the last applied update, so starting at EXPANDED means a first callback
     * at full expansion changes nothing.
     */
    private State mPreviousState = State.EXPANDED; // initial State

    /**
     * This field and the next two stay zero until shouldInitProperties fills them on the first
     * dependency change.
     */
    private int mMaxScrollAppBar;
    private float mImageSizeMax;
    private int mToolbarHeight;
    private float mImageSizeToolbar;
    private float mImageMarginMax;
    private final Context mContext;

    public TeamImageBehavior(Context context, AttributeSet attrs) {
        mContext = context;
        init();
    }

    // obtaining dimensions
    private void init() {
        mImageSizeToolbar = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_image_size_toolbar);
        mImageMarginMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_image_margin);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ImageView child, View dependency) {
        // making sure that this dependency is correct for our listener
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView child, View dependency) {
        // preparation properties for animations, such as appBarLayout height and dimensions
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        // Must run before the percentage math, which divides by mMaxScrollAppBar and subtracts
        // mToolbarHeight.
        shouldInitProperties(child, appBarLayout);

        // current bottom position of the AppBarLayout
        int currentScroll = dependency.getBottom();

        // this will give us percentage of expansion in a range of 0-100 (0 = collapsed)
        float percentage = (currentScroll - mToolbarHeight) * 100 / mMaxScrollAppBar;

        // The percentage is computed in int arithmetic, so it is a truncated whole number: with a
        // 112 px toolbar, a 288 px range and the bottom at 256, (256 - 112) * 100 / 288 gives 50.
        if (percentage == 0) {
            mState = State.COLLAPSED;
        } else if (percentage == 100) {
            mState = State.EXPANDED;
        } else {
            mState = State.IDLE;
        }

        // IDLE always applies the layout, but each end state applies it only once on entry, so
        // repeated callbacks at either end skip the relayout.
        if ((mState == State.COLLAPSED && mPreviousState != State.COLLAPSED) || (mState == State.EXPANDED && mPreviousState != State.EXPANDED) || (mState == State.IDLE)) {
            mPreviousState = mState;

            float currentImageDelta = (mImageSizeMax - mImageSizeToolbar) * percentage / 100;
            // With a maximum size of 100 and a toolbar size of 40, 100 percent gives a delta of 60
            // and alphaImage 0.8, so the view alpha is 0.2. At 50 percent alphaImage is 1.4, which
            // is clamped to 1 and gives alpha 0.
            float alphaImage = 2 * (mImageSizeMax - currentImageDelta) / mImageSizeMax;
            if (alphaImage > 1) {
                alphaImage = 1;
            }

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

            // Width, height and top margin reduce to their maximum times percentage / 100, so a
            // 100 px image is 50 px wide at 50 percent and 0 px wide when collapsed.
            params.width = (int) (mImageSizeMax - (((100 - percentage) / 100) * mImageSizeMax));
            params.height = (int) (mImageSizeMax - (((100 - percentage) / 100) * mImageSizeMax));
            params.topMargin = (int) (mImageMarginMax - (((100 - percentage) / 100) * mImageMarginMax));

            Utils.setAlpha(child, 1 - alphaImage);
            child.setLayoutParams(params);
        }

        // Reports the child as changed to CoordinatorLayout, even on calls where the end-state
        // check skipped the update.
        return true;
    }

    /**
     * Each value is read once and cached while nonzero. The scroll range needs the laid-out
     * AppBarLayout, so it is fetched here rather than in the constructor.
     */
    private void shouldInitProperties(ImageView child, AppBarLayout appBarLayout) {
        if (mImageSizeMax == 0) {
            mImageSizeMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_image_size);
        }

        if (mMaxScrollAppBar == 0) {
            mMaxScrollAppBar = appBarLayout.getTotalScrollRange();
        }

        if (mToolbarHeight == 0) {
            mToolbarHeight = mContext.getResources().getDimensionPixelSize(R.dimen.toolbar_height);
        }
    }
}
