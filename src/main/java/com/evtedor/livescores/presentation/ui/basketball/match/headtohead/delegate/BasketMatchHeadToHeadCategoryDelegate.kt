/*
 * Shows a match's head-to-head categories as a row of tabs inside a list item and reports the
 * index of the chosen tab to a listener. The view holder fills the tabs from the row's category
 * strings on its first bind. On every bind it replaces any old selection listener with one that
 * forwards tab positions.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.BasketMatchHeadToHeadCategoryListener
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.row.BasketMatchHeadToHeadCategoryRow

class BasketMatchHeadToHeadCategoryDelegate : AdapterDelegate<MutableList<DisplayableItem>>() {

    override fun isForViewType(items: MutableList<DisplayableItem>, position: Int): Boolean =
        throw AbstractMethodError()

    override fun onBindViewHolder(items: MutableList<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        throw AbstractMethodError()
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        throw AbstractMethodError()

    inner class HeadToHeadCategoryVH(parent: ViewGroup, headToHeadCategoryListener: BasketMatchHeadToHeadCategoryListener)
        : BaseViewHolder<BasketMatchHeadToHeadCategoryRow>(parent, R.layout.match_head_to_head_category) {

        private var categoryTabs: TabLayout = itemView.findViewById(R.id.head_to_head_tab_category)

        override fun bind(item: BasketMatchHeadToHeadCategoryRow) {
            // Tabs are added only while the layout is empty, so a recycled holder that is bound
            // again keeps its first set of tabs instead of appending duplicates. The order of the
            // categories sets each tab's index, and that index is the value reported later.
            if (categoryTabs.getTabAt(0) == null) {
                item.categories.forEachIndexed { index, s ->
                        categoryTabs.addTab(categoryTabs.newTab()
                                .setCustomView(getTabView(s)), index)
                }
            }
            // Old listeners are removed before one is added, so each holder has exactly one
            // callback; otherwise every rebind would add another listener and one tap would report
            // the category several times. The listener is registered after the tabs are added, so
            // TabLayout's automatic selection of the first added tab does not reach it.
            categoryTabs.clearOnTabSelectedListeners()
            categoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The holder's listener property is read when a tab is selected, so a new
                    // value assigned to it takes effect without a rebind.
                    headToHeadCategoryListener.onCategoryClicked(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        // The root of the inflated custom layout is cast to TextView and given the category title.
        fun getTabView(title: String): View =
            (LayoutInflater.from(context)
                    .inflate(com.evtedor.livescores.ads.R.layout.custom_tab_paper, null) as TextView)
                    .apply { text = title }

        var headToHeadCategoryListener: BasketMatchHeadToHeadCategoryListener = headToHeadCategoryListener
    }
}
