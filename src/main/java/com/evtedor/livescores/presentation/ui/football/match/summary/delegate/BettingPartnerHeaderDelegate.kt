/*
 * Renders the header row above betting partner rows: a title, colors, and the three market labels.
 * The delegate claims positions holding a BettingPartnerHeaderRow and hands the row to its holder.
 * The holder first applies the row's optional color and title resource ids, then sets the three
 * column labels according to the market type.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.delegate

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerHeaderRow

import perform.goal.android.ui.main.GoalTextView

class BettingPartnerHeaderDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Matches only on the runtime type of the item at i. An index outside items throws.
     */
    override fun isForViewType(items: List<DisplayableItem>, i: Int): Boolean {
        return items[i] is BettingPartnerHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<BettingPartnerHeaderRow> {
        return BettingPartnerHeaderViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, i: Int, baseViewHolder: BaseViewHolder<*>) {
        // Both casts depend on isForViewType having matched this position. A mismatched holder or
        // row throws ClassCastException.
        val bettingPartnerHeaderViewHolder = baseViewHolder as BettingPartnerHeaderViewHolder
        val item = items[i] as BettingPartnerHeaderRow
        bettingPartnerHeaderViewHolder.bind(item)
    }

    /**
     * Keeps no row state and sets no click handling. Everything it shows comes from the row passed
     * to bind.
     */
    private class BettingPartnerHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<BettingPartnerHeaderRow>(parent, R.layout.betting_type_paper_row) {

        private val title: GoalTextView = itemView.findViewById<GoalTextView>(R.id.betting_partner_title)
        private val firstType: GoalTextView = itemView.findViewById<GoalTextView>(R.id.betting_partner_first_type)
        private val secondType: GoalTextView = itemView.findViewById<GoalTextView>(R.id.betting_partner_second_type)
        private val thirdType: GoalTextView = itemView.findViewById<GoalTextView>(R.id.betting_partner_third_type)


        override fun bind(item: BettingPartnerHeaderRow) {
            item?.let {
                setDesign(it)
                // WIN_MARKET and HALF_TIME share the 1/X/2 labels, and DOUBLE_CHANCE gets the
                // combined labels. Any other value leaves the labels as they were, either from a
                // previous bind or from the layout.
                when(it.winMarketEnum){
                    BettingContent.MarketEnum.WIN_MARKET,
                    BettingContent.MarketEnum.HALF_TIME -> {
                        firstType.text = context.getText(com.evtedor.livescores.ads.R.string.odds_one)
                        secondType.text = context.getText(com.evtedor.livescores.ads.R.string.odds_x)
                        thirdType.text = context.getText(com.evtedor.livescores.ads.R.string.odds_two)
                    }
                    BettingContent.MarketEnum.DOUBLE_CHANCE -> {
                        firstType.text = context.getText(com.evtedor.livescores.ads.R.string.odds_one_x)
                        secondType.text = context.getText(com.evtedor.livescores.ads.R.string.odds_one_two)
                        thirdType.text = context.getText(com.evtedor.livescores.ads.R.string.odds_x_two)
                    }
                    else -> {}
                }
            }
        }
        /**
         * Each resource id is optional. A null id leaves that attribute unchanged, so a recycled
         * holder keeps whatever background, title or color it had before.
         */
        private fun setDesign(item: BettingPartnerHeaderRow) {
            item.bgColorResId?.let {
                itemView.setBackgroundColor(ContextCompat.getColor(context, it))
            }
            item.titleResId?.let {
                title.text = context.getString(it)
            }
            // One text color is applied to the title and to all three labels.
            item.textColorResId?.let {
                title.setTextColor(ContextCompat.getColor(context, it))
                firstType.setTextColor(ContextCompat.getColor(context, it))
                secondType.setTextColor(ContextCompat.getColor(context, it))
                thirdType.setTextColor(ContextCompat.getColor(context, it))
            }
        }
    }
}
