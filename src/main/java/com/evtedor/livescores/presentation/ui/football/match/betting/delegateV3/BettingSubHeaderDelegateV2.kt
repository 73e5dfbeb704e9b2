/*
 * Shows collapsible section headers in a match betting list: the section title and an arrow whose
 * angle follows whether the section is open. Each bind reads the row's canVisible flag, and a tap
 * inverts that flag on the row object itself before handing the same row to MatchBettingListener
 * to show or hide its group. The listener comes from whichever constructor was used, and the
 * no-argument one leaves every listener null.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV3

import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingSubHeaderRowV2
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingListener
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingListener
import perform.goal.android.ui.main.GoalTextView

/**
 * The empty primary constructor is what each secondary constructor delegates to before storing its
 * listener.
 */
class BettingSubHeaderDelegateV2() : AdapterDelegate<List<DisplayableItem>>() {

    private var matchBettingListener: MatchBettingListener? = null
    private var basketMatchBettingListener: BasketMatchBettingListener? = null
    private var tennisMatchBettingListener: TennisMatchBettingListener? = null


    /**
     * Each constructor keeps its own sport's listener. The basketball and tennis listeners declare
     * no methods, so with them a tap only flips the row's flag.
     */
    constructor(matchBettingListener: MatchBettingListener) : this() {
        this.matchBettingListener = matchBettingListener
    }

    constructor(basketMatchBettingListener: BasketMatchBettingListener) : this() {
        this.basketMatchBettingListener = basketMatchBettingListener
    }
    constructor(tennisMatchBettingListener: TennisMatchBettingListener) : this() {
        this.tennisMatchBettingListener = tennisMatchBettingListener
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is BettingSubHeaderRowV2

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = BettingSubHeaderVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BettingSubHeaderVH).bind(items[position] as BettingSubHeaderRowV2)
    }

    fun getBasketMatchBettingListener(): BasketMatchBettingListener? = basketMatchBettingListener
    fun getMatchBettingListener(): MatchBettingListener? = matchBettingListener
    fun getTennisMatchBettingListener(): TennisMatchBettingListener? = tennisMatchBettingListener
    /**
     * Always returns null: there is no volleyball field and no constructor that takes a volleyball
     * listener.
     */
    fun getVolleyballMatchBettingListener(): VolleyballMatchBettingListener? = null

    inner class BettingSubHeaderVH(parent: ViewGroup) :
        BaseViewHolder<BettingSubHeaderRowV2>(parent, R.layout.match_betting_subtitle_v2) {

        private val title: GoalTextView = itemView.findViewById(R.id.gtv_match_betting_header_name)
        private val ivMatchBettingHeaderArrow: ImageView = itemView.findViewById(R.id.iv_match_betting_header_arrow)


        override fun bind(item: BettingSubHeaderRowV2) {
            title.text = item.title

            // canVisible true leaves the arrow at 0 degrees and false turns it 180 degrees; the
            // angle is set only here, so after a tap it changes when the row is bound again.
            if (item.canVisible) {
                ivMatchBettingHeaderArrow.rotation = 0f
            } else {
                ivMatchBettingHeaderArrow.rotation = 180f
            }

            // Set again on every bind, so the lambda captures the current row and a recycled
            // holder flips the right one.
            itemView.setOnClickListener {
                // The flag is flipped before the listener call, so hideOrOpenTabGroup receives the
                // row already holding its new state.
                item.canVisible = !item.canVisible
                getMatchBettingListener()?.hideOrOpenTabGroup(item)
                getBasketMatchBettingListener()
                getVolleyballMatchBettingListener()
                getTennisMatchBettingListener()
            }
        }
    }
}
