/*
 * Changes a view's height as the AppBarLayout it depends on scrolls, from mParallaxMaxSize when
 * fully expanded down to half of mParallaxMinSize when collapsed. onDependentViewChanged derives a
 * truncated expansion percentage from the bar's bottom edge. It ignores repeated callbacks at
 * either end and otherwise writes the interpolated height into the child's layout params. The two
 * sizes are read in the constructor; scroll range and toolbar height are read on the first
 * callback.
 */
package com.evtedor.livescores.views.animator.shared;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.activaweb.matchendirect.R;

public class ParallaxBehavior extends CoordinatorLayout.Behavior<View> {

    private final Context mContext;
    private float mParallaxMaxSize;
    private float mParallaxMinSize;
    private float mHeaderMaxSize;
    private int mMaxScrollAppBar;
    private int mToolbarHeight;

    private State mState = State.EXPANDED;
    private State mPreviousState = State.EXPANDED;

    public ParallaxBehavior(Context context, AttributeSet attrs) {
        super();
        mContext = context;
        init();
    }

    private void init() {
        mHeaderMaxSize = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_header_height);
        mParallaxMaxSize = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_parallax_height);
        mParallaxMinSize = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_parallax_toolbar_height);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View child, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout)dependency;
        shouldInitProperties(child, appBarLayout);
        int currentScroll = dependency.getBottom();
        // Integer math: bottom 250, toolbar 100 and range 400 give 37, the 37.5 being truncated.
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

        // Intermediate positions always update the height; the ends only update on the first
        // callback that reaches them.
        if((mState == State.COLLAPSED && mPreviousState != State.COLLAPSED) ||
              (mState == State.EXPANDED && mPreviousState != State.EXPANDED) ||
              mState == State.IDLE){

            mPreviousState = mState;

            // Linear between mParallaxMaxSize at 100 and mParallaxMinSize / 2 at 0. With max 400
            // and min 200, this gives 250 at 50 and 100 when collapsed.
            float parallaxHeight = mParallaxMaxSize - ((100 - percentage)/100)*(mParallaxMaxSize-(mParallaxMinSize/2));

            // Negative percentages keep lowering the height: at -100 the example above gives 400 -
            // 600 = -200, which is clamped to 0.
            if (parallaxHeight < 0)
                parallaxHeight = 0;

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)child.getLayoutParams();
            params.height = (int)parallaxHeight;
            child.setLayoutParams(params);
        }

        return true;
    }

    /**
     * Zero means not yet loaded, so each value is re-read until it becomes nonzero.
     */
    private void shouldInitProperties(View child, AppBarLayout dependency) {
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
