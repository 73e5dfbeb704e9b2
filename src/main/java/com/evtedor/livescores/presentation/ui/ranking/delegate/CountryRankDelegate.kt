/*
 * Renders a country ranking row in a delegate-based list and lets the row expand to show that
 * country's point breakdown. The delegate claims items that are CountryRankingRow, creates a
 * CountryRankVH and hands it the item to bind. Binding fills in rank, flag, name, team count and
 * total points, then shows the rank movement through setRankPositionForIndicator, which edits the
 * rank text that bind has just set. Each bind also builds a fresh nested CountryPointsAdapter and
 * a click toggle on the row header that shows or hides that nested list.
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
import com.evtedor.livescores.presentation.ui.ranking.adapter.CountryPointsAdapter
import com.evtedor.livescores.presentation.ui.ranking.row.CountryRankingRow
import com.evtedor.livescores.utils.displayCountryCircularFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class CountryRankDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CountryRankingRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CountryRankVH(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh: CountryRankVH = holder as CountryRankVH
        val item: CountryRankingRow = items[position] as CountryRankingRow
        vh.bind(item)
    }

    // Shows the rank change badge and arrow, or appends " =" to the position when the rank is unchanged.
    private fun setRankPositionForIndicator( context: Context, rank: Int, prevRank: Int, rankUpDownIndicator : GoalTextView,
                                       rankUpArrow : ImageView, rankDownArrow : ImageView, rankPosition : GoalTextView){

        // A change shows the badge with the size of the move and one arrow. Both branches set the
        // visibility of every view, so a recycled row keeps nothing from its earlier item.
        if(rank != prevRank){

            rankUpDownIndicator.visible()

            // A smaller rank number counts as a climb. Rank 3 after 5 shows "2" on green with the
            // up arrow, while rank 7 after 4 shows "3" on red with the down arrow.
            if(rank<prevRank) {
                rankUpDownIndicator.text = "" + (prevRank - rank)
                rankUpDownIndicator.background = context.getDrawable(R.drawable.circular_green_rank_bg)
                rankUpArrow.visible()
                rankDownArrow.gone()
            }else{
                rankUpDownIndicator.text = "" + (rank - prevRank)
                rankUpDownIndicator.background = context.getDrawable(R.drawable.circular_red_rank_bg)
                rankUpArrow.gone()
                rankDownArrow.visible()
            }
        }else{

            rankUpDownIndicator.gone()
            rankUpArrow.gone()
            rankDownArrow.gone()

            // Appends to whatever text the view already holds, so the caller must first set the
            // plain rank, as bind does just before calling. Otherwise a reused holder would keep
            // adding " =".
            rankPosition.text = rankPosition.text.toString()+" ="

        }
    }

    /**
     * An inner class, so bind can call the delegate's private setRankPositionForIndicator. Views
     * are looked up once per holder and reused across binds.
     */
    inner class CountryRankVH(parent: ViewGroup) : BaseViewHolder<CountryRankingRow>(parent, R.layout.country_rank_row) {
        private val lRow = itemView.findViewById<RelativeLayout>(R.id.rank_header_container)
        private val rank = itemView.findViewById<GoalTextView>(R.id.rank_position)
        private val rankUpDownIndicator = itemView.findViewById<GoalTextView>(R.id.rank_up_down_indicator)
        private val countryName = itemView.findViewById<GoalTextView>(R.id.row_team)
        private val setCount = itemView.findViewById<GoalTextView>(R.id.row_set)
        private val countryPoint = itemView.findViewById<GoalTextView>(R.id.point_row)
        private val rankUpArrow = itemView.findViewById<ImageView>(R.id.rank_up_arrow)
        private val rankDownArrow = itemView.findViewById<ImageView>(R.id.rank_down_arrow)
        private val countryFlag = itemView.findViewById<ImageView>(R.id.rank_row_crest)
        private val arrow = itemView.findViewById<GoalTextView>(R.id.expand_arrow)
        private val pointRvl = itemView.findViewById<RecyclerView>(R.id.point_country_row)

        /**
         * Replaced by a new adapter on every bind, so nothing from an earlier item's point list
         * carries over.
         */
        var adapter: CountryPointsAdapter? = null

        override fun bind(item: CountryRankingRow) {
            // Plain white first. The last-item check below then sets the final background.
            lRow.setBackgroundColor(ContextCompat.getColor(context, perform.goal.ads.base.R.color.white))

            rank.text = item.countryData.rank.toString()

            setRankPositionForIndicator(context,item.countryData.rank,item.countryData.prevRank,rankUpDownIndicator,rankUpArrow,rankDownArrow,rank)

            countryFlag.displayCountryCircularFlag(item.countryData.id)
            countryName.text = item.countryData.name
            setCount.text = item.countryData.teams
            countryPoint.text = item.countryData.totalPoints

            // The last row gets its own drawable background, and every other row gets a white one
            // through setBackgroundExt.
            if(item.isLastItem)
                lRow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
            else
                lRow.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorWhite)

            this.adapter = CountryPointsAdapter()
            val layoutManagerRanking = LinearLayoutManager(context)
            layoutManagerRanking.orientation = LinearLayoutManager.VERTICAL
            pointRvl.layoutManager = layoutManagerRanking
            pointRvl.adapter = adapter
            // Each bind starts collapsed with the down icon, whatever the item's isCollapsed says.
            // Only the clicks below change that.
            pointRvl.gone()
            arrow.text = context.resources.getString(com.evtedor.livescores.ads.R.string.ico_down_fill)

            // Only items with a non-empty points list become expandable. Other rows have their
            // click listener cleared, so a reused holder does not keep the toggle of an earlier
            // row.
            if (item.countryData.points.isNotEmpty()){
                if (adapter != null) adapter!!.setItems(item.countryPointData)
                if (adapter != null) adapter!!.notifyDataSetChanged()
                // The toggle reads the nested list's current visibility and flips it. It also
                // swaps the arrow icon and records the new state in item.isCollapsed.
                lRow.setOnClickListener {
                    if (pointRvl.visibility == View.VISIBLE) {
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
                lRow.setOnClickListener(null)
            }
        }
    }
}
