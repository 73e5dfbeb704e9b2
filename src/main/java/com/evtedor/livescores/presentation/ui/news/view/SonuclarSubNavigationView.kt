/*
 * Shows a tab strip and previous and next arrows over a ViewPager whose pages are ready-made views
 * taken from the SubNavigationItem list. setUpNavigationView stores the items, builds the adapter
 * and links the tabs. After that, every page change and every onVisibilityChanged call re-runs
 * notifyPages, so each page that implements PageVisibilityCallback learns whether it is the one on
 * screen. Until items are set, the arrows and restoreState do nothing, because no position is in
 * range.
 */
package com.evtedor.livescores.presentation.ui.news.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evtedor.livescores.databinding.ViewSubNavigationBinding
import com.google.android.material.tabs.TabLayout
import perform.goal.android.model.SubNavigationItem
import perform.goal.android.ui.shared.PageVisibilityCallback

/**
 * Tabs over a pager of pages. Only the selected page is told it is visible, and only while the
 * view itself is visible to the user.
 */
class SonuclarSubNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ViewSubNavigationBinding.inflate(LayoutInflater.from(context), this)
    private var items: List<SubNavigationItem> = emptyList()
    private var bundleName = ""
    private var idlingResourceName = ""
    /**
     * Starts false, so no page is reported visible until the host calls onVisibilityChanged(true).
     */
    private var isVisibleForUser = false

    val subNavigationTabs: TabLayout get() = binding.newsTabLayout

    init {
        orientation = VERTICAL
        // On the first page the previous arrow asks for -1, and on the last page the next arrow
        // asks for a position past the end; selectPage ignores both.
        binding.imgPrevious.setOnClickListener { selectPage(binding.newsViewPager.currentItem - 1) }
        binding.imgNext.setOnClickListener { selectPage(binding.newsViewPager.currentItem + 1) }
        binding.newsViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = notifyPages()
        })
    }

    /** Names the idling resource UI tests wait on while pages load. */
    fun setIdlingResource(name: String) {
        idlingResourceName = name
    }

    /** The key the selected tab is kept under in a saved state. */
    fun setBundleName(name: String) {
        bundleName = name
    }

    fun setUpNavigationView(items: List<SubNavigationItem>) {
        this.items = items
        // Keeps every page alive. With 4 items the limit is 3, so all pages stay attached; with 0
        // or 1 item it stays at 1.
        binding.newsViewPager.offscreenPageLimit = maxOf(1, items.size - 1)
        binding.newsViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = items.size

            override fun isViewFromObject(view: View, `object`: Any) = view == `object`

            override fun getPageTitle(position: Int) = items[position].getSubNavName()

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = items[position].getSubNavPage()
                (page.parent as? ViewGroup)?.removeView(page)
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
        binding.newsTabLayout.setupWithViewPager(binding.newsViewPager)
        // Reports the first page's state right away instead of waiting for a page change.
        notifyPages()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        isVisibleForUser = isVisible
        notifyPages()
    }

    fun pauseAds() = items.forEach { (it.getSubNavPage() as? PageVisibilityCallback)?.pauseAds() }

    /**
     * If the bundle has no entry under bundleName, the pager stays on its current page; an
     * out-of-range index is ignored.
     */
    fun restoreState(state: Bundle) = selectPage(state.getInt(bundleName, binding.newsViewPager.currentItem))

    private fun selectPage(position: Int) {
        if (position in items.indices) binding.newsViewPager.currentItem = position
    }

    /**
     * At most one page gets true: the current one, and only while isVisibleForUser is set.
     */
    private fun notifyPages() = items.forEachIndexed { index, item ->
        (item.getSubNavPage() as? PageVisibilityCallback)
            ?.onPageVisibilityChanged(isVisibleForUser && index == binding.newsViewPager.currentItem)
    }
}
