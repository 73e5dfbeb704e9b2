/*
 * Shows a spinner layout only while the AppBarLayout it depends on is almost fully expanded. The
 * app bar's bottom edge, less the toolbar and tab heights, is divided by the total scroll range to
 * give an expansion percentage. The scroll range and both heights are filled in on the first
 * change that finds them still 0.
 */
package com.evtedor.livescores.presentation.views.behavior.competition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.evtedor.livescores.ads.R;

public class CompetitionSpinnerBehavior
        extends CoordinatorLayout.Behavior<RelativeLayout> {
    private final Context mContext;

    private int mToolbarHeight;
    private int mMaxScrollAppBar;
    private int mTabsHeight;
    private float mHeaderMaxSize;

    public CompetitionSpinnerBehavior(Context context, AttributeSet attrs) {
        mContext = context;
        init();
    }

    private void init() {
        mHeaderMaxSize =
                mContext.getResources()
                        .getDimensionPixelSize(
                                R.dimen.custom_behavior_paper_competition_header_height);
    }

    @Override
    public boolean layoutDependsOn(
            CoordinatorLayout parent, RelativeLayout child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(
            CoordinatorLayout parent, RelativeLayout child, View dependency) {
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        shouldInitProperties(child, appBarLayout);
        // appBarLayout expansion percentage
        float percentage =
                ((appBarLayout.getBottom() - (mToolbarHeight + mTabsHeight)) * 100)
                        / mMaxScrollAppBar;
        // show the spinner only when the header is almost fully expanded
        if (percentage >= 97) {
            child.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the layout's space, so hiding it does not move neighbouring views.
            child.setVisibility(View.INVISIBLE);
        }
        // Returning false tells CoordinatorLayout that the child's size and position did not
        // change; only its visibility did.
        return false;
    }

    private void shouldInitProperties(RelativeLayout child, AppBarLayout appBarLayout) {
        // init mMaxScrollAppBar
        if (mMaxScrollAppBar == 0) {
            mMaxScrollAppBar = appBarLayout.getTotalScrollRange();
        }
        // init mToolbarHeight
        if (mToolbarHeight == 0) {
            mToolbarHeight =
                    mContext.getResources()
                            .getDimensionPixelSize(perform.goal.ads.base.R.dimen.toolbar_height);
        }
        // init mTabsHeight
        if (mTabsHeight == 0) {
            mTabsHeight =
                    mContext.getResources()
                            .getDimensionPixelSize(R.dimen.custom_behavior_paper_tab_height);
        }
    }
}
