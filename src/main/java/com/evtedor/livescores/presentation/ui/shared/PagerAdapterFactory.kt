package com.evtedor.livescores.presentation.ui.shared

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Makes the pager adapter of a page with tabs, one tab per fragment.
 */
interface PagerAdapterFactory {
    fun createAdapter(context: Context?, fragmentManager: FragmentManager, fragments: List<Fragment>): TabPagerAdapter
}

/**
 * Titles each tab with the title given for its fragment's class (or the nearest superclass that
 * has one); fragments without a title get an empty one.
 */
class FragmentAdapterFactory(
    private val titlesMap: Map<Class<out Fragment>, String>,
    private val fragmentTabView: FragmentTabView
) : PagerAdapterFactory {

    override fun createAdapter(context: Context?, fragmentManager: FragmentManager, fragments: List<Fragment>) =
        TabPagerAdapter(fragmentManager, fragments, ::titleOf, fragmentTabView)

    private fun titleOf(fragment: Fragment): String {
        var type: Class<*>? = fragment.javaClass
        while (type != null && type != Fragment::class.java) {
            titlesMap[type]?.let { return it }
            type = type.superclass
        }
        return ""
    }
}

/**
 * Shows the caller's list of fragments as it is at each call, so a list refilled after the adapter
 * was made shows the new pages.
 */
class TabPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val titleOf: (Fragment) -> String,
    private val fragmentTabView: FragmentTabView
) : FragmentStatePagerAdapter(fragmentManager) {

    val tabTitleList: List<String>
        get() = fragments.map(titleOf)

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titleOf(fragments[position])

    @JvmOverloads
    fun getTabView(position: Int, isLive: Boolean = false): View = fragmentTabView.createTabView(titleOf(fragments[position]), isLive)
}
