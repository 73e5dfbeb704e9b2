/*
 * Supplies a view holder for a head-to-head category row. The holder inflates the category layout
 * and fills its TabLayout with one custom text tab per category name from the row, using tab views
 * from getTabView. On every bind it swaps in a fresh tab-selection listener.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.VolleyBallMatchHeadToHeadCategoryListener
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.row.VolleyBallMatchHeadToHeadCategoryRow

class VolleyBallMatchHeadToHeadCategoryDelegate
    : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        throw AbstractMethodError()
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
       throw AbstractMethodError()
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        throw AbstractMethodError()
    }

    inner class HeadToHeadCategoryVH(parent: ViewGroup, headToHeadCategoryListener: VolleyBallMatchHeadToHeadCategoryListener) : BaseViewHolder<VolleyBallMatchHeadToHeadCategoryRow>(parent, R.layout.match_head_to_head_category) {
        /**
         * Looked up once when the holder is created, and every later bind works on this same
         * TabLayout.
         */
        private val categoryTabs : TabLayout = itemView.findViewById(R.id.head_to_head_tab_category)
        // Never stored: the setter ignores the value, so this always stays null
        var headToHeadCategoryListener : VolleyBallMatchHeadToHeadCategoryListener? = null
            set(value) {}

        override fun bind(item: VolleyBallMatchHeadToHeadCategoryRow) {
            // Tabs are built only while the strip has no tab at position 0, so a recycled holder
            // keeps the tabs from its first bind. With an empty category list nothing is added,
            // and the check passes again on the next bind.
            if (categoryTabs.getTabAt(0) == null) {
                // Each name goes in at its own index, so a list of two categories gives tab 0 the
                // first name and tab 1 the second.
                item.categories.forEachIndexed { index, name ->
                    categoryTabs.addTab(categoryTabs.newTab().setCustomView(getTabView(name)), index)
                }
            }
            // Cleared first so that repeated binds of a recycled holder do not stack listeners on
            // the same TabLayout.
            categoryTabs.clearOnTabSelectedListeners()
            categoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        fun getTabView(title: String): View {
            // Inflated with no parent, so the root's layout params from the XML are not applied.
            // The cast needs that layout's root to be a TextView, or it throws ClassCastException.
            val tabView = LayoutInflater.from(context).inflate(com.evtedor.livescores.ads.R.layout.custom_tab_paper, null) as TextView
            tabView.text = title
            return tabView
        }
    }
}
