/*
 * Renders one standings row per RugbyTableRow, with ten ranking columns, a zone colour marker, an
 * alternating background and a bottom shadow on the last row. The delegate takes positions holding
 * a RugbyTableRow and casts the bound holder back to its own type. Each bind stores the row's team
 * id, so a tap on the row can pass it to the table listener.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table.delegate

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.table.RugbyMatchTableListener
import com.evtedor.livescores.presentation.ui.rugby.match.table.row.RugbyTableRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

class RugbyTableDelegate(
    listener: RugbyMatchTableListener?
) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Taken from the nullable constructor argument, so when it is null, tapping a row does
     * nothing.
     */
    private var mTablesListener: RugbyMatchTableListener? = null

    init {
        mTablesListener = listener
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyTableRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TableHeaderRowViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val tableRowViewHolder = holder as TableHeaderRowViewHolder
        val item = items[position]
        tableRowViewHolder.bind(item as RugbyTableRow)
    }

    private inner class TableHeaderRowViewHolder(viewGroup: ViewGroup) :
        BaseViewHolder<RugbyTableRow>(viewGroup, R.layout.rugby_table_row),
        View.OnClickListener {
        private val clContainer: ConstraintLayout = itemView.findViewById(R.id.table_row_container)
        private val tvPosition: TextView = itemView.findViewById(R.id.table_row_position)
        private val tvTeamName: TextView = itemView.findViewById(R.id.table_row_team)
        private val tvPlayed: TextView = itemView.findViewById(R.id.table_row_played)
        private val tvWin: TextView = itemView.findViewById(R.id.table_row_won)
        private val tvDraw: TextView = itemView.findViewById(R.id.table_row_draw)
        private val tvGoalShort: TextView = itemView.findViewById(R.id.table_row_goal_scored_short)
        private val tvGoalAverage: TextView = itemView.findViewById(R.id.table_row_goal_average)
        private val tvLost: TextView = itemView.findViewById(R.id.table_row_lost)
        private val tvSet: TextView = itemView.findViewById(R.id.table_row_set)
        private val tvPoints: TextView = itemView.findViewById(R.id.table_row_points)
        private val ivZoneColor: ImageView = itemView.findViewById(R.id.iv_zone_color)
        private val viewLastItemShadow: View = itemView.findViewById(R.id.view_last_item_shadow)
        /**
         * The team id of the row bound most recently, read by onClick; it changes whenever this
         * recycled holder is bound again.
         */
        private var teamId: String? = null

        override fun bind(tableRow: RugbyTableRow) {
            teamId = tableRow.teamId
            // rankDetails is read by indexes 0 to 9. A null list blanks every column, while a
            // non-null list must hold at least ten entries or get throws. Index 7 fills the goal
            // average view and index 8 the short goal view.
            tvPosition.text = tableRow.rankDetails?.get(0) ?: ""
            tvTeamName.text = tableRow.rankDetails?.get(1) ?: ""
            tvPlayed.text = tableRow.rankDetails?.get(2) ?: ""
            tvWin.text = tableRow.rankDetails?.get(3) ?: ""
            tvDraw.text = tableRow.rankDetails?.get(4) ?: ""
            tvLost.text = tableRow.rankDetails?.get(5) ?: ""
            tvSet.text = tableRow.rankDetails?.get(6) ?: ""
            tvGoalAverage.text = tableRow.rankDetails?.get(7) ?: ""
            tvGoalShort.text = tableRow.rankDetails?.get(8) ?: ""
            tvPoints.text = tableRow.rankDetails?.get(9) ?: ""

            // An empty colour string tints the marker transparent, and a non-empty one must be in
            // a format Color.parseColor accepts or it throws. mutate keeps the tint from reaching
            // other views that share the drawable.
            if (tableRow.color.length > 0) {
                ivZoneColor.background.mutate().setTint(Color.parseColor(tableRow.color))
            } else {
                ivZoneColor.background.mutate().setTint(Color.TRANSPARENT)
            }
            // The branches below set the container background again, so they decide the final
            // colour. The last row is transparent, a row with hasBackground gets the live match
            // colour, odd positions get c_zebra_active and even ones white; for example, position
            // 3, not last and with no background, ends with c_zebra_active.
            setZebraColor(adapterPosition)
            itemView.setOnClickListener(this)
            // The last row shows its shadow, with the zebra drawable at odd positions and the
            // white one at even positions.
            if (tableRow.last) {
                viewLastItemShadow.visible()

                if (adapterPosition % 2 == 1) {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }

                clContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            } else {

                if (tableRow.hasBackground) {
                    clContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.view_live_match_bg)
                } else if (adapterPosition % 2 == 1) {
                    clContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    clContainer.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
                viewLastItemShadow.gone()
            }
            adjustUiForLanguage()
        }

        /**
         * Rotates the zone marker for right-to-left default locales and resets it otherwise,
         * because a recycled holder may still carry the previous rotation.
         */
        private fun adjustUiForLanguage() {
            val deviceLocale = Locale.getDefault()
            if (RTLUtils.isRTL(deviceLocale)) {
                ivZoneColor.rotation = 180F
            } else {
                ivZoneColor.rotation = 0F
            }
        }

        private fun setZebraColor(position: Int) {
            val colorValue = if (position % 2 == 0)
                com.evtedor.livescores.ads.R.color.DesignColorGoalStripGray
            else com.evtedor.livescores.ads.R.color.DesignColorWhite
            clContainer.setBackgroundExt(colorValue)
        }

        /**
         * When a listener is present, teamId must have been set to a non-null value by bind, since
         * !! throws on null.
         */
        override fun onClick(v: View?) {
            mTablesListener?.let {
                it.onTeamClicked(teamId!!)
            }
        }
    }

}
