/*
 * Renders one comparison line of head-to-head statistics: a localized stat label between the home
 * and away values. The delegate claims StatisticGenericComparingRow items and creates a
 * GenericComparingViewHolder that shares the delegate's LanguageHelper, then binds each row into
 * it. bind fills the three texts and styles the row through setZebraColor. That method chooses
 * between a zebra or white background and, for the final row, a shadow strip over a transparent
 * background.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.audio.player_manager.orFalse
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticGenericComparingRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

class StatisticGenericComparingDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StatisticGenericComparingRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StatisticGenericComparingRow> {
        return GenericComparingViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as GenericComparingViewHolder).bind(items[position] as StatisticGenericComparingRow)
    }

    private inner class GenericComparingViewHolder internal constructor(parent: ViewGroup, private val languageHelper: LanguageHelper) : BaseViewHolder<StatisticGenericComparingRow>(parent, R.layout.statistic_generic_comparing_row) {

        private val homeValue = itemView.findViewById<GoalTextView>(R.id.statistic_generic_comparing_home_value)
        private val type = itemView.findViewById<GoalTextView>(R.id.statistic_generic_comparing_type)
        private val awayValue = itemView.findViewById<GoalTextView>(R.id.statistic_generic_comparing_away_value)
        private val background = itemView.findViewById<ConstraintLayout>(R.id.stat_compare_row)
        private val viewLastItemShadow = itemView.findViewById<View>(R.id.view_last_item_shadow)


        override fun bind(item: StatisticGenericComparingRow) {
            // The label comes from looking up teamStatResourceKey through LanguageHelper; if the
            // content, its stat type or the key is null, the let is skipped and the label is set
            // to null.
            type.text = item.bothTeamStatContent?.teamStatType?.teamStatResourceKey?.let { languageHelper.getStrKey(it) }

            homeValue.text = item.bothTeamStatContent?.homeTeamStatContent?.value
            awayValue.text = item.bothTeamStatContent?.awayTeamStatContent?.value
            // Both flags pass through orFalse so that setZebraColor, which takes non-null
            // Booleans, can be called.
            setZebraColor(item.isZebra.orFalse(), item.isLastItem.orFalse())
        }

        /**
         * Each branch sets both the shadow's visibility and the row background, so a recycled
         * holder does not keep the previous row's styling. Example: a last row with isZebra true
         * shows the shadow with new_last_item_shadow_zebra and gets the transparent color resource
         * as its background; a middle row with isZebra false hides the shadow and paints the row
         * white.
         */
        private fun setZebraColor(isZebra: Boolean, isLastItem:Boolean) {
            if(isLastItem) {
                viewLastItemShadow.visible()
                if(isZebra){
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                }else{
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
                background.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)

            }else{
                viewLastItemShadow.gone()
                if (isZebra) {
                    background.setBackgroundColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.c_zebra_active))
                } else {
                    background.setBackgroundColor(ContextCompat.getColor(context, perform.goal.ads.base.R.color.white))
                }
            }

        }
    }
}
