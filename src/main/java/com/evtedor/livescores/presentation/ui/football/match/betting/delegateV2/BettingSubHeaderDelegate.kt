/*
 * Turns a betting sub-header row into a titled block with its own nested vertical list of odds
 * rows, and lets the user collapse or expand that list. The delegate claims positions holding a
 * BettingSubHeaderRow, and its view holder rebuilds the nested rows from the row's markets on
 * every bind. Over/under markets and the match-bet-and-total-goal market are split into rows by
 * outcome marketId, while other open markets give one row each. The collapsed state is written
 * back onto the item, so a later bind of the same row shows it the same way.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.shared.bettingV2.MarketDetail
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.domain.capabilities.shared.betting.BetMarketEnum
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.adapter.MatchBettingRowAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingOddRowV2
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingSubHeaderRow
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager
import com.evtedor.livescores.presentation.ui.rugby.match.betting.RugbyMatchBettingListener
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingListener
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingListener
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

/**
 * Only the callback, favourite-odds preference manager and config helper are kept here; they are
 * passed into every nested row adapter the view holder creates.
 */
class BettingSubHeaderDelegate(private val bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack, private val favOddSharedPrefManager: FavOddSharedPrefManager,
                               private val configHelper: ConfigHelper) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Same as the primary constructor, but also stores the volleyball listener that bind later
     * uses to build the nested row adapter.
     */
    constructor(mVolleyballMatchBettingListener: VolleyballMatchBettingListener, favOddSharedPrefManager: FavOddSharedPrefManager,
                bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack, configHelper: ConfigHelper) : this(bettingOddDelegateV2CallBack, favOddSharedPrefManager, configHelper) {
        this.mVolleyballMatchBettingListener = mVolleyballMatchBettingListener
    }

    // The sport-specific listener is accepted but not kept.
    constructor(mRugbyMatchBettingListener: RugbyMatchBettingListener, favOddSharedPrefManager: FavOddSharedPrefManager,
                bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack, configHelper: ConfigHelper) : this(bettingOddDelegateV2CallBack, favOddSharedPrefManager, configHelper)

    val mMatchBettingListener: MatchBettingListener? = null
    val mBasketMatchBettingListener: BasketMatchBettingListener? = null
    val mTennisMatchBettingListener: TennisMatchBettingListener? = null
    /**
     * The only listener field that is a var, so it is the only one a constructor can set; the
     * other three stay null as declared.
     */
    var mVolleyballMatchBettingListener: VolleyballMatchBettingListener? = null
    /**
     * Market ids in this set take the over/under path in bind, which splits outcomes into rows of
     * two; a market id that is not in it, and is not the match-bet-and-total-goal id, becomes a
     * single row.
     */
    val underOver = setOf(
            BetMarketEnum.OVER_UNDER_HALF_TIME.mwId,
            BetMarketEnum.OVER_UNDER.mwId,
            BetMarketEnum.HOME_TEAM_OVER_UNDER.mwId,
            BetMarketEnum.BASKET_UNDER_OVER.mwId,
            BetMarketEnum.BASKET_UNDER_OVER_HALF_TIME.mwId,
            BetMarketEnum.AWAY_TEAM_OVER_UNDER.mwId,
            BetMarketEnum.BASKET_UNDER_OVER_HOME.mwId,
            BetMarketEnum.BASKET_UNDER_OVER_AWAY.mwId,
            BetMarketEnum.BASKET_FIRST_HALF_OVER_UNDER.mwId,
            BetMarketEnum.TOTAL_CORNER_OVER_UNDER_FULLTIME.mwId,
            BetMarketEnum.TOTAL_CORNER_OVER_UNDER_HALFTIME.mwId
    )

    /**
     * Matches only by runtime type, so each BettingSubHeaderRow in the list is bound by this
     * delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingSubHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BettingSubHeaderVH(parent)
    }

    /**
     * The casts hold because isForViewType accepted this position and onCreateViewHolder only
     * creates BettingSubHeaderVH.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh = holder as BettingSubHeaderVH
        val item = items[position]
        vh.bind(item as BettingSubHeaderRow)
    }

    /**
     * Inner class so bind can read the delegate's listeners, callback, preference manager and
     * config helper.
     */
    inner class BettingSubHeaderVH(parent: ViewGroup) : BaseViewHolder<BettingSubHeaderRow>(parent, R.layout.match_betting_subtitle) {
        private val titleContainer: RelativeLayout = itemView.findViewById(R.id.match_betting_subtitle_container)
        private val title: GoalTextView = itemView.findViewById(R.id.match_betting_subtitle)
        private val arrow: GoalTextView = itemView.findViewById(R.id.match_betting_subtitle_arrow)
        private val oddsRv: RecyclerView = itemView.findViewById(R.id.match_betting_rv_odds)
        private val lRow: RelativeLayout = itemView.findViewById(R.id.match_betting_subtitle_row)
        /**
         * Can stay null if no listener was set, in which case the nested RecyclerView gets no
         * adapter and the submit calls below are skipped.
         */
        var adapter: MatchBettingRowAdapter? = null
        /**
         * Reused for every bind of this holder and cleared first, so rows from the previously
         * bound item don't carry over.
         */
        val list = arrayListOf<DisplayableItem>()

        override fun bind(item: BettingSubHeaderRow) {
            // The row adapter is created only when a sport listener is non-null; otherwise the
            // adapter keeps its previous value.
            mMatchBettingListener?.let {
                adapter = MatchBettingRowAdapter(it, null, null, null, bettingOddDelegateV2CallBack, favOddSharedPrefManager, configHelper)
            }
            mBasketMatchBettingListener.let {

            }
            mTennisMatchBettingListener.let {

            }
            mVolleyballMatchBettingListener?.let {
                adapter = MatchBettingRowAdapter(null, null, null, it, bettingOddDelegateV2CallBack, favOddSharedPrefManager, configHelper)
            }
            list.clear()
            title.text = item.title
            // A new vertical layout manager is set on each bind along with the adapter chosen
            // above.
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            oddsRv.layoutManager = linearLayoutManager
            oddsRv.adapter = adapter
            oddsRv.visible()
            // A null markets list adds nothing, which leads to the empty branch below that hides
            // the row.
            item.groupsItem.markets?.forEach { market ->
                when {
                    // This market gets rows of up to six outcomes per marketId group instead of
                    // one row for the whole market.
                    market.mwId == BetMarketEnum.MATCHBET_AND_TOTAL_GOAL.mwId -> {
                        list += matchBetOverUnder(market, item.isLiveSwitchEnabled, item.isPostMatch, item.isLive).asSequence()
                    }
                    // The builder's rows are reversed before they are appended. Example: outcomes
                    // a,b (marketId 1) and c,d,e (marketId 2) give rows [e,d],[c],[b,a], which are
                    // appended as [b,a],[c],[e,d].
                    underOver.contains(market.mwId) -> {
                        list += commonOverUnderBuilderV2(market, item.isLiveSwitchEnabled, item.isPostMatch, item.isLive).reversed()
                    }
                    market.mwId == BetMarketEnum.MATCHBET_AND_TOTAL_GOAL.mwId -> {
                        list += matchBetOverUnder(market, item.isLiveSwitchEnabled, item.isPostMatch, item.isLive).asSequence()
                    }
                    else -> {
                        // Closed markets in this fallback add no row at all.
                        if (market.openMarket)
                            list.add(BettingOddRowV2(null, market, market.outcomes, item.isLiveSwitchEnabled, item.isPostMatch, item.isLive))
                    }
                }
            }
            // The adapter is refreshed only when there is something to show, and the whole data
            // set is redrawn after the new rows are submitted.
            if (list.size > 0) {
                lRow.visible()
                adapter?.submitItems(list)
                adapter?.notifyDataSetChanged()
                // Restores the state stored by the click handler, so a recycled holder shows this
                // item collapsed or expanded as the user left it.
                if (item.isCollapsed) {
                    oddsRv.gone()
                } else {
                    oddsRv.visible()
                }
                // Replaced on each bind, so it always acts on the item currently bound. The toggle
                // is decided by the list's current visibility, and the arrow icon and
                // item.isCollapsed are updated to match.
                titleContainer.setOnClickListener {
                    if (oddsRv.visibility == View.VISIBLE) {
                        arrow.text = context.resources.getString(com.evtedor.livescores.ads.R.string.ico_down_32)
                        oddsRv.gone()
                        item.isCollapsed = true
                    } else {
                        arrow.text = context.resources.getString(com.evtedor.livescores.ads.R.string.ico_up_32)
                        oddsRv.visible()
                        item.isCollapsed = false
                    }
                }
            } else {
                // With no rows, the row is hidden so a later bind can show it again.
                lRow.gone()
            }
        }

        /**
         * Precondition: outcomes must be non-null, because the !! throws otherwise; an empty list
         * returns false.
         */
        private fun hasBettingContent(market: MarketDetail): Boolean {
            return (market.outcomes!!.isNotEmpty())
        }

        /**
         * Builds one row per pair of outcomes within each marketId group, so a group of odd size
         * ends with a single-outcome row. Rows are only added when the market is open, and both
         * outcomes and each outcome's marketId must be non-null.
         */
        private fun commonOverUnderBuilderV2(market: MarketDetail, isLiveSwitchEnabled: Boolean, isPostMatch: Boolean, isLive: Boolean): ArrayList<DisplayableItem> {
            val listResult: ArrayList<DisplayableItem> = arrayListOf()
            groupOutcomeByMarketId(market.outcomes!!.toMutableList()).entries.forEach {
                // groupBy produces ArrayList values, so this cast holds and sortOutcomeId can sort
                // the group in place.
                val sublist = sortOutcomeId(it.value as MutableList<OutcomesItem>).chunked(2)
                for (list in sublist) {
                    if (market.openMarket)
                        listResult.add(BettingOddRowV2(null, market, list, isLiveSwitchEnabled, isPostMatch, isLive))
                }
            }
            return listResult
        }

        /**
         * Same grouping as the over/under builder but with rows of up to six outcomes. Example: a
         * group of eight outcomes gives one row of six and one of two. An empty outcomes list
         * returns no rows.
         */
        private fun matchBetOverUnder(market: MarketDetail, isLiveSwitchEnabled: Boolean, isPostMatch: Boolean, isLive: Boolean): ArrayList<DisplayableItem> {
            val listResult: ArrayList<DisplayableItem> = arrayListOf()
            if (hasBettingContent(market)) {
                val groupOutcome = groupOutcomeByMarketId(market.outcomes!!.toMutableList())
                groupOutcome.entries.forEach {
                    // Each group sorted here comes from groupBy and holds only outcomes with the
                    // same marketId.
                    val sublist = sortOutcomeId(it.value as MutableList<OutcomesItem>).chunked(6)

                    for (list in sublist) {
                        if (market.openMarket) listResult.add(BettingOddRowV2(null, market, list, isLiveSwitchEnabled, isPostMatch, isLive))

                    }
                }
            }
            return listResult
        }

        /**
         * Reverses the outcomes before grouping; groupBy keeps first-seen key order, so both the
         * groups and the outcomes inside them follow the reversed input order. A null marketId
         * throws.
         */
        private fun groupOutcomeByMarketId(list: MutableList<OutcomesItem>): Map<Int, List<OutcomesItem>> = list.reversed().groupBy { it.marketId!!.toInt() }

        /**
         * sortBy is stable, so outcomes with equal marketId keep their current order. Lists of
         * zero or one item are returned untouched.
         */
        private fun sortOutcomeId(list: MutableList<OutcomesItem>): MutableList<OutcomesItem> {
            if (list.size > 1) {
                list.sortBy { outcomesItem: OutcomesItem -> outcomesItem.marketId }
            }
            return list
        }
    }
}
