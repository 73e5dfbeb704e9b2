/*
 * Renders one line of a country's point breakdown: a circular flag, a label and a value. The
 * delegate claims PointRankingRow items, creates a CountryRankPointVH and binds the item to it.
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
import com.evtedor.livescores.utils.displayCountryCircularFlag
import perform.goal.android.ui.main.GoalTextView

class CountryRankPointsDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PointRankingRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CountryRankPointVH(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh: CountryRankPointVH = holder as CountryRankPointVH
        val item: PointRankingRow = items[position] as PointRankingRow
        vh.bind(item)
    }

    /**
     * Uses the expand-row layout. Its view ids are the same as those of the main country row but
     * resolve within this holder's own layout. The three views are looked up once and reused
     * across binds.
     */
    inner class CountryRankPointVH(parent: ViewGroup) : BaseViewHolder<PointRankingRow>(parent, R.layout.country_rank_expand_row) {

        private val pointLabel = itemView.findViewById<GoalTextView>(R.id.row_team)
        private val pointValue = itemView.findViewById<GoalTextView>(R.id.point_row)
        private val countryFlag = itemView.findViewById<ImageView>(R.id.rank_row_crest)

        override fun bind(item: PointRankingRow) {
            // The flag is keyed by item.flagId rather than by a field of pointData.
            countryFlag.displayCountryCircularFlag(item.flagId)
            // A null or empty label or value clears the view's current text. A recycled
            // holder then does not keep what it showed before.
            if (StringUtils.isNotNullOrEmpty(item.pointData.label)) pointLabel.text = item.pointData.label else pointLabel.text = ""
            if (StringUtils.isNotNullOrEmpty(item.pointData.valX)) pointValue.text = item.pointData.valX else pointValue.text = ""
        }
    }
}
