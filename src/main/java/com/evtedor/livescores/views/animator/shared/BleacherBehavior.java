/*
 * Animates a FrameLayout's top margin, height, width and equal side margins as the AppBarLayout
 * scrolls. After the same percentage gate as the other behaviors, the vertical position follows
 * the percentage. The width grows from the Utils.getScreenWitdh value minus both side margins
 * toward that full value as the header scrolls away. The horizontal margins keep the panel
 * centred, and the height is clamped between the toolbar height and its full size. Header, size
 * and margin dimensions are read in the constructor; scroll range and toolbar height are read on
 * the first callback.
 */
package com.evtedor.livescores.views.animator.shared;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.activaweb.matchendirect.R;
import com.evtedor.livescores.utils.Utils;

public class BleacherBehavior extends CoordinatorLayout.Behavior<FrameLayout>{

    private final Context mContext;
    private float mBleacherMarginMax;
    private float mBleacherMaxSize;
    private float mHeaderMaxSize;
    private float mBleacherToolbarSize;
    private int mMaxScrollAppBar;
    private int mToolbarHeight;
    private float mBleacherWidthPointRef;
    private float mBleacherSideMargin;

    private State mState = State.EXPANDED;
    private State mPreviousState = State.EXPANDED;

    public BleacherBehavior(Context context, AttributeSet attrs) {
        super();
        mContext = context;
        init();
    }

    private void init() {
        mBleacherMarginMax = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_bleacher_margin);
        mBleacherMaxSize = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_bleacher_size);
        mHeaderMaxSize = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_header_height);
        mBleacherToolbarSize = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_bleacher_size_toolbar);
        mBleacherWidthPointRef = mContext.getResources().getDimensionPixelSize(R.dimen.custom_behavior_bleacher_point_ref);
        mBleacherSideMargin = mContext.getResources().getDimensionPixelSize(R.dimen.recyclerview_margin);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout)dependency;
        shouldInitProperties(child, appBarLayout);
        int currentScroll = dependency.getBottom();
        // Truncating integer division; values above 100 or below 0 fall into the IDLE case.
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

        // Skips repeat callbacks at a fully collapsed or expanded bar, so the layout is not
        // requested again there.
        if((mState == State.COLLAPSED && mPreviousState != State.COLLAPSED) ||
                (mState == State.EXPANDED && mPreviousState != State.EXPANDED ) ||
                mState == State.IDLE){

            mPreviousState = mState;

            float bleacherSizeDelta = ((mBleacherMaxSize - mBleacherToolbarSize)*percentage)/100;
            // Pixels the header has scrolled away from its full height; it is negative if the
            // bottom edge lies below mHeaderMaxSize.
            float animationOffset = mHeaderMaxSize - currentScroll;
            // Top margin proportional to the percentage: a 48 px limit gives 24 at 50.
            float bleacherY = mBleacherMarginMax - ((100 - percentage)/100)*mBleacherMarginMax;
            // Grows by 8 px per mBleacherWidthPointRef pixels of offset. Width 1080, side margin
            // 16, offset 100 and point ref 50 give 1048 + 16 = 1064.
            float bleacherWidth = (Utils.getScreenWitdh() - 2*mBleacherSideMargin) + 8*(animationOffset/mBleacherWidthPointRef);

            if (bleacherWidth > Utils.getScreenWitdh())
                bleacherWidth = Utils.getScreenWitdh();
            // Half of the extra width comes off each side margin, so 1064 gives 16 - 8 = 8. The
            // margin is clamped at zero.
            float bleacherX = mBleacherSideMargin - (bleacherWidth - (Utils.getScreenWitdh() - 2*mBleacherSideMargin))/2;
            if (bleacherX < 0)
                bleacherX = 0;
            // Shrinks with the scroll offset and gains back what the top margin gives up, then is
            // clamped between mToolbarHeight and mBleacherMaxSize.
            float bleacherHeight = mBleacherMaxSize - animationOffset + (mToolbarHeight - bleacherY);
            if (bleacherHeight < mToolbarHeight)
                bleacherHeight = mToolbarHeight;
            else if (bleacherHeight > mBleacherMaxSize)
                bleacherHeight = mBleacherMaxSize;

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)child.getLayoutParams();
            params.topMargin = (int) bleacherY;
            params.height = (int) bleacherHeight;
            params.width = (int) bleacherWidth;
            // The same value on both sides keeps the widened panel centred.
            params.leftMargin = (int) bleacherX;
            params.rightMargin = (int) bleacherX;
            child.setLayoutParams(params);
        }

        return true;
    }

    private void shouldInitProperties(FrameLayout child, AppBarLayout dependency) {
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
