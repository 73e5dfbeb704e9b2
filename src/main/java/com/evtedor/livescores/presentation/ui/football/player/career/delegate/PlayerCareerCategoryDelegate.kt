/*
 * Renders a row of career categories as tabs in a TabLayout and reports tab selections to a
 * PlayerCareerCategoryListener as a position index. The delegate claims positions that hold a
 * PlayerCareerCategoryRow and creates a holder that carries the listener. On bind it casts the
 * holder and the item to their concrete types. The holder builds its tabs from the row's category
 * list once. On each bind it then rewires a single selection listener and sets the tab strip to
 * right-to-left when the default locale calls for it.
 */
package com.evtedor.livescores.presentation.ui.football.player.career.delegate

import android.view.View
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.career.PlayerCareerCategoryListener
import com.evtedor.livescores.presentation.ui.football.player.career.row.PlayerCareerCategoryRow
import com.evtedor.livescores.utils.RTLUtils
import java.util.Locale

class PlayerCareerCategoryDelegate : AdapterDelegate<List<DisplayableItem>> {
    /**
     * Set only by the one-argument constructor and read when a view holder is created.
     */
    private lateinit var playerCareerCategoryListener: PlayerCareerCategoryListener

    constructor()

    constructor(listener: PlayerCareerCategoryListener) : this() {
        this.playerCareerCategoryListener = listener
    }

    /**
     * Matches only positions whose item is a PlayerCareerCategoryRow.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PlayerCareerCategoryRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PlayerCareerTopHeaderVH(parent, playerCareerCategoryListener)
    }

    /**
     * The unchecked casts rely on isForViewType having matched this position, so the holder is one
     * made by onCreateViewHolder here.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as PlayerCareerTopHeaderVH).bind(items[position] as PlayerCareerCategoryRow)
    }

    inner class PlayerCareerTopHeaderVH(
        parent: ViewGroup,
        var playerCareerCategoryListener: PlayerCareerCategoryListener
    ) : BaseViewHolder<PlayerCareerCategoryRow>(parent, R.layout.player_career_category_row) {

        private val categoryTabs = itemView.findViewById<TabLayout>(R.id.player_career_category_tabs)

        override fun bind(item: PlayerCareerCategoryRow) {
            // Tabs are only created the first time the row is bound
            if (categoryTabs.getTabAt(0) == null) {

                // Tab index follows list order, so the position later reported on selection is the
                // category's index in item.categories. For example, categories [A, B, C] become
                // tabs 0, 1 and 2.
                item.categories.forEachIndexed { index, category ->
                    categoryTabs.addTab(categoryTabs.newTab(), index)
                    categoryTabs.getTabAt(index)?.setText(category)
                }
            }

            // Clearing first leaves exactly one listener after each bind. Without it, every rebind
            // of a recycled row would add another listener and onCategoryClicked would fire once
            // per bind.
            categoryTabs.clearOnTabSelectedListeners()
            categoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Only a change of selection is reported. Tapping the tab that is already selected
                // goes to onTabReselected, which does nothing.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    playerCareerCategoryListener.onCategoryClicked(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            // The direction is chosen from Locale.getDefault() as it stands at bind time, checked
            // through RTLUtils.isRTL.
            if (RTLUtils.isRTL(locale)) {
                categoryTabs?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        }
    }

}
