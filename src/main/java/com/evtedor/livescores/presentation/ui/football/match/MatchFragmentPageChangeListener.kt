/*
 * Reacts to paging in a match screen's view pager. Selecting a page tells the match fragment's
 * view type display when a comments tab or prediction page is shown. Any scroll state other than
 * idle sets every pager child's layer type to none.
 */
package com.evtedor.livescores.presentation.ui.football.match

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.evtedor.commenting.view.tab.CommentsTabFragment
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionFragment

class MatchFragmentPageChangeListener(private val fragment: MatchFragment) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {

        // The position indexes the match fragment's mFragments, so that list must stay in step
        // with the pager's pages. Pages of any other type report nothing.
        if (fragment.mFragments[position] is CommentsTabFragment) {
            fragment.viewTypeDisplay.forumPageDisplayed()
        } else if (fragment.mFragments[position] is MatchPredictionFragment) {
            fragment.viewTypeDisplay.predictorPageDisplayed()
        }


    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state != ViewPager.SCROLL_STATE_IDLE) {
            // matchViewPager is force-unwrapped, so it must be set before scrolling starts.
            for (i in 0 until fragment.matchViewPager!!.childCount) {
                fragment.matchViewPager!!.getChildAt(i).setLayerType(View.LAYER_TYPE_NONE, null)
            }
        }
    }

}
