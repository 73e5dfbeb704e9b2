/*
 * Renders the betting screen's top header row inside a list adapter: the delegate claims
 * BettingTopHeaderRow items, creates the holder and binds it. Binding fills two tab strips, one
 * from the regular category list and one from the live list, only while each strip is still empty.
 * It then shows one of the strips based on whether live is enabled and the switch is checked, and
 * records that choice in a shared companion flag. Tab selections and switch toggles go to
 * BettingCategoryListener, with the toggle sent after a short delay on the main thread.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.BettingCategoryListener
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingTopHeaderRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class BettingTopHeaderDelegate(
    private val bettingCategoryListener: BettingCategoryListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * onBindViewHolder casts both the holder and the item without checks, so it relies on this
     * type test to route only BettingTopHeaderRow positions here.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is BettingTopHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        BettingTopHeaderVH(parent, bettingCategoryListener)

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as BettingTopHeaderVH).bind(items[position] as BettingTopHeaderRow)
    }

    /**
     * Declared inner so bind can reach the delegate's languageHelper. The listener parameter
     * shadows the outer one, but onCreateViewHolder passes in the same instance.
     */
    inner class BettingTopHeaderVH(parent: ViewGroup, val bettingCategoryListener: BettingCategoryListener):
        BaseViewHolder<BettingTopHeaderRow>(parent, R.layout.match_betting_top_header_v2) {
        private val switch_: SwitchCompat = itemView.findViewById(R.id.betting_top_header_switch)
        private val switchTitle: GoalTextView = itemView.findViewById(R.id.betting_top_header_tv_live)
        private val categoryTabs = itemView.findViewById<TabLayout>(R.id.betting_top_header_tabs)
        private val categoryLiveTabs = itemView.findViewById<TabLayout>(R.id.betting_top_header_tabs_live)


        override fun bind(item: BettingTopHeaderRow) {
            switch_.setHeight(200)
            switchTitle.text = languageHelper.getStrKey("iddaa_tab_live_rates")
            if(item.isLiveEnabled)
                visibleOrHideSwitch(true)
            else
                visibleOrHideSwitch(false)

            // Tabs are added only when the strip has no tab at index 0, so a recycled holder keeps
            // its first labels. For example, rebinding with catList ["A","B"] after a row with
            // ["X"] still shows "X".
            if (categoryTabs.getTabAt(0) == null)
                // If the regular list is empty and the live list is not, the regular strip shows
                // the live labels. If both lists are empty, nothing is added and the check runs
                // again on the next bind.
                if (item.catList.isEmpty() && item.catListLive.isNotEmpty())
                    item.catListLive.forEachIndexed { i, s ->
                        categoryTabs.addTab(categoryTabs.newTab(), i)
                        categoryTabs.getTabAt(i)?.text = s
                    }
                else
                    item.catList.forEachIndexed { i, s ->
                        categoryTabs.addTab(categoryTabs.newTab(), i)
                        categoryTabs.getTabAt(i)?.text = s
                    }

            if (categoryLiveTabs.getTabAt(0) == null)
                item.catListLive.forEachIndexed { i, s ->
                    categoryLiveTabs.addTab(categoryLiveTabs.newTab(), i)
                    categoryLiveTabs.getTabAt(i)?.text = s
                }

            // Live tabs are shown only when the row allows live and the switch is already checked;
            // in every other case the regular tabs show. The result is written to the companion
            // flag, which all instances share.
            if (item.isLiveEnabled && switch_.isChecked) {
                IS_LIVE_SWITCH_ACTIVE = true
                categoryTabs.gone()
                categoryLiveTabs.visible()
            }
            else {
                IS_LIVE_SWITCH_ACTIVE = false
                categoryTabs.visible()
                categoryLiveTabs.gone()
            }

            // Clearing before adding keeps a rebind from stacking extra callbacks. Both strips
            // report only the tab position, so the listener cannot tell which strip fired.
            categoryTabs.clearOnTabSelectedListeners()
            categoryTabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    bettingCategoryListener.onCategoryTabSelected(tab.position)
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            categoryLiveTabs.clearOnTabSelectedListeners()
            categoryLiveTabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    bettingCategoryListener.onCategoryTabSelected(tab.position)
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // This replaces any earlier checked listener. Each toggle posts its new state after
            // 250 ms, and none of these posts is cancelled, so quick toggles each arrive in order.
            switch_.setOnCheckedChangeListener { buttonView, isChecked ->
                Handler(Looper.getMainLooper()).postDelayed({
                    bettingCategoryListener.onLiveSwitchChanged(isChecked)
                }, 250)

            }
        }

        /**
         * The switch and its label are hidden together with GONE, so the pair takes no layout
         * space.
         */
        private fun visibleOrHideSwitch(isEnable: Boolean){
            switch_.visibility = if (isEnable) View.VISIBLE else View.GONE
            switchTitle.visibility = if (isEnable) View.VISIBLE else View.GONE
        }
    }

    companion object{

        /**
         * Starts as true until the first bind, and every bind overwrites it.
         */
        var IS_LIVE_SWITCH_ACTIVE = true
    }
}
