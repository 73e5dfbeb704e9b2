/*
 * Watches page changes in the ViewPager and tells the fragment's viewTypeDisplay each time the
 * selected page is a comments tab. Scroll events are ignored.
 */
package com.evtedor.livescores.presentation.ui.rugby.match

import androidx.viewpager.widget.ViewPager
import com.evtedor.commenting.view.tab.RugbyCommentsTabFragment

class PagerChangeListener(
        private val fragment: RugbyMatchFragment
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Assumes pagerFragments holds an entry for every page position.
        if (fragment.pagerFragments[position] is RugbyCommentsTabFragment) fragment.viewTypeDisplay.forumPageDisplayed()
    }
}
