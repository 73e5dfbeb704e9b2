/*
 * Reports forum page views on the basketball match pager. Selecting a page whose fragment is a
 * comments tab notifies the fragment's view-type display, and scroll callbacks do nothing.
 */
package com.evtedor.livescores.presentation.ui.basketball.match

import androidx.viewpager.widget.ViewPager
import com.evtedor.commenting.view.tab.BasketballCommentsTabFragment

internal class BasketMatchPageChangeListener(private val fragment: BasketMatchFragment) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // Assumes pagerFragments is indexed by the same positions as the pager.
        if (fragment.pagerFragments.get(position) is BasketballCommentsTabFragment) {
            fragment.viewTypeDisplay.forumPageDisplayed()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
