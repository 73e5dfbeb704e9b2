/*
 * Shows one betting partner row in a match betting list: the partner's logo, an optional bonus
 * marker and a nested grid of that partner's odds. The outer adapter picks this delegate for
 * BettingOddPartnerRow items, and each bind loads the logo with Glide, rebuilds the inner
 * MatchBettingOddGroupsAdapter from the row's outcome and sets the marker's visibility. The sport
 * listener stored by a secondary constructor and the isAccordionExpanded callback live on the
 * delegate, so every view holder it creates shares them and hands them to the inner adapter. Taps
 * on the logo and the marker reach MatchBettingListener only when one was supplied.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV3

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.google.android.material.imageview.ShapeableImageView
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.audio.player_manager.orFalse
import com.evtedor.livescores.data.entities.shared.bettingV3.OutcomesItemV2
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.adapter.MatchBettingOddGroupsAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingMarketOddRow
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingOddPartnerRow
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingListener
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingListener
import com.evtedor.livescores.utils.GlideApp
import android.view.View
import android.view.ViewGroup

/**
 * With only the primary constructor, all four listeners stay null and isAccordionExpanded keeps
 * returning false.
 */
class BettingOddPartnerDelegate(private val configHelper: ConfigHelper) : AdapterDelegate<List<DisplayableItem>>() {

    private var mMatchBettingListener: MatchBettingListener? = null
    private var basketMatchBettingListener: BasketMatchBettingListener? = null
    private var tennisMatchBettingListener: TennisMatchBettingListener? = null
    private var volleyballMatchBettingListener: VolleyballMatchBettingListener? = null
    /**
     * The private setter means only the constructors replace this callback; buildOdds passes it to
     * each inner adapter it creates.
     */
    var isAccordionExpanded: () -> Boolean = { false }
        private set


    /**
     * Each sport constructor stores its own listener together with the accordion callback.
     */
    constructor(mMatchBettingListener: MatchBettingListener?, configHelper: ConfigHelper, isAccordionExpanded: () -> Boolean) : this(configHelper) {
        this.mMatchBettingListener = mMatchBettingListener
        this.isAccordionExpanded = isAccordionExpanded
    }

    constructor(listener: BasketMatchBettingListener?, configHelper: ConfigHelper, isAccordionExpanded: () -> Boolean) : this(configHelper) {
        this.basketMatchBettingListener = listener
        this.isAccordionExpanded = isAccordionExpanded
    }

    constructor(listener: TennisMatchBettingListener?, configHelper: ConfigHelper, isAccordionExpanded: () -> Boolean) : this(configHelper) {
        this.tennisMatchBettingListener = listener
        this.isAccordionExpanded = isAccordionExpanded
    }

