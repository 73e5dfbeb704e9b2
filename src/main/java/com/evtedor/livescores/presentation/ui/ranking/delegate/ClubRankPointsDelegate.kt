/*
 * Renders one line of a club's point breakdown. isForViewType claims PointRankingRow items, and
 * the holder shows the row's crest from flagId plus the label and value from pointData. Every
 * field is written on every bind, either with data or with an empty value, so nothing from a
 * recycled row stays on screen.
 */
package com.evtedor.livescores.presentation.ui.ranking.delegate

import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.ranking.row.PointRankingRow
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.displayTeamCrest
import perform.goal.android.ui.main.GoalTextView

class ClubRankPointsDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PointRankingRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ClubRankPointVH(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ClubRankPointVH).bind(items[position] as PointRankingRow)
    }

    /**
     * The holder inflates club_rank_expand_row. It reuses the row_team and row_point ids for the
     * label and the value.
     */
    inner class ClubRankPointVH(parent : ViewGroup) : BaseViewHolder<PointRankingRow> (parent,R.layout.club_rank_expand_row) {

        private val pointLabel = itemView.findViewById<GoalTextView>(R.id.row_team)
        private val pointValue = itemView.findViewById<GoalTextView>(R.id.row_point)
        private val clubFlag = itemView.findViewById<ImageView>(R.id.rank_row_crest)

        override fun bind(item: PointRankingRow){
            // When pointData is null, the crest and texts are cleared.
            if(item.pointData != null){
                // The crest comes from the row's flagId, not from pointData.
                clubFlag.displayTeamCrest(item.flagId)
                // A null or empty label or value clears the current text.
                if(StringUtils.isNotNullOrEmpty(item.pointData!!.label))
                    pointLabel.text = item.pointData!!.label
                else
                    pointLabel.text = ""
                if(StringUtils.isNotNullOrEmpty(item.pointData!!.valX))
                    pointValue.text = item.pointData!!.valX
                else
                    pointValue.text = ""
            } else {
                // Clearing the drawable stops a recycled holder from keeping the previous row's
                // crest.
                clubFlag.setImageDrawable(null)
                pointLabel.text = ""
                pointValue.text = ""
            }
        }
    }

}
