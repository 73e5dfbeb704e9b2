/*
 * Supplies the header row of a basketball standings table to a delegate-based list adapter. The
 * delegate claims any position holding a BasketTableHeaderRow and builds a holder that looks up
 * its nine column labels once. On each bind the holder fills those labels with localized strings
 * from the LanguageHelper. The row's only per-item input is isPointsAvailable, which decides
 * whether the points column header is shown.
 */
package com.evtedor.livescores.presentation.ui.shared.table.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableHeaderRow
import com.evtedor.livescores.utils.visibilityExt
import perform.goal.android.ui.main.GoalTextView

/**
 * Table header row template delegate.
 *
 */
class BasketTableHeaderDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Matching is by runtime type alone, so every BasketTableHeaderRow in the list is routed
        // here whatever its contents.
        return items[position] is BasketTableHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TableHeaderRowViewHolder(parent, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, viewHolder: BaseViewHolder<*>) {
        // Both casts rely on the adapter pairing this position with a holder made by
        // onCreateViewHolder above, which only ever returns TableHeaderRowViewHolder.
        val tableHeaderRowViewHolder = viewHolder as TableHeaderRowViewHolder
        val tableHeaderRow = items[position]
        tableHeaderRowViewHolder.bind(tableHeaderRow as BasketTableHeaderRow)
    }

    private inner class TableHeaderRowViewHolder(parent: ViewGroup?, 
        private val languageHelper: LanguageHelper) : BaseViewHolder<BasketTableHeaderRow>(parent!!, R.layout.basket_table_header_row) {

        /**
         * Each view is looked up once per holder, so a recycled holder only has to set text when
         * it is bound again.
         */
        private val position: GoalTextView = itemView.findViewById<GoalTextView>(R.id.basket_table_header_row_position)
        private val team: GoalTextView = itemView.findViewById<GoalTextView>(R.id.basket_table_header_row_team)
        private val played: GoalTextView = itemView.findViewById<GoalTextView>(R.id.basket_table_header_row_played)
        private val won: GoalTextView = itemView.findViewById<GoalTextView>(R.id.basket_table_header_row_won)
        private val lost: GoalTextView = itemView.findViewById<GoalTextView>(R.id.basket_table_header_row_lost)
        private val scored: GoalTextView = itemView.findViewById<GoalTextView>(R.id.basket_table_header_row_scored)
        private val conceded: GoalTextView = itemView.findViewById<GoalTextView>(R.id.basket_table_header_row_conceded)
        private val points: GoalTextView = itemView.findViewById<GoalTextView>(R.id.basket_table_header_row_points)
        private val average: GoalTextView = itemView.findViewById<GoalTextView>(R.id.basket_table_header_row_goal_average)

        override fun bind(item: BasketTableHeaderRow) {
            // Labels are reassigned on every bind rather than fixed in the layout, so the language
            // currently served by languageHelper applies each time the row is shown.
            position.text = languageHelper.getStrKey("position_short")
            team.text = languageHelper.getStrKey("team")
            played.text = languageHelper.getStrKey("played_short")
            won.text = languageHelper.getStrKey("win_short")
            lost.text = languageHelper.getStrKey("loss_short")
            scored.text = languageHelper.getStrKey("basketball_points_scored_short")
            conceded.text = languageHelper.getStrKey("basketball_points_conceded_short")
            points.text = languageHelper.getStrKey("points_short")
            average.text = languageHelper.getStrKey("goal_average")

            // Only the points header depends on the item; every other label stays visible whatever
            // the row holds.
            points.visibilityExt(item.isPointsAvailable)
        }
    }
}
