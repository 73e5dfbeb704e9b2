/*
 * Shows the tab strip that switches between head-to-head categories. The delegate claims each
 * HeadToHeadCategoryHeaderRow; its holder fills a TabLayout from the row's category titles and
 * reports the index of a selected tab to the HeadToHeadCategoryListener.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.HeadToHeadCategoryListener
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadCategoryHeaderRow

class HeadToHeadCategoryDelegate() : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Only the listener constructor sets this field. A delegate built with the no-argument
     * constructor throws UninitializedPropertyAccessException in onCreateViewHolder.
     */
    private lateinit var headToHeadCategoryListener: HeadToHeadCategoryListener
    constructor(listener: HeadToHeadCategoryListener):this(){
        headToHeadCategoryListener = listener
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is HeadToHeadCategoryHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return HeadToHeadCategoryVH(parent, headToHeadCategoryListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        with(holder as HeadToHeadCategoryVH) {
            val item = items[position]
            holder.bind(item as HeadToHeadCategoryHeaderRow)
        }
    }

    /**
     * This holder's own listener property shadows the delegate's field of the same name.
     */
    inner class HeadToHeadCategoryVH(parent: ViewGroup, var headToHeadCategoryListener: HeadToHeadCategoryListener): BaseViewHolder<HeadToHeadCategoryHeaderRow>(parent, R.layout.match_head_to_head_category){

        private val categoryTabs = itemView.findViewById<TabLayout>(R.id.head_to_head_tab_category)
        override fun bind(item: HeadToHeadCategoryHeaderRow) {
            categoryTabs.let {
                // Tabs are built only when the strip is empty, so a reused holder keeps the tabs
                // from its first bind even if a later row has different categories. Tabs are added
                // in list order, so each tab's position equals its category index.
                if(it.getTabAt(0)==null){
                    item.categories.forEachIndexed { index, category ->
                        it.addTab(it.newTab().setCustomView(getTabView(category)), index)
                    }
                }
            }

            // Clearing first stops repeated binds from stacking listeners that would each call
            // onCategoryClicked. The listener is attached after the tabs are added, so the first
            // tab's automatic selection does not trigger a callback.
            categoryTabs.clearOnTabSelectedListeners()
            categoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    headToHeadCategoryListener.onCategoryClicked(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        /**
         * The tab layout is inflated without a parent and cast to TextView; a layout whose root is
         * not a TextView throws ClassCastException.
         */
        fun getTabView(title:String): View {
            return (LayoutInflater.from(context).inflate(com.evtedor.livescores.ads.R.layout.custom_tab_paper, null) as TextView).apply {
                this.text = title
            }
        }

    }
}
