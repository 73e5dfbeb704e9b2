/*
 * Builds its screen in code as a TabLayout above a ViewPager in a vertical LinearLayout.
 * VideosAdapter, given the child fragment manager, supplies the pages and a custom view for each
 * tab, and scrollToTop passes on to the child fragments that can scroll.
 */
package com.evtedor.livescores.presentation.ui.shared.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import perform.goal.android.ui.shared.Scrollable

/**
 * The VIDEOS tab: top rated goals and the latest videos, one list per tab.
 */
@AndroidEntryPoint(Fragment::class)
class VideosFragment : Hilt_VideosFragment(), Scrollable {

    @Inject
    lateinit var languageHelper: LanguageHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val tabs = TabLayout(context)
        // Views made in code have no id, so the pager takes the one made once in the companion;
        // every instance of this fragment shares it.
        val pager = ViewPager(context).apply { id = R_ID_PAGER }
        val adapter = VideosAdapter(context, childFragmentManager, languageHelper)
        pager.adapter = adapter
        tabs.setupWithViewPager(pager)
        // Must follow setupWithViewPager, which creates one tab per page; each tab's view is then
        // swapped for the adapter's, and a missing tab is skipped.
        for (position in 0 until adapter.count) tabs.getTabAt(position)?.customView = adapter.getTabView(position)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun scrollToTop() {
        // Only fragments the child manager holds now are reached; pages not yet created are
        // skipped.
        childFragmentManager.fragments.filterIsInstance<Scrollable>().forEach { it.scrollToTop() }
    }

    companion object {
        private val R_ID_PAGER = View.generateViewId()
    }
}
