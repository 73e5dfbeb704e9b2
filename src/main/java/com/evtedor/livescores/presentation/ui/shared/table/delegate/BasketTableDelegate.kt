/*
 * Renders basketball standings rows in a delegate-based list. isForViewType claims BasketTableRow
 * items, onCreateViewHolder inflates basket_table_row into a holder, and onBindViewHolder casts
 * both the holder and the item before passing the row to bind. The holder copies the row's content
 * strings into its text views and alternates the row background by the parsed position. It also
 * aligns the team name for right-to-left locales and sends clicks to whichever listener is
 * present.
 */
package com.evtedor.livescores.presentation.ui.shared.table.delegate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.BasketMatchDetailListener
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaListener
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visibilityExt
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

/**
 * The tables-area listener may be null; when it and the summary listener are both null, a row
 * click does nothing.
 */
class BasketTableDelegate(private val mTablesAreaListener: TablesAreaListener?) : AdapterDelegate<List<DisplayableItem>>() {
    private var mSummaryListener: BasketMatchDetailListener? = null

    /**
     * Only a type check, but onBindViewHolder depends on it, because it casts the item at the same
     * position to BasketTableRow.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BasketTableRow
    }

    /**
     * Each holder captures the delegate's listeners when it is created, so a later change to the
     * delegate fields does not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BasketTableVH(parent, mSummaryListener, mTablesAreaListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh = holder as BasketTableVH
        vh.bind(items[position] as BasketTableRow)
    }

    private inner class BasketTableVH(group: ViewGroup,
                                      private val mSummaryListener: BasketMatchDetailListener?,
                                      private val mTablesAreaListener: TablesAreaListener?)
        : BaseViewHolder<BasketTableRow>(group, R.layout.basket_table_row), View.OnClickListener {
        private val background: RelativeLayout = itemView.findViewById(R.id.basket_table_row_background)

        private val pos: GoalTextView

        private val team: GoalTextView

        private val played: GoalTextView

        private val won: GoalTextView

        private val lost: GoalTextView

        private val score: GoalTextView

        private val conceded: GoalTextView

        private val average: GoalTextView

        private val points: GoalTextView

        /**
         * Both fields hold the most recently bound item, so onClick reports the row that the
         * recycled view shows now.
         */
        private var tableRow: BasketTableRow? = null

        private var table: BasketTableRowContent? = null

        init {
            pos = itemView.findViewById(R.id.basket_table_row_position)
            team = itemView.findViewById(R.id.basket_table_row_team)
            played = itemView.findViewById(R.id.basket_table_row_played)
            won = itemView.findViewById(R.id.basket_table_row_won)
            lost = itemView.findViewById(R.id.basket_table_row_lost)
            score = itemView.findViewById(R.id.basket_table_row_goal_scored)
            conceded = itemView.findViewById(R.id.basket_table_row_goal_conceded)
            average = itemView.findViewById(R.id.basket_table_row_goal_average)
            points = itemView.findViewById(R.id.basket_table_row_points)
            itemView.setOnClickListener(this)
        }

        /**
         * The summary listener takes precedence when it is set and a row has been bound. Otherwise
         * the tables-area listener receives the row content, which is still null before the first
         * bind.
         */
        override fun onClick(v: View) {
            when {
                mSummaryListener != null && tableRow != null -> mSummaryListener.onItemClicked(tableRow!!)
                mTablesAreaListener != null -> mTablesAreaListener.onBasketTeamClicked(this.table)
            }
        }

        override fun bind(item: BasketTableRow) {
            tableRow = item
            table = item.tableRowContent
            pos.text = table?.position
            team.text = table?.teamName
            played.text = table?.matchesPlayed
            won.text = table?.matchesWin
            lost.text = table?.matchesLost
            score.text = table?.scored
            conceded.text = table?.conceded
            average.text = table?.averages
            points.text = table?.points
            // The points column follows the row's pointAvailable flag on every bind.
            points.visibilityExt(item.pointAvailable)
            background.setBackgroundExt(getBackgroundColor(item.tableRowContent))
            adjustUiForLanguage()
        }

        /**
         * The default locale is read on each bind. Right-to-left locales give the team name RTL
         * text direction and vertical centering only; other locales align it to the start edge and
         * center it vertically.
         */
        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                team.textDirection = View.TEXT_DIRECTION_RTL
                team.gravity = Gravity.CENTER_VERTICAL
            } else {
                team.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }

        private fun getBackgroundColor(content: BasketTableRowContent): Int {
            return when {
                // The parsed position picks the stripe: "3" gives 3 % 2 = 1 and white, "4" gives 0
                // and the zebra colour. A blank position falls back to white without being parsed.
                content.position.isNotBlank() -> when (Integer.valueOf(content.position) % 2) {
                    1 -> com.evtedor.livescores.ads.R.color.DesignColorWhite
                    else -> com.evtedor.livescores.ads.R.color.c_zebra_active
                }
                else ->
                    com.evtedor.livescores.ads.R.color.DesignColorWhite
            }
        }
    }
}
