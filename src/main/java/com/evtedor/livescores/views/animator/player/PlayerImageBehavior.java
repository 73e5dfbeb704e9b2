/*
 * Shrinks, moves and fades a player image as the AppBarLayout it depends on scrolls. The same
 * truncated percentage and collapsed/expanded/idle gate used by the other behaviors decide when to
 * act. Size and top margin then scale linearly with that percentage, and opacity is derived from
 * the size difference between the full and toolbar images. The full image size, scroll range and
 * toolbar height are loaded on the first callback; the toolbar image size and margin are loaded in
 * the constructor.
 */
package com.evtedor.livescores.views.animator.player;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.utils.Utils;

public class PlayerImageBehavior extends CoordinatorLayout.Behavior<ImageView> {

    private final Context mContext;
    private int mMaxScrollAppBar;
    private float mImageSizeMax;
    private float mImageSizeToolbar;
    private float mImageMarginMax;
    private int mToolbarHeight;

    private State mState = State.EXPANDED;
    private State mPreviousState = State.EXPANDED;

    public PlayerImageBehavior(Context context, AttributeSet attrs) {
        super();
        mContext = context;
        init();
    }

    private void init() {
        mImageSizeToolbar = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_player_image_size_toolbar);
        mImageMarginMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_player_image_margin);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, ImageView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView child, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout)dependency;
        shouldInitProperties(child, appBarLayout);
        int currentScroll = dependency.getBottom();
        // Integer arithmetic: bottom 300, toolbar 100 and range 400 give 50, and values outside
        // 0..100 count as IDLE.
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

        if((mState == State.COLLAPSED && mPreviousState != State.COLLAPSED) ||
                (mState == State.EXPANDED && mPreviousState != State.EXPANDED ) ||
                mState == State.IDLE){

            mPreviousState = mState;

            // Portion of the gap between the full and toolbar image sizes that matches the current
            // percentage.
            float currentImageDelta = ((mImageSizeMax - mImageSizeToolbar)*percentage)/100;

            // Capped at 1 and applied as 1 - alphaImage, so the image is only visible late in
            // expansion. With max 100 and toolbar 40, percentage 100 gives delta 60, alphaImage
            // 0.8 and alpha 0.2. At 50, delta is 30, 1.4 is capped to 1, and alpha is 0.
            float alphaImage = (2*(mImageSizeMax - currentImageDelta))/mImageSizeMax;
            if(alphaImage > 1)
                alphaImage = 1;

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)child.getLayoutParams();

            // Width and height both equal mImageSizeMax * percentage / 100, so the image stays
            // square and reaches zero when collapsed.
            params.width = (int) (mImageSizeMax - ((100 - percentage)/100)*mImageSizeMax);
            params.height = (int) (mImageSizeMax - ((100 - percentage)/100)*mImageSizeMax);
            params.topMargin = (int) (mImageMarginMax - ((100 - percentage)/100)*mImageMarginMax);
            Utils.setAlpha(child, 1-alphaImage);

            child.setLayoutParams(params);
        }

        return true;
    }

    private void shouldInitProperties(ImageView child, AppBarLayout dependency) {
        // Loaded here rather than in init; a zero value means it has not been loaded yet.
        if (mImageSizeMax == 0)
            mImageSizeMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_player_image_size);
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
