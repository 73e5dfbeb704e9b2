/*
 * Shows one predictor outcome as a list item. The delegate claims positions that hold a
 * PredictorPartnerOutcomeRow, builds a holder from the odds row layout and casts both when
 * binding. The holder first stores the bound row so that setupItemWidth can read it. It then sets
 * the title and value, switches to right-to-left direction for such locales and sets a width when
 * several items share a row. Finally it sets or clears the click listener and picks the
 * background, and a click passes the row's redirection link to the optional listener.
 */
package com.evtedor.livescores.presentation.views.widget.predictor.adapter.delegate

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.views.widget.predictor.adapter.row.PredictorPartnerOutcomeRow
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class PredictorPartnerOutcomeDelegate(private val predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener?) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(itemList: List<DisplayableItem>, position: Int): Boolean {
        return itemList[position] is PredictorPartnerOutcomeRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BettingOutcomeVH(parent)
    }

    /**
     * Both casts rely on isForViewType having matched this position and on the holder coming from
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(itemList: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BettingOutcomeVH).bind(itemList[position] as PredictorPartnerOutcomeRow)
    }

    inner class BettingOutcomeVH(parent: ViewGroup)
        : BaseViewHolder<PredictorPartnerOutcomeRow>(parent, R.layout.predictor_betting_market_odds_row) {
        private val title: GoalTextView = itemView.findViewById(R.id.betting_odd_title)
        private val container: LinearLayout = itemView.findViewById(R.id.betting_widget_container_v2)
        private val value: GoalTextView = itemView.findViewById(R.id.betting_odd_value)
        /**
         * Set first in bind so that setupItemWidth sees the row being bound.
         */
        private var currentOddRow: PredictorPartnerOutcomeRow? = null

        override fun bind(bettingMarketRow: PredictorPartnerOutcomeRow) {
            currentOddRow = bettingMarketRow
            val locale: Locale = Locale.getDefault()
            // Direction is changed only for right-to-left locales, and nothing here resets it for
            // other locales.
            if (RTLUtils.isRTL(locale)) {
                container.layoutDirection = View.LAYOUT_DIRECTION_RTL
                container.textDirection = View.TEXT_DIRECTION_RTL
            }

            title.text = bettingMarketRow.outcomeTitle
            value.text = bettingMarketRow.outcomeValue

            // An empty odds value shows a dash in its place.
            if (bettingMarketRow.outcomeValue.isEmpty()) {
                value.text = "-"
            }


            setupItemWidth()

            if (bettingMarketRow.oddRedirectionLink.isNotEmpty()) {
                container.setOnClickListener {

                    bettingMarketRow.oddRedirectionLink

                    predictorMarketOutcomeEventListener?.onOutcomeOddsClicked(bettingMarketRow.oddRedirectionLink)
                }
            } else {
                // A recycled holder must not keep the listener of a previous row
                container.setOnClickListener(null)
            }
            // Both branches set a background, so a recycled holder does not keep the previous
            // row's highlight.
            if (bettingMarketRow.isHighlightEnable) {
                container.setBackgroundResource(R.drawable.bg_selected_survey)
            } else {
                container.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        private fun setupItemWidth() {
            // Width is set only when more than one item shares a row, for example an itemWidth of
            // 120.7 becomes 120 pixels through toInt. A single-item row keeps whatever width its
            // layout params already had.
            if (currentOddRow != null && currentOddRow!!.itemPerRow > 1) {
                val layoutParams = container.getLayoutParams()
                layoutParams.width = currentOddRow?.itemWidth?.toInt() ?: 0
                container.setLayoutParams(layoutParams)
            }
        }
    }
}
