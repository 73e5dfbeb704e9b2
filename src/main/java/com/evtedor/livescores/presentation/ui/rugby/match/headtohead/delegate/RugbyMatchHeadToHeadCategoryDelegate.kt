/*
 * Defines a rugby head-to-head category delegate whose view holder shows a row of tabs, one for
 * each category title in a VolleyBallMatchHeadToHeadCategoryRow. The holder finds its TabLayout in
 * init and fills it through getTabView on the first bind. On every bind it swaps in a fresh
 * tab-selection listener.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.VolleyBallMatchHeadToHeadCategoryListener
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.row.VolleyBallMatchHeadToHeadCategoryRow

class RugbyMatchHeadToHeadCategoryDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(@NonNull items: List<DisplayableItem>, position: Int): Boolean {
        throw AbstractMethodError()
    }

    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        throw AbstractMethodError()
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        throw AbstractMethodError()
    }

    inner class HeadToHeadCategoryVH(parent: ViewGroup, headToHeadCategoryListener: VolleyBallMatchHeadToHeadCategoryListener) : BaseViewHolder<VolleyBallMatchHeadToHeadCategoryRow>(parent, R.layout.match_head_to_head_category) {
        /**
         * This is assigned in init from the inflated itemView, and bind relies on it being set
         * before it runs.
         */
        private val categoryTabs: TabLayout

        // The listener passed to the constructor is not kept, so this always returns null
        @Nullable
        fun getHeadToHeadCategoryListener(): VolleyBallMatchHeadToHeadCategoryListener? {
            return null
        }

        fun setHeadToHeadCategoryListener(listener: VolleyBallMatchHeadToHeadCategoryListener) {
        }

        override fun bind(@NonNull item: VolleyBallMatchHeadToHeadCategoryRow) {
            // Tabs are only added while the layout has none, so a recycled holder keeps the tabs
            // from its first bind. For example, binding ["A", "B"] and then ["C", "D", "E"] still
            // shows the two tabs A and B.
            if (categoryTabs.getTabAt(0) == null) {
                for ((index, category) in item.categories.withIndex()) {
                    // Each tab is inserted at the category's position in the list, so the tab
                    // order matches the order of item.categories.
                    categoryTabs.addTab(categoryTabs.newTab().setCustomView(getTabView(category)), index)
                }
            }
            // Clearing first stops listeners from piling up when the same holder is bound again
            // and again.
            categoryTabs.clearOnTabSelectedListeners()
            categoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

        fun getTabView(title: String): View {
            // The tab view is inflated with no parent from a layout in the ads module's R class,
            // and that layout's root must be a TextView for the cast to succeed.
            val tv = LayoutInflater.from(context).inflate(com.evtedor.livescores.ads.R.layout.custom_tab_paper, null) as TextView?
            tv?.text = title
            return tv!!
        }

        init {
            categoryTabs = itemView.findViewById(R.id.head_to_head_tab_category)
        }
    }
}
