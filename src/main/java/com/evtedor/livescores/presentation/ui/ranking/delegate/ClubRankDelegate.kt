/*
 * Renders one club row of a ranking list and its expandable breakdown of points. isForViewType
 * claims ClubRankingRow items, and onBindViewHolder hands each one to ClubRankVH. The holder fills
 * in the rank, crest, name, coefficient and total points, then calls the outer
 * setRankPositionForIndicator to show how the rank moved against prevRank. Each bind builds a
 * fresh ClubPointsAdapter for the nested list and always starts it hidden. When the club has
 * points, a click on the row toggles that list and writes the new state to item.isCollapsed.
 */
package com.evtedor.livescores.presentation.ui.ranking.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.ranking.adapter.ClubPointsAdapter
import com.evtedor.livescores.presentation.ui.ranking.row.ClubRankingRow
import com.evtedor.livescores.utils.displayTeamCrest
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class ClubRankDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is ClubRankingRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ClubRankVH(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ClubRankVH).bind(items[position] as ClubRankingRow)
    }

    /**
     * Shows the size and direction of a rank change. For rank 3 and prevRank 5, it shows "2" on a
     * green circle with the up arrow. For rank 7 and prevRank 4, it shows "3" on a red circle with
     * the down arrow. An equal rank hides all three indicators and marks the rank text instead.
     */
    private fun setRankPositionForIndicator(context: Context, rank: Int, prevRank: Int, rankUpDownIndicator: GoalTextView, rankUpArrow: ImageView, rankDownArrow: ImageView, rankView: GoalTextView){
        if (rank != prevRank) {
            rankUpDownIndicator.visible()
            if (rank < prevRank) {
                rankUpDownIndicator.text = "" + (prevRank - rank)
                rankUpDownIndicator.background = context.getDrawable(R.drawable.circular_green_rank_bg)
                rankUpArrow.visible()
                rankDownArrow.gone()
            } else {
                rankUpDownIndicator.text = "" + (rank - prevRank)
                rankUpDownIndicator.background = context.getDrawable(R.drawable.circular_red_rank_bg)
                rankUpArrow.gone()
                rankDownArrow.visible()
            }
        } else {
            // This appends to whatever rankView already shows, so the caller must set the rank
            // text first; otherwise " =" would pile up on a recycled row.
            rankView.text = rankView.text.toString()  + " ="
            rankUpDownIndicator.gone()
            rankUpArrow.gone()
            rankDownArrow.gone()
        }
    }

    /**
     * The class is inner so it can reach the delegate's private setRankPositionForIndicator.
     */
    inner class ClubRankVH(parent : ViewGroup) : BaseViewHolder<ClubRankingRow> (parent,R.layout.club_rank_row) {

        private val lRow = itemView.findViewById<RelativeLayout>(R.id.rank_header_container)
        private val rank = itemView.findViewById<GoalTextView>(R.id.rank_position)
        private val rankUpDownIndicator = itemView.findViewById<GoalTextView>(R.id.rank_up_down_indicator)
        private val clubName = itemView.findViewById<GoalTextView>(R.id.row_team)
        private val setCoefficient = itemView.findViewById<GoalTextView>(R.id.point_row_coefficient)
        private val clubPoint = itemView.findViewById<GoalTextView>(R.id.row_point)
        private val rankUpArrow = itemView.findViewById<ImageView>(R.id.rank_up_arrow)
        private val rankDownArrow = itemView.findViewById<ImageView>(R.id.rank_down_arrow)
        private val clubFlag = itemView.findViewById<ImageView>(R.id.rank_row_crest)
        private val arrow = itemView.findViewById<GoalTextView>(R.id.expand_arrow)
        private val pointRvl = itemView.findViewById<RecyclerView>(R.id.point_club_row)

        /**
         * This is replaced on every bind, so it always belongs to the club bound last.
         */
        var adapter : ClubPointsAdapter? = null

        /**
         * clubData is asserted non-null throughout, so a row without clubData throws a
         * NullPointerException here.
         */
        override fun bind(item: ClubRankingRow){
            lRow.setBackgroundColor(ContextCompat.getColor(context, perform.goal.ads.base.R.color.white))
            rank.text = item.clubData!!.rank.toString()

            setRankPositionForIndicator(context,
                item.clubData!!.rank,
                item.clubData!!.prevRank,
                rankUpDownIndicator,
                rankUpArrow,
                rankDownArrow,
                rank)

            clubFlag.displayTeamCrest(item.clubData!!.id)
            clubName.text = item.clubData!!.name
            setCoefficient.text = item.clubData!!.coefficient
            clubPoint.text = item.clubData!!.totalPoints

            // A new adapter and layout manager are built per bind, so a recycled holder never
            // shows the previous club's point rows. The list is hidden and the arrow reset to down
            // whatever item.isCollapsed holds.
            adapter = ClubPointsAdapter()
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.VERTICAL
            pointRvl.layoutManager = manager
            pointRvl.adapter = adapter
            pointRvl.gone()
            arrow.text = context.resources.getString(com.evtedor.livescores.ads.R.string.ico_down_fill)

            // The last row gets the shadowed background; every other row gets a plain white one.
            if(item.isLastItem) {
                lRow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
            } else {
                lRow.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorWhite)
            }

            // The emptiness test reads clubData.points, asserted non-null, while the adapter is
            // filled from item.clubPointData.
            if(item.clubData!!.points!!.isNotEmpty()){
                adapter?.setItems(item.clubPointData)
                adapter?.notifyDataSetChanged()
                lRow.setOnClickListener {
                    // The toggle decides from the list's current visibility, not from
                    // item.isCollapsed.
                    if(pointRvl.visibility == View.VISIBLE){
                        arrow.text = context.resources.getString(com.evtedor.livescores.ads.R.string.ico_down_fill)
                        pointRvl.gone()
                        item.isCollapsed = true
                    } else {
                        arrow.text = context.resources.getString(com.evtedor.livescores.ads.R.string.ico_up_fill)
                        pointRvl.visible()
                        item.isCollapsed = false
                    }
                }
            } else {
                // The listener is removed so a recycled holder cannot keep the toggle of a club
                // that had points.
                lRow.setOnClickListener(null)
            }
        }
    }
}
