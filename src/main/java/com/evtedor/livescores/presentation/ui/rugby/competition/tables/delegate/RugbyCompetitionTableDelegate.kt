/*
 * Draws one row of a rugby standings table from a RugbyCompetitionTableRow. bind copies the
 * positional strings of rankDetails into up to ten columns and tints the zone marker from the
 * row's colour. It then sets the row background, adds a bottom shadow for the last row and mirrors
 * the marker for right-to-left locales. The team id kept during bind is what a tap on the row
 * reports to the tables listener.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.RugbyCompetitionMatchTableListener
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.row.RugbyCompetitionTableRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

class RugbyCompetitionTableDelegate(private val mTablesListener: RugbyCompetitionMatchTableListener?)
    : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyCompetitionTableRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TableHeaderRowViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, viewHolder: BaseViewHolder<*>) {
        (viewHolder as TableHeaderRowViewHolder).bind(items[position] as RugbyCompetitionTableRow)
    }

    private inner class TableHeaderRowViewHolder(parent: ViewGroup) : BaseViewHolder<RugbyCompetitionTableRow>(parent, R.layout.rugby_competition_table_row), View.OnClickListener {

        /**
         * Views are found once per holder and reused across binds, so bind sets every one of them
         * on each call, including blank texts and the shadow's visibility.
         */
        private val clContainer: RelativeLayout = itemView.findViewById<RelativeLayout>(R.id.table_row_background)
        private val tvPosition: TextView = itemView.findViewById<TextView>(R.id.table_row_position)
        private val tvTeamName: TextView = itemView.findViewById<TextView>(R.id.table_row_team)
        private val tvPlayed: TextView = itemView.findViewById<TextView>(R.id.table_row_played)
        private val tvWin: TextView = itemView.findViewById<TextView>(R.id.table_row_won)
        private val tvDraw: TextView = itemView.findViewById<TextView>(R.id.table_row_draw)
        private val tvLost: TextView = itemView.findViewById<TextView>(R.id.table_row_lost)
        private val tvScored: TextView = itemView.findViewById<TextView>(R.id.table_row_goal_scored)
        private val tvConceded: TextView = itemView.findViewById<TextView>(R.id.table_row_goal_conceded)
        private val tvAvg: TextView = itemView.findViewById<TextView>(R.id.table_row_goal_average)
        private val tvPoints: TextView = itemView.findViewById<TextView>(R.id.table_row_points)

        private var viewLastItemShadow: View = itemView.findViewById(R.id.view_last_item_shadow)
        private var ivZoneColor: ImageView = itemView.findViewById(R.id.iv_zone_color)


        /**
         * Kept from the last bind, so onClick reports the team of the row currently shown.
         */
        private var teamId: String? = null

        override fun bind(item: RugbyCompetitionTableRow) {
            teamId = item.teamId

            // Columns 0 to 5 are read without a size check, so a non-null rankDetails needs at
            // least six entries; a null list leaves them blank.
            tvPosition.text = item.rankDetails?.get(0) ?: ""

            tvTeamName.text = item.rankDetails?.get(1) ?: ""

            tvPlayed.text = item.rankDetails?.get(2) ?: ""

            tvWin.text = item.rankDetails?.get(3) ?: ""

            tvDraw.text = item.rankDetails?.get(4) ?: ""

            tvLost.text = item.rankDetails?.get(5) ?: ""

            // The !! makes a non-null rankDetails a precondition here. Columns 6 to 9 are
            // optional: a list of eight entries fills scored and conceded and leaves average and
            // points blank.
            if (item.rankDetails?.size!! > 6) {
                tvScored.text = item.rankDetails?.get(6) ?: ""
            } else {
                tvScored.text = ""
            }

            if (item.rankDetails?.size!! > 7) {
                tvConceded.text = item.rankDetails?.get(7) ?: ""
            } else {
                tvConceded.text = ""
            }

            if (item.rankDetails?.size!! > 8) {
                tvAvg.text = item.rankDetails?.get(8) ?: ""
            } else {
                tvAvg.text = ""
            }

            if (item.rankDetails?.size!! > 9) {
                tvPoints.text = item.rankDetails?.get(9) ?: ""
            } else {
                tvPoints.text = ""
            }

            // A non-empty colour must be in a format Color.parseColor accepts, such as "#RRGGBB".
            // mutate keeps the tint on this row's drawable rather than on shared drawable state.
            if (item.color.isNotEmpty()) {
                ivZoneColor.background.mutate().setTint(Color.parseColor(item.color))
            } else {
                ivZoneColor.background.mutate().setTint(Color.TRANSPARENT)
            }


            setZebraColor(adapterPosition)
            // The holder itself handles the tap.
            itemView.setOnClickListener(this)

            /*shadow at the lastItem*/
            if (item.last) {
                // The shadow drawable follows the stripe the row would have had: odd positions use
                // the zebra variant, and all others use white.
                viewLastItemShadow.visible()
                if (adapterPosition % 2 == 1)
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                else
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)

                clContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)

            } else {
                viewLastItemShadow.gone()
                // hasBackground takes precedence over the stripe pattern. Otherwise odd positions
                // get the zebra colour and even ones white; a negative position gives -1 % 2 == -1
                // and counts as even.
                if (item.hasBackground) {
                    clContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.view_live_match_bg)
                } else if (adapterPosition % 2 == 1) {
                    clContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    clContainer.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }
            adjustUiForLanguage()
        }

        /**
         * The default locale is read on every bind. The rotation is reset to 0 in the other branch
         * because a recycled holder may still carry 180 from a right-to-left bind.
         */
        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                ivZoneColor.rotation = 180f
            } else {
                ivZoneColor.rotation = 0f
            }
        }

        /**
         * Even positions get the strip gray and odd ones white; for example, position 4 gives gray
         * and position 5 gives white.
         */
        private fun setZebraColor(position: Int) {

            clContainer.setBackgroundExt(if (position % 2 == 0) com.evtedor.livescores.ads.R.color.DesignColorGoalStripGray else com.evtedor.livescores.ads.R.color.DesignColorWhite)

        }

        override fun onClick(v: View) {
            // A tap requires the bound row to have had a non-null teamId; otherwise the !! throws.
            mTablesListener?.onTeamClicked(teamId!!)
        }
    }
}
