/*
 * Watches the match ViewPager. When the newly selected page's fragment is the comments tab, it
 * tells the fragment's viewTypeDisplay that the forum page is shown. Scroll events are ignored.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match

import androidx.viewpager.widget.ViewPager

import com.evtedor.commenting.view.tab.VolleyBallCommentsTabFragment

class VolleyballMatchFragmentSetupViewpagerListener(private val fragment: VolleyballMatchFragment) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // noop
    }

    override fun onPageScrollStateChanged(state: Int) {
        // noop
    }

    override fun onPageSelected(position: Int) {
        // position indexes pagerFragments, so that list must follow the pager's page order.
        if (fragment.pagerFragments[position] is VolleyBallCommentsTabFragment) {
            fragment.viewTypeDisplay.forumPageDisplayed()
        }
    }
}
