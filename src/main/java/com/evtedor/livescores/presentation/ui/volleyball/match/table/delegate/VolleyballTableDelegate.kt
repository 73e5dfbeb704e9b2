/*
 * Binds one standings row of the volleyball table: position, team and five stat columns from a
 * positional list, plus a zone color strip, a background and an optional bottom shadow. The
 * delegate claims positions holding a VolleyballTableRow. Bind fills the texts, then sets the
 * container background in several passes, each replacing the one before. Last, it mirrors the
 * strip for right-to-left locales. Clicking the row passes the stored team id to the listener.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate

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
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableListener
import com.evtedor.livescores.presentation.ui.volleyball.match.table.row.VolleyballTableRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

import java.util.Locale

class VolleyballTableDelegate(private var mTablesListener: VolleyballMatchTableListener?) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyballTableRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TableHeaderRowViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TableHeaderRowViewHolder).bind(items[position] as VolleyballTableRow)
    }

    private inner class TableHeaderRowViewHolder internal constructor(parent: ViewGroup?) : BaseViewHolder<VolleyballTableRow>(parent!!, R.layout.volleyball_table_row), View.OnClickListener {
        private val clContainer: ConstraintLayout = itemView.findViewById(R.id.table_row_container)

        private val tvPosition: TextView = itemView.findViewById(R.id.table_row_position)
        private val tvTeamName: TextView = itemView.findViewById(R.id.table_row_team)
        private val tvPlayed: TextView = itemView.findViewById(R.id.table_row_played)
        private val tvWin: TextView = itemView.findViewById(R.id.table_row_won)
        private val tvLost: TextView = itemView.findViewById(R.id.table_row_lost)
        private val tvSet: TextView = itemView.findViewById(R.id.table_row_set)
        private val tvPoints: TextView = itemView.findViewById(R.id.table_row_points)
        private val ivZoneColor: ImageView = itemView.findViewById(R.id.iv_zone_color)
        private val viewLastItemShadow: View = itemView.findViewById(R.id.view_last_item_shadow)

        /**
         * Saved in bind so onClick can report the row's team. onClick asserts it is non-null, so
         * every clickable row needs a teamId.
         */
        private var teamId: String? = null

        override fun bind(item: VolleyballTableRow) {
            this.teamId = item.teamId

            // The list is positional: 0 position, 1 team name, 2 played, 3 won, 4 lost, 5 sets, 6
            // points. A null list blanks every column, while a non-null list must hold all seven
            // entries.
            val rankDetails = item.rankDetails
            tvPosition.text = rankDetails?.get(0) ?: ""
            tvTeamName.text = rankDetails?.get(1) ?: ""
            tvPlayed.text = rankDetails?.get(2) ?: ""
            tvWin.text = rankDetails?.get(3) ?: ""
            tvLost.text = rankDetails?.get(4) ?: ""
            tvSet.text = rankDetails?.get(5) ?: ""
            tvPoints.text = rankDetails?.get(6) ?: ""

            // mutate keeps the tint on this view's own drawable rather than on state shared with
            // other rows. item.color must be a string that Color.parseColor accepts. Tint 0 is
            // fully transparent and clears a color left over from a recycled row.
            if (item.color.isNotEmpty()) {
                ivZoneColor.background.mutate().setTint(Color.parseColor(item.color))
            } else {
                ivZoneColor.background.mutate().setTint(0)
            }

            // The passes run in order: the position-parity stripe, then the live-match color for
            // team A or B, then hasBackground, and then the last/else block below. The block below
            // runs after the others, so its background is the one that remains.
            setZebraColor(adapterPosition)
            setTextStyleAndBG(item)
            if (item.hasBackground)
                clContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.view_live_match_bg)
            itemView.setOnClickListener(this)
            //Add shadow to last item
            if (item.last){
                // On the last row the shadow drawable follows the zebra flag, and the container
                // becomes transparent.
                viewLastItemShadow.visible()
                if (item.zebra)
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                else
                    viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                clContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
            }else{
                // Rows for teams other than A and B get the regular font and a background chosen
                // by the row's own zebra flag, not by the adapter position. The two match teams
                // get the live-match color.
                if (item.teamId != item.teamAId && item.teamId != item.teamBId) {
                    tvTeamName.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                    if (item.zebra)
                        clContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                    else
                        clContainer.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }else{
                    clContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.view_live_match_bg)
                }
                viewLastItemShadow.gone()
            }

            adjustUiForLanguage()
        }

        /**
         * Both branches set rotation and directions explicitly, because a recycled holder keeps
         * whatever the previous bind left.
         */
        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                ivZoneColor.rotation = 180f
                tvTeamName.textDirection = View.TEXT_DIRECTION_RTL
                tvTeamName.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                ivZoneColor.rotation = 0f
                tvTeamName.textDirection = View.TEXT_DIRECTION_LTR
                tvTeamName.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        }

        /**
         * Odd positions get gray and even positions white. Position 3 gives 3 % 2 == 1, so gray;
         * position 4 gives 0, so white.
         */
        private fun setZebraColor(adapterPosition: Int) {
            val colorId = if ((adapterPosition % 2) == 1) com.evtedor.livescores.ads.R.color.DesignColorGoalStripGray else com.evtedor.livescores.ads.R.color.DesignColorWhite
            clContainer.setBackgroundExt(colorId)
        }


        private fun setTextStyleAndBG(row: VolleyballTableRow) {
            if (row.teamId != row.teamAId && row.teamId != row.teamBId) {
                tvTeamName.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
                setZebraColor(adapterPosition)
            }else {
                clContainer.setBackgroundExt(com.evtedor.livescores.ads.R.color.view_live_match_bg)
            }
        }

        override fun onClick(view: View?) {
            // Without a listener the click does nothing.
            if (mTablesListener != null) mTablesListener!!.onTeamClicked(teamId!!)
        }
    }
}
