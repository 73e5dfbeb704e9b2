/*
 * Adapter delegate that claims BettingOddRow items and draws each odd of the row's content as a
 * plain TextView inside one container. Both secondary constructors drop their listener and chain
 * to the empty one, so every instance behaves the same. The holder hides the layout's mbs, market
 * id, market name and favourite views once, when it is created. That leaves only the container,
 * which bind empties and refills.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingOddRow
import com.evtedor.livescores.presentation.ui.rugby.match.detail.RugbyMatchDetailListener
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingListener
import com.evtedor.livescores.utils.gone

/** Draws a market's odds on a match detail page, one "name value" line per odd. */
class BettingOddDelegate() : AdapterDelegate<List<DisplayableItem>>() {

    // The sport listeners are accepted but not kept: the odds lines take no clicks.
    constructor(rugbyMatchDetailListener: RugbyMatchDetailListener) : this()
    constructor(volleyballMatchBettingListener: VolleyballMatchBettingListener) : this()

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is BettingOddRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ViewHolder(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as BettingOddRow)
    }

    private class ViewHolder(parent: ViewGroup) : BaseViewHolder<BettingOddRow>(parent, R.layout.match_betting_odds_row) {
        private val container: LinearLayout = itemView.findViewById(R.id.match_betting_odd_container)

        init {
            // These views are hidden in init rather than in bind, so they stay gone on every reuse
            // of the holder.
            listOf(R.id.match_betting_odd_mbs, R.id.match_betting_odd_market_id, R.id.match_betting_odd_market_name, R.id.match_betting_odd_fav)
                .forEach { itemView.findViewById<android.view.View>(it).gone() }
        }

        override fun bind(item: BettingOddRow) {
            // Holders are recycled, so without this clear the odds of a previously bound row would
            // stay above the new ones.
            container.removeAllViews()
            // A null content or null odds list leaves the container empty. A null name or value
            // prints as an empty string, so an odd named "1" with value "2.10" reads "1 2.10".
            item.bettingContent?.odds?.forEach { odd ->
                container.addView(TextView(context).apply { text = "${odd.name.orEmpty()} ${odd.value.orEmpty()}" })
            }
        }
    }
}
