/*
 * Renders betting market rows in a list: the delegate claims BettingOddMarketRowV2 items and binds
 * each to a view holder that shows the market code, the market name, a coloured minimum-bet badge
 * and a favourite/notification icon above a nested RecyclerView with one row per betting partner.
 * Which sport listener is set depends on the secondary constructor used, and all listeners are
 * handed to the nested MatchBettingOddPartnersAdapter. Favourite state comes from
 * favOddSharedPrefManager, using keys built through the callback's fav context. During bind, the
 * icon is set first, then the current item is stored, stored flags are reset, and only after that
 * are the outcomes filtered and turned into partner rows.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV3

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingColors
import com.evtedor.livescores.data.entities.shared.bettingV3.MarketDetailV2
import com.evtedor.livescores.data.entities.shared.bettingV3.OutcomesItemV2
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.adapter.MatchBettingOddPartnersAdapter
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingOddDelegateV2CallBack
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingOddMarketRowV2
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingOddPartnerRow
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingListener
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingListener
import com.evtedor.livescores.utils.ViewExtension
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

import perform.goal.android.ui.main.GoalTextView

/**
 * The primary constructor sets no sport listener, and each secondary constructor sets exactly one,
 * so at most one of the three settable listeners is non-null.
 */
class BettingOddMarketDelegateV3(bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack,
    private val favOddSharedPrefManager: FavOddSharedPrefManager,
    private val configHelper: ConfigHelper
) : AdapterDelegate<List<DisplayableItem?>>()
{

    /**
     * These can only be set from inside the class, through the secondary constructors, and are
     * read when each nested partner adapter is created.
     */
    var matchBettingListener: MatchBettingListener? = null
        private set
    var basketMatchBettingListener: BasketMatchBettingListener? = null
        private set
    var tennisMatchBettingListener: TennisMatchBettingListener? = null
        private set
    val volleyballMatchBettingListener: VolleyballMatchBettingListener? = null

    /**
     * Assigned in init from the non-null constructor parameter, which is why later uses can
     * force-unwrap it with !!.
     */
    private val bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack?
    protected override fun isForViewType(items: List<DisplayableItem?>, i: Int): Boolean {
        // onBindViewHolder casts without checking, so it depends on this test having claimed the
        // position.
        return items[i] is BettingOddMarketRowV2
    }

    protected override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BettingOddMarketVH(parent)
    }

    protected override fun onBindViewHolder(items: List<DisplayableItem?>, i: Int, holder: BaseViewHolder<*>) {
        (holder as BettingOddMarketVH).bind(items[i] as BettingOddMarketRowV2)
    }

    /**
     * Runs inside the primary constructor, before the body of any secondary constructor that
     * delegates to it.
     */
    init {
        this.bettingOddDelegateV2CallBack = bettingOddDelegateV2CallBack
    }

    constructor(
        matchBettingListener: MatchBettingListener,
        bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack,
        favOddSharedPrefManager: FavOddSharedPrefManager,
        configHelper: ConfigHelper
    ) : this(bettingOddDelegateV2CallBack, favOddSharedPrefManager, configHelper) {
        this.matchBettingListener = matchBettingListener
    }

    constructor(
        basketMatchBettingListener: BasketMatchBettingListener,
        bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack,
        favOddSharedPrefManager: FavOddSharedPrefManager,
        configHelper: ConfigHelper
    ) : this(bettingOddDelegateV2CallBack, favOddSharedPrefManager, configHelper) {
        this.basketMatchBettingListener = basketMatchBettingListener
    }

    constructor(
        tennisMatchBettingListener: TennisMatchBettingListener,
        bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack,
        favOddSharedPrefManager: FavOddSharedPrefManager,
        configHelper: ConfigHelper
    ) : this(bettingOddDelegateV2CallBack, favOddSharedPrefManager, configHelper) {
        this.tennisMatchBettingListener = tennisMatchBettingListener
    }

    /**
     * Holds one market row, and its fields are reused each time the holder is recycled for another
     * item.
     */
    inner class BettingOddMarketVH(parent: ViewGroup) : BaseViewHolder<BettingOddMarketRowV2>(parent, R.layout.match_betting_odds_row_v2) {


        private fun setZebraColor(z: Boolean) {}

        /**
         * Exposed as a plain field so Java callers can read the bound row.
         */
        @JvmField
        var currentItem: BettingOddMarketRowV2? = null
        private val container: LinearLayout
        private val favView: ImageView
        private val mbs: GoalTextView
        private val marketId: GoalTextView
        private val marketName: GoalTextView
        private val rvOddPartners: RecyclerView

        private var marketDetail: MarketDetailV2? = null
        /**
         * Number of odds per partner row, taken from the first outcome during
         * buildPartnerGroupOdds, with 1 when nothing is known.
         */
        private var itemPerRow = 1
        private var bettingOddPartnersAdapter: MatchBettingOddPartnersAdapter? = null

        private var bettingColors: BettingColors? = null

        /**
         * Reused across binds and cleared at the start of each partner build, so rows from an
         * earlier item never carry over.
         */
        private val oddPartnersList: ArrayList<DisplayableItem> = arrayListOf()
        private val ROW_HEIGHT = Utils.convertDpToPixel(52f)
        /**
         * Reads currentItem each time it is called, so the nested adapter sees the state of the
         * row bound now; it returns true when no item is bound.
         */
        private var isAccordionExpanded: () -> Boolean = { currentItem?.isCollapsed ?: true }

        override fun bind(item: BettingOddMarketRowV2) {

            setZebraColor(item.isZebra)
            // Uses the incoming item directly, because currentItem still points to the previous
            // row at this point.
            checkIfEnableOddPush(item)

            marketDetail = item.market
            bettingColors = item.mbsColors
            currentItem = item

            // Must run after currentItem is assigned, because it reads currentItem.marketV2.
            checkPartnerOutcomesFavoredBefore()

            // The badge, code and name are only set when both the market and its outcomes are
            // non-null.
            marketDetail?.let{ market ->
                market.outcomes?.let {
                    // A missing minimum bet becomes 0, which displayMBS treats as out of range and
                    // hides the badge.
                    displayMBS(market.minumumBetting ?: 0)
                    val id = if (market.code != null) market.code.toString() else ""
                    marketId.setText(id)
                    marketName.setText(market.marketName)
                }
            }

            val tempOutcomes = marketDetail?.outcomes

            val outcomes = ArrayList<OutcomesItemV2>()

            // Keeps an outcome whose partner is null or non-zero: partner 0 is dropped, while
            // partner 7 or a null partner is kept.
            tempOutcomes?.forEach {
                if (it.bettingPartner == null || it.bettingPartner != 0)
                    outcomes.add(it)
            }

            buildPartnerGroupOdds(outcomes)
        }

        private fun buildPartnerGroupOdds(outcomes: List<OutcomesItemV2>) {
            // Taken from the first row of the first outcome's bettingList, so [[a,b,c],[d,e,f]]
            // gives 3, and an empty list or missing data gives 1.
            itemPerRow = outcomes.firstOrNull()?.bettingList?.getOrNull(0)?.size ?: 1

            // Runs before the partner rows are created, so they are built from the adjusted blink
            // values.
            checkIfNeedToAnimation(outcomes)
            // A new adapter is created and attached on every bind instead of reusing the previous
            // one.
            bettingOddPartnersAdapter = MatchBettingOddPartnersAdapter(matchBettingListener, basketMatchBettingListener, tennisMatchBettingListener,
                    volleyballMatchBettingListener, configHelper, isAccordionExpanded = isAccordionExpanded)

            rvOddPartners.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = bettingOddPartnersAdapter
            }
            oddPartnersList.clear()
            outcomes.forEachIndexed { index, outcom ->

                val partnerBirIndex: String? = currentItem?.partnerUrls?.keys?.takeIf { keys ->
                    keys.contains(outcom.bettingPartner?.toString())
                }?.let {
                    currentItem?.partnerUrls?.get(outcom.bettingPartner?.toString())
                }

                oddPartnersList.add(
                    BettingOddPartnerRow(
                        outcom,
                        partnerBirIndex,
                        itemPerRow,
                        index
                    )
                )
            }

            // Items are submitted only when at least one outcome made it through the filter.
            if (oddPartnersList.isNotEmpty()) {
                bettingOddPartnersAdapter?.submitItems(oddPartnersList)
                bettingOddPartnersAdapter?.notifyDataSetChanged()
            }
        }

        /**
         * Works on marketV2's OutcomesItem list, not the OutcomesItemV2 list shown in the rows,
         * and for each outcome already stored as a favourite it clears the pushed, cashed-before
         * and cash-triggered flags; map is used only for these side effects and its result is
         * discarded.
         */
        private fun checkPartnerOutcomesFavoredBefore() {
            currentItem?.marketV2?.outcomes?.let { outcomes ->
                outcomes.map { outcome ->
                    if (favOddSharedPrefManager.hasFor(bettingOddDelegateV2CallBack!!.getFavContext().favOdd(outcome))) {
                        outcome.isPushed = false
                        outcome.isCashedBefore = false
                        outcome.isCashTrigered = false
                    }
                }
            }
        }

        /**
         * In a collapsed row, a non-zero blinkType is moved into tempBlinkType and set to 0; for
         * example, blinkType 2 becomes tempBlinkType 2 with blinkType 0, while rows that are not
         * collapsed keep their values.
         */
        private fun checkIfNeedToAnimation(outcomes: List<OutcomesItemV2>) {
            outcomes.forEach { outcome ->
                outcome.bettingList?.forEach { item ->
                    item.forEach { detail ->
                        if (currentItem?.isCollapsed == true && detail.blinkType != 0) {
                            detail.tempBlinkType = detail.blinkType
                            detail.blinkType = 0
                        }
                    }
                }
            }
        }

        /**
         * Values 1 to 5 pick the matching colour from bettingColors, and any other value, null
         * included, hides the badge with INVISIBLE, which keeps its layout space.
         */
        private fun displayMBS(mbs: Int?) {
            when (mbs) {
                1 -> setMbsProperties(mbs, bettingColors?.mbc1Color ?: "")
                2 -> setMbsProperties(mbs, bettingColors?.mbc2Color ?: "")
                3 -> setMbsProperties(mbs, bettingColors?.mbc3Color ?: "")
                4 -> setMbsProperties(mbs, bettingColors?.mbc4Color ?: "")
                5 -> setMbsProperties(mbs, bettingColors?.mbc5Color ?: "")
                else -> {
                    this.mbs.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Color.parseColor throws on an empty or malformed string; the exception is caught and
         * printed, and by then the badge is already visible and shows its number.
         */
        private fun setMbsProperties(int: Int, hexa: String) {
            try {
                this.mbs.visible()
                this.mbs.text = int.toString()
                ViewExtension.overrideColor(mbs.background, Color.parseColor(hexa))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The icon is shown or hidden only when the callback is non-null.
         */
        private fun checkIfEnableOddPush(position: BettingOddMarketRowV2) {
            bettingOddDelegateV2CallBack?.let {
                showFavIcon(position.hasEnabledOddNotification, position)
            }
        }

        /**
         * The click listener is replaced on every bind and captures the item passed in here, so a
         * recycled holder reports the row it shows now.
         */
        private fun showFavIcon(show: Boolean, item: BettingOddMarketRowV2) {
            if (!show) {
                favView.gone()
                return
            }

            favView.visible()
            setFavIconDrawable(item)

            favView.setOnClickListener { v: View? ->
                bettingOddDelegateV2CallBack!!.onFavOddMarketClicked(item)
            }
        }

        /**
         * Favourite markets show the bell drawable with a yellow tint, and all others show the
         * star drawable with a dark grey tint.
         */
        private fun setFavIconDrawable(item: BettingOddMarketRowV2) {
            val isFavMarket = isFavMarket(item)
            if (isFavMarket) {
                favView.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_odd_push_bell))
                favView.setColorFilter(Color.parseColor("#FFC600"))
            } else if (!isFavMarket) {
                favView.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_star_new_big))
                favView.setColorFilter(Color.parseColor("#414141"))
            }
        }
        /**
         * A live match without live betting never counts as a favourite; otherwise the market is a
         * favourite when the manager holds any of the fav keys built from marketV2's outcomes.
         */
        private fun isFavMarket(item: BettingOddMarketRowV2): Boolean {
            if (item.isLiveMatch && !item.hasLiveBetting) {
                return false
            }
            return favOddSharedPrefManager.hasAny(item.marketV2?.outcomes?.map { outcom: OutcomesItem ->
                bettingOddDelegateV2CallBack!!.getFavContext().favOdd(outcom)
            })
        }


        /**
         * Looks up every view once, when the holder is created, and bind then reuses them.
         */
        init {
            container = itemView.findViewById(R.id.match_betting_row_container)
            favView = itemView.findViewById(R.id.match_betting_odd_fav)
            mbs = itemView.findViewById(R.id.match_betting_odd_mbs)
            marketId = itemView.findViewById(R.id.match_betting_odd_market_id)
            marketName = itemView.findViewById(R.id.match_betting_odd_market_name)

            rvOddPartners = itemView.findViewById(R.id.match_betting_rv_odds)

        }
    }
}