    constructor(listener: VolleyballMatchBettingListener?, configHelper: ConfigHelper, isAccordionExpanded: () -> Boolean) : this(configHelper) {
        this.volleyballMatchBettingListener = listener
        this.isAccordionExpanded = isAccordionExpanded
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is BettingOddPartnerRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        BettingOddPartnerVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BettingOddPartnerVH).bind(items[position] as BettingOddPartnerRow)
    }

    fun getBasketMatchBettingListener(): BasketMatchBettingListener? = basketMatchBettingListener
    fun getMMatchBettingListener(): MatchBettingListener? = mMatchBettingListener
    fun getTennisMatchBettingListener(): TennisMatchBettingListener? = tennisMatchBettingListener
    fun getVolleyballMatchBettingListener(): VolleyballMatchBettingListener? = volleyballMatchBettingListener

    inner class BettingOddPartnerVH(parent: ViewGroup) :
        BaseViewHolder<BettingOddPartnerRow>(parent, R.layout.match_betting_odds_partner_row) {

        private val container: ConstraintLayout = itemView.findViewById(R.id.row_container)
        private val ivPartnerImage: ShapeableImageView = itemView.findViewById(R.id.iv_betting_partner)
        private val imageViewSuperOutcome: AppCompatImageView = itemView.findViewById(R.id.imageViewSuperOutcome)
        private val rvOdds: RecyclerView = itemView.findViewById(R.id.partner_betting_odd_container)
        /**
         * Copied from the row at the start of every bind, before buildOdds reads it, because it
         * sets both the grid's span count and the column count carried by each odd row.
         */
        private var itemPerRow = 1
        private var partnerOddsAdapter: MatchBettingOddGroupsAdapter? = null
        /**
         * One list per holder, cleared and refilled on each bind; this same instance is what gets
         * submitted to the inner adapter.
         */
        private val partnerOddsList = arrayListOf<DisplayableItem>()

        override fun bind(item: BettingOddPartnerRow) {
            itemPerRow = item.itemPerRow

            // A missing outcome gives partner id -1 and no bonus, so the logo is still requested
            // using -1 as the id.
            setPartnerImage(
                item.outcome?.bettingPartner ?: -1,
                item.outcome?.bettingPartnerBonus ?: false,
                item.partnerBettingUrl
            )
            // With no outcome, rvOdds is emptied so nothing an earlier bind left on this
            // recycled holder is shown.
            item.outcome?.let { outcomeItem ->
                buildOdds(outcomeItem)
            } ?: run {
                partnerOddsList.clear()
                rvOdds.adapter = null
            }
            controlSuperOutcomeItem(item.outcome, item)
        }

        private fun setPartnerImage(partnerId: Int, superOutcome: Boolean, partnerBettingUrl: String?) {
            // The {providerId} placeholder is swapped for the partner id below, so partner 12
            // gives a file named 12.png, or 12_bonus.png when the bonus flag is set.
            var imageUrl = "https://www.sportsdata.example/ad-img/betting-provider/{providerId}.png"
            if (superOutcome) {
                imageUrl = "https://www.sportsdata.example/ad-img/betting-provider/{providerId}_bonus.png"
            }
            imageUrl = imageUrl.replace("{providerId}", partnerId.toString())

            GlideApp.with(context).load(imageUrl).into(ivPartnerImage)

            // The click listener is set again on every bind so a recycled holder opens the current
            // row's URL; when the URL is null a tap does nothing.
            ivPartnerImage.setOnClickListener {
                partnerBettingUrl?.let { url ->
                    getMMatchBettingListener()?.onBettingMarketClicked(url)
                    getBasketMatchBettingListener()
                    getTennisMatchBettingListener()
                    getVolleyballMatchBettingListener()
                }
            }
        }

        private fun controlSuperOutcomeItem(outcomeItemV2: OutcomesItemV2?, row: BettingOddPartnerRow) {
            // orFalse turns a null outcome or a null flag into false, so the marker is shown only
            // when bettingPartnerBonus is true and is hidden otherwise.
            val visibility = if (outcomeItemV2?.bettingPartnerBonus.orFalse()) View.VISIBLE else View.GONE
            imageViewSuperOutcome.visibility = visibility

            // The whole row is handed to the listener so it knows which partner row the tap came
            // from.
            imageViewSuperOutcome.setOnClickListener {
                getMMatchBettingListener()?.onSuperOutcomeShowClicked(row)
                getBasketMatchBettingListener()
                getTennisMatchBettingListener()
                getVolleyballMatchBettingListener()
            }
        }

        private fun buildOdds(outcomesItems: OutcomesItemV2) {
            val listener = getMMatchBettingListener()

            getBasketMatchBettingListener()
            getTennisMatchBettingListener()
            getVolleyballMatchBettingListener()

            // A new inner adapter is built on every bind instead of reusing the old one, so it
            // always carries the delegate's current listeners and callback.
            partnerOddsAdapter = MatchBettingOddGroupsAdapter(
                matchListener = listener,
                basketListener = getBasketMatchBettingListener(),
                tennisListener = getTennisMatchBettingListener(),
                volleyballListener = getVolleyballMatchBettingListener(),
                configHelper = configHelper,
                isAccordionExpanded = isAccordionExpanded
            )

            // The layout manager is replaced too, so the span count follows this row's itemPerRow
            // rather than one left by an earlier bind.
            rvOdds.layoutManager = GridLayoutManager(rvOdds.context, itemPerRow)
            rvOdds.adapter = partnerOddsAdapter

            partnerOddsList.clear()
            // i runs across all inner lists, flattening the nested bettingList: for [[a, b], [c]]
            // the rows get indexes 0, 1 and 2.
            var i = 0
            outcomesItems.bettingList?.forEach {
                it.forEach {
                    // Each odd becomes a BettingMarketOddRow that carries itemPerRow and its flat
                    // index i.
                    partnerOddsList.add(BettingMarketOddRow(it, null, itemPerRow, i, false, true))
                    i += 1
                }
            }

            // With no odds the submit is skipped and the fresh adapter stays empty; after a
            // submit, notifyDataSetChanged makes the grid redraw.
            if (partnerOddsList.isNotEmpty()) {
                partnerOddsAdapter?.submitItems(partnerOddsList)
                partnerOddsAdapter?.notifyDataSetChanged()
            }
        }
    }
}
