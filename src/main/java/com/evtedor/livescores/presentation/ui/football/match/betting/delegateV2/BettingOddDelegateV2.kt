/*
 * Renders betting markets as list rows: the delegate claims every BettingOddRowV2 item and binds
 * it through an inner view holder. Binding fills the market header (id, name and a coloured badge
 * from mbc), then rebuilds the odds area from the market's outcomes. Markets whose mwId is in
 * twoRowsThreeColumns get a fixed two-line grid of three, even outcome counts get lines of two,
 * and other counts get lines of three. Every odd widget receives all four sport listeners, of
 * which at most one is non-null, chosen by the constructor. When the config allows it, a star or
 * bell icon adds or removes all of a market's outcomes in FavOddSharedPrefManager at once.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.bettingV2.MarketDetail
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.domain.capabilities.shared.betting.BetMarketEnum
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV2.BettingOddRowV2
import com.evtedor.livescores.presentation.ui.home.oddfav.FavOddSharedPrefManager
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingListener
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingListener
import com.evtedor.livescores.presentation.views.widget.BettingWidgetV2
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible

/**
 * The four constructors differ only in which sport listener, if any, they store; the callback,
 * favourite store and config are required by all of them.
 */
class BettingOddDelegateV2 : AdapterDelegate<List<DisplayableItem>> {
    private val bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack
    /**
     * Shared by every view holder of this delegate. buildOdds paints the row background from it
     * and flips it on each call, so the grey and white stripes follow the order of bind calls
     * rather than adapter positions. A favourite add attempt sets it back to false.
     */
    private var zebra: Boolean = false
    private val favOddSharedPrefManager: FavOddSharedPrefManager
    private val configHelper: ConfigHelper

    /**
     * Stores no sport listener, so all four listener properties stay null and every odd widget
     * receives only nulls for them.
     */
    constructor(
        bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack,
        favOddSharedPrefManager: FavOddSharedPrefManager,
        configHelper: ConfigHelper
    ) {
        this.bettingOddDelegateV2CallBack = bettingOddDelegateV2CallBack
        this.favOddSharedPrefManager = favOddSharedPrefManager
        this.configHelper = configHelper
    }

    /**
     * Each sport constructor keeps its own listener; the listeners of the other sports stay null.
     */
    constructor(
        matchBettingListener: MatchBettingListener,
        bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack,
        favOddSharedPrefManager: FavOddSharedPrefManager,
        configHelper: ConfigHelper
    ) {
        this.matchBettingListener = matchBettingListener
        this.bettingOddDelegateV2CallBack = bettingOddDelegateV2CallBack
        this.favOddSharedPrefManager = favOddSharedPrefManager
        this.configHelper = configHelper
    }

    constructor(
        basketMatchBettingListener: BasketMatchBettingListener,
        bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack,
        favOddSharedPrefManager: FavOddSharedPrefManager,
        configHelper: ConfigHelper
    ) {
        this.basketMatchBettingListener = basketMatchBettingListener
        this.bettingOddDelegateV2CallBack = bettingOddDelegateV2CallBack
        this.favOddSharedPrefManager = favOddSharedPrefManager
        this.configHelper = configHelper
    }
    constructor(
        tennisMatchBettingListener: TennisMatchBettingListener,
        bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack,
        favOddSharedPrefManager: FavOddSharedPrefManager,
        configHelper: ConfigHelper
    ) {
        this.tennisMatchBettingListener = tennisMatchBettingListener
        this.bettingOddDelegateV2CallBack = bettingOddDelegateV2CallBack
        this.favOddSharedPrefManager = favOddSharedPrefManager
        this.configHelper = configHelper
    }
    constructor(
        volleyballMatchBettingListener: VolleyballMatchBettingListener,
        bettingOddDelegateV2CallBack: BettingOddDelegateV2CallBack,
        favOddSharedPrefManager: FavOddSharedPrefManager,
        configHelper: ConfigHelper
    ) {
        this.volleyballMatchBettingListener = volleyballMatchBettingListener
        this.bettingOddDelegateV2CallBack = bettingOddDelegateV2CallBack
        this.favOddSharedPrefManager = favOddSharedPrefManager
        this.configHelper = configHelper
    }

    /**
     * The private setter means the listener chosen at construction can't be replaced later;
     * buildOdds hands all four properties to every widget it fills.
     */
    var matchBettingListener: MatchBettingListener? = null
        private set
    /**
     * Set only by the basketball constructor. The tennis and volleyball listeners below are set
     * only by their own constructors.
     */
    var basketMatchBettingListener: BasketMatchBettingListener? = null
        private set
    var tennisMatchBettingListener: TennisMatchBettingListener? = null
        private set
    var volleyballMatchBettingListener: VolleyballMatchBettingListener? = null
        private set

    // Markets laid out as two rows of three odds
    val twoRowsThreeColumns: Set<Int> = setOf(
        BetMarketEnum.MATCHBET_AND_TOTAL_GOAL.mwId,
        BetMarketEnum.HIGHEST_SCORING_QUARTER.mwId,
        BetMarketEnum.TWO_ROWS_THREE_COLUMNS.mwId,
        BetMarketEnum.TWO_ROWS_THREE_COLUMNS_.mwId
    )

    /**
     * Only BettingOddRowV2 items are claimed, which is what lets onBindViewHolder cast the item
     * without checking.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingOddRowV2
    }

    /**
     * Every holder made here is a BettingOddVH inflated from match_betting_odds_row, so the cast
     * in onBindViewHolder holds for holders this delegate created.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BettingOddVH(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // Both casts rely on the adapter sending here only positions accepted by isForViewType and
        // only holders created by onCreateViewHolder.
        val vh = holder as BettingOddVH
        val item = items[position]
        vh.bind(item as BettingOddRowV2)
    }

    /**
     * Inner, so it reads the delegate's listeners, zebra flag, favourite store and config
     * directly. The six lateinit widget references are reassigned on each buildOdds call and
     * afterwards point only at the widgets of the last inflated line.
     */
    inner class BettingOddVH : BaseViewHolder<BettingOddRowV2> {
        private val mbs: TextView
        val container: RelativeLayout
        private val marketId: TextView
        private val marketName: TextView
        private val oddsContainer: LinearLayout
        private var bettingContent: BettingContent? = null
        private var bettingV2Response: BettingV2Response? = null
        private var marketDetail: MarketDetail? = null
        private lateinit var firstRow: BettingWidgetV2
        private lateinit var secondRow: BettingWidgetV2
        private lateinit var thirdRow: BettingWidgetV2
        private lateinit var fourthRow: BettingWidgetV2
        private lateinit var fifthRow: BettingWidgetV2
        private lateinit var sixthRow: BettingWidgetV2
        private val favView: ImageView

        /**
         * Views are looked up once per holder and reused across every later bind of a recycled
         * holder.
         */
        constructor(parent: ViewGroup) : super(parent, R.layout.match_betting_odds_row) {
            container = itemView.findViewById(R.id.match_betting_row_container)
            mbs = itemView.findViewById(R.id.match_betting_odd_mbs)
            marketId = itemView.findViewById(R.id.match_betting_odd_market_id)
            marketName = itemView.findViewById(R.id.match_betting_odd_market_name)
            oddsContainer = itemView.findViewById(R.id.match_betting_odd_container)
            favView = itemView.findViewById(R.id.match_betting_odd_fav)
        }

        /**
         * Header and odds are filled in two passes behind the same null checks. When marketDetail
         * or its outcomes are null, neither the header texts nor the odds area are touched, so the
         * recycled view keeps what it showed before; only the favourite icon is refreshed.
         */
        override fun bind(item: BettingOddRowV2) {
            marketDetail = item.marketDetail
            if (marketDetail != null) {
                if ((marketDetail as MarketDetail).outcomes != null) {
                    val mbc = (marketDetail as MarketDetail).mbc
                    displayMBS(mbc)
                    // A null id shows as empty text here, while buildOdds receives 0 for the same
                    // null id.
                    val id = if ((marketDetail as MarketDetail).id == null) "" else (marketDetail as MarketDetail).id.toString()
                    marketId.setText(id)
                    marketName.setText((marketDetail as MarketDetail).marketName)
                }
            }
            bettingContent = item.bettingContent
            if (marketDetail != null) {
                if ((marketDetail as MarketDetail).outcomes != null) {
                    // The layout choice needs mwId, so without it the odds area is not rebuilt.
                    // displayOddCategory then requires marketName to be non-null, because of the
                    // non-null assertion.
                    if ((marketDetail as MarketDetail).mwId != null) {
                        buildOdds(
                            item,
                            (marketDetail as MarketDetail).outcomes!!,
                            (marketDetail as MarketDetail).mwId!!,
                            (marketDetail as MarketDetail).id ?: 0
                        )
                        // Runs after the header texts were set above and may overwrite them with a
                        // marketId taken from the outcomes.
                        displayOddCategory(
                            item,
                            (marketDetail as MarketDetail).outcomes!!,
                            (marketDetail as MarketDetail).marketName!!
                        )
                    }
                }
            }
            // Runs on every bind, including markets with no outcomes, so the icon always reflects
            // the store's current contents.
            showFavIcon(item)
        }

        private fun showFavIcon(v: BettingOddRowV2) {
            // A missing config or a null flag counts as disabled and hides the icon.
            showFavIcon(configHelper.config?.feature_allow_user_fav_odd != null && configHelper.config!!.feature_allow_user_fav_odd!!, v)
        }

        /**
         * The click listener is replaced on each bind and captures this row, so a click always
         * acts on the item most recently bound to this holder.
         */
        private fun showFavIcon(isFav: Boolean, v: BettingOddRowV2) {
            if (!isFav) {
                favView.gone()
                return
            }
            favView.visible()
            setFavIconDrawable(v)
            favView.setOnClickListener {
                // When isFavOddEnable is false the click changes nothing in the store, but the
                // drawable is still refreshed below.
                if (isFavOddEnable(v)) {
                    if (!isFavMarket(v)) {
                        // Adding saves every outcome of the market together, each mapped through
                        // favOdd. The callback hears favMax = false after a save, or favMax = true
                        // when hasMax already reports the limit and nothing is stored.
                        if (!favOddSharedPrefManager.hasMax()) {
                            favOddSharedPrefManager.save(v.outcomes.orEmpty().map { favOdd(it) }, null)
                            bettingOddDelegateV2CallBack.onBettingOddsV2CallBackOnFavTry(
                                favMax = false
                            )
                        } else {
                            // The list is full, so nothing is saved.
                            bettingOddDelegateV2CallBack.onBettingOddsV2CallBackOnFavTry(
                                favMax = true
                            )
                        }
                        // Runs after either add outcome, so the next buildOdds call on any holder
                        // paints the white background.
                        zebra = false
                    } else {
                        // Removal covers every outcome of the market. isFavMarket is true when any
                        // single outcome is stored, so a partly stored market is cleared
                        // completely.
                        favOddSharedPrefManager.remove(v.outcomes.orEmpty().map { favOdd(it) }, null)
                    }
                }
                // Called after the store changes, so the icon switches between bell and star
                // without waiting for a rebind.
                setFavIconDrawable(v)
            }
        }

        /**
         * Shows the bell when isFavMarket is true and the star otherwise; both the click handler
         * and showFavIcon call it.
         */
        private fun setFavIconDrawable(v: BettingOddRowV2) {
            val favMarket = isFavMarket(v)
            if (favMarket) {
                    favView.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_odd_push_bell
                        )
                    )
            } else {
                if (!favMarket) {
                    favView.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_star_new_big
                        )
                    )
                }
            }
        }

        /**
         * Maps an outcome to the value the favourite store works with, through the callback's fav
         * context. Saves, removals and lookups all go through it, so they use the same key form.
         */
        private fun favOdd(item: OutcomesItem) = bettingOddDelegateV2CallBack.getFavContext().favOdd(item)

        /**
         * A live match without live betting never counts as favourite, whatever is stored.
         * Otherwise the market counts when the store holds any of its mapped outcomes; when
         * outcomes is null, null is passed to hasAny.
         */
        private fun isFavMarket(v: BettingOddRowV2): Boolean {
            return if (v.isLiveMatch && !v.hasLiveBetting) {
                false
            } else favOddSharedPrefManager.hasAny(
                v.outcomes?.map { item -> favOdd(item) }
            )
        }

        /**
         * Uses the same live gate as isFavMarket but checks one outcome; buildOdds calls it to
         * flag each widget separately.
         */
        private fun isFavOdd(v: BettingOddRowV2, item: OutcomesItem): Boolean {
            return if (v.isLiveMatch && !v.hasLiveBetting) {
                false
            } else favOddSharedPrefManager.hasFor(favOdd(item))
        }

        /**
         * Traced case by case: live with live betting gives true, not live with live betting gives
         * true, live without it gives false, and not live without it gives false. The result
         * therefore always equals hasLiveBetting.
         */
        private fun isFavOddEnable(v: BettingOddRowV2): Boolean {
            return if (v.isLiveMatch && !v.hasLiveBetting) {
                false
            } else v.isLiveMatch || v.hasLiveBetting
        }

        /**
         * Rebuilds the whole odds area for one market. bettingCaegory is the market's mwId, and
         * matchAwayId is its id, or 0 when that id is null. Every outcome this method reads must
         * be non-null and have a non-null name, because of the non-null assertions.
         */
        private fun buildOdds(
            v: BettingOddRowV2,
            games: List<OutcomesItem?>,
            bettingCaegory: Int,
            matchAwayId: Int
        ) {
            // Line count for the count-based layouts. Even sizes give pairs, a size of 1 gives one
            // line, multiples of three give triples, and other sizes round the triples up. For
            // example, 4 gives 2, 6 gives 3, 1 gives 1, 9 gives 3, 5 gives 5/3+1=2 and 7 gives 3.
            // The grid branch ignores this value.
            val rows = if (games.size % 2 == 0) games.size / 2 else if (games.size == 1) games.size else if (games.size % 3 == 0) games.size / 3 else games.size / 3 + 1
            val inflater = LayoutInflater.from(context)
            // Clears the lines of the previous bind; without this step a recycled holder would
            // show old odds stacked above the new ones.
            oddsContainer.removeAllViews()
            var currentRow: View?
            var currentCol1: View
            // Alternate the background of consecutive rows
            container.setBackgroundExt(
                if (zebra) com.evtedor.livescores.ads.R.color.DesignColorGoalStripGray else com.evtedor.livescores.ads.R.color.DesignColorWhite
            )
            zebra = !zebra
            // Membership in twoRowsThreeColumns takes priority over the outcome count. This branch
            // reads games[0] to games[4] without checking the size, so such markets need at least
            // five outcomes, and a sixth is optional.
            if (bettingCaegory in twoRowsThreeColumns) {
                currentRow =
                    inflater.inflate(R.layout.match_betting_odd_view, oddsContainer, false)
                currentCol1 = inflater.inflate(R.layout.match_betting_odd_view, oddsContainer, false)
                firstRow = currentRow.findViewById(R.id.match_betting_row_first_odd)
                secondRow = currentRow.findViewById(R.id.match_betting_row_second_odd)
                thirdRow = currentRow.findViewById(R.id.match_betting_row_third_odd)
                fourthRow = currentCol1.findViewById(R.id.match_betting_row_first_odd)
                fifthRow = currentCol1.findViewById(R.id.match_betting_row_second_odd)
                sixthRow = currentCol1.findViewById(R.id.match_betting_row_third_odd)
                firstRow.setWidget(
                    games[0]!!.name!!,
                    matchBettingListener,
                    basketMatchBettingListener,
                    tennisMatchBettingListener,
                    volleyballMatchBettingListener,
                    games[0],
                    matchAwayId,
                    isFavOdd(v, games[0]!!),
                    isFavOddEnable(v)
                )
                secondRow.setWidget(
                    games[1]!!.name!!,
                    matchBettingListener,
                    basketMatchBettingListener,
                    tennisMatchBettingListener,
                    volleyballMatchBettingListener,
                    games[1],
                    matchAwayId,
                    isFavOdd(v, games[1]!!),
                    isFavOddEnable(v)
                )
                thirdRow.setWidget(
                    games[2]!!.name!!,
                    matchBettingListener,
                    basketMatchBettingListener,
                    tennisMatchBettingListener,
                    volleyballMatchBettingListener,
                    games[2],
                    matchAwayId,
                    isFavOdd(v, games[2]!!),
                    isFavOddEnable(v)
                )
                fourthRow.setWidget(
                    games[3]!!.name!!,
                    matchBettingListener,
                    basketMatchBettingListener,
                    tennisMatchBettingListener,
                    volleyballMatchBettingListener,
                    games[3],
                    matchAwayId,
                    isFavOdd(v, games[3]!!),
                    isFavOddEnable(v)
                )
                fifthRow.setWidget(
                    games[4]!!.name!!,
                    matchBettingListener,
                    basketMatchBettingListener,
                    tennisMatchBettingListener,
                    volleyballMatchBettingListener,
                    games[4],
                    matchAwayId,
                    isFavOdd(v, games[4]!!),
                    isFavOddEnable(v)
                )
                // With exactly five outcomes the sixth slot is gone, so the second line shows two
                // odds and the empty slot takes no space.
                if (games.size > 5) {
                    sixthRow.setWidget(
                        games[5]!!.name!!,
                        matchBettingListener,
                        basketMatchBettingListener,
                        tennisMatchBettingListener,
                        volleyballMatchBettingListener,
                        games[5],
                        matchAwayId,
                        isFavOdd(v, games[5]!!),
                        isFavOddEnable(v)
                    )
                } else {
                    sixthRow.gone()
                }
                oddsContainer.addView(currentRow)
                oddsContainer.addView(currentCol1)
            } else if (games.size % 2 == 0) {
                // Even count: each inflated line takes indexes i*2 and i*2+1. For example, 4
                // outcomes give 2 lines holding (0,1) and (2,3). The third slot is gone, so it
                // takes no space on a line of two.
                for (i in 0 until rows) {
                    currentRow =
                        inflater.inflate(R.layout.match_betting_odd_view, oddsContainer, false)
                    firstRow = currentRow.findViewById(R.id.match_betting_row_first_odd)
                    secondRow = currentRow.findViewById(R.id.match_betting_row_second_odd)
                    firstRow.setWidget(
                        games[i * 2]!!.name!!,
                        matchBettingListener,
                        basketMatchBettingListener,
                        tennisMatchBettingListener,
                        volleyballMatchBettingListener,
                        games[i * 2],
                        matchAwayId,
                        isFavOdd(v, games[i * 2]!!),
                        isFavOddEnable(v)
                    )
                    secondRow.setWidget(
                        games[i * 2 + 1]!!.name!!,
                        matchBettingListener,
                        basketMatchBettingListener,
                        tennisMatchBettingListener,
                        volleyballMatchBettingListener,
                        games[i * 2 + 1],
                        matchAwayId,
                        isFavOdd(v, games[i * 2 + 1]!!),
                        isFavOddEnable(v)
                    )
                    thirdRow = currentRow.findViewById(R.id.match_betting_row_third_odd)
                    thirdRow.gone()
                    oddsContainer.addView(currentRow)
                }
            } else {
                // Odd count outside the grid: each line takes indexes from i*3. Trailing slots
                // with no outcome are made invisible rather than gone, so they keep their space.
                // For example, 5 outcomes give 2 lines: (0,1,2), then (3,4) with the third slot
                // hidden because 5 < 5 is false. A single outcome fills only the first slot.
                for (i in 0 until rows) {
                    currentRow =
                        inflater.inflate(R.layout.match_betting_odd_view, oddsContainer, false)
                    firstRow = currentRow.findViewById(R.id.match_betting_row_first_odd)
                    secondRow = currentRow.findViewById(R.id.match_betting_row_second_odd)
                    thirdRow = currentRow.findViewById(R.id.match_betting_row_third_odd)
                    // Unlike the two other branches, these setWidget calls pass no isFavOddEnable
                    // argument.
                    firstRow.setWidget(
                        games[i * 3]!!.name!!,
                        matchBettingListener,
                        basketMatchBettingListener,
                        tennisMatchBettingListener,
                        volleyballMatchBettingListener,
                        games[i * 3],
                        matchAwayId,
                        isFavOdd(v, games[i * 3]!!)
                    )
                    if (i * 3 + 1 < games.size) {
                        secondRow.setWidget(
                            games[i * 3 + 1]!!.name!!,
                            matchBettingListener,
                            basketMatchBettingListener,
                            tennisMatchBettingListener,
                            volleyballMatchBettingListener,
                            games[i * 3 + 1],
                            matchAwayId,
                            isFavOdd(v, games[i * 3 + 1]!!)
                        )
                    } else {
                        secondRow.invisible()
                    }
                    if (i * 3 + 2 < games.size) {
                        thirdRow.setWidget(
                            games[i * 3 + 2]!!.name!!,
                            matchBettingListener,
                            basketMatchBettingListener,
                            tennisMatchBettingListener,
                            volleyballMatchBettingListener,
                            games[i * 3 + 2],
                            matchAwayId,
                            isFavOdd(v, games[i * 3 + 2]!!)
                        )
                    } else {
                        thirdRow.invisible()
                    }
                    oddsContainer.addView(currentRow)
                }
            }
        }


        /**
         * Overwrites the header with each outcome's marketId in turn, so the last outcome with a
         * non-null marketId decides which id is shown. Outcomes without one change nothing, and if
         * every one lacks it the header keeps the values set in bind.
         */
        @SuppressLint("SetTextI18n")
        private fun displayOddCategory(
            v: BettingOddRowV2,
            games: List<OutcomesItem?>,
            bettingCaegory: String
        ) {
            // When marketDetail or outcomes is null the loop is skipped and the header stays as
            // bind left it.
            val outcomes = v.marketDetail?.outcomes?.toList()
            if (outcomes != null) {
                outcomes.forEach {
                    it.marketId?.let { outcomeMarketId -> setOddsTypeTextV2(bettingCaegory, outcomeMarketId.toString()) }
                }
            }
        }

        /**
         * The id text "0" is hidden with INVISIBLE rather than gone, so the market name keeps its
         * place; any other id makes the view visible again after an earlier bind hid it.
         */
        private fun setOddsTypeTextV2(bettingCaegory: String, marketIdV: String) {
            marketName.setText(bettingCaegory)
            marketId.setText(marketIdV)
            if (marketIdV == "0") marketId.setVisibility(View.INVISIBLE) else marketId.setVisibility(
                View.VISIBLE
            )
        }

        /**
         * Only mbc values 1 to 5 show a badge, each with its own colour and the number as its
         * text; for example, mbc 3 shows "3" on DesignColorMBS3. A null or any other value hides
         * the badge but keeps its space.
         */
        private fun displayMBS(mbc: Int?) {
            if (mbc != null && mbc == 1) {
                setMbsProperties(mbc, com.evtedor.livescores.ads.R.color.DesignColorMBS1)
            } else if (mbc != null && mbc == 2) {
                setMbsProperties(mbc, com.evtedor.livescores.ads.R.color.DesignColorMBS2)
            } else if (mbc != null && mbc == 3) {
                setMbsProperties(mbc, com.evtedor.livescores.ads.R.color.DesignColorMBS3)
            } else if (mbc != null && mbc == 4) {
                setMbsProperties(mbc, com.evtedor.livescores.ads.R.color.DesignColorMBS4)
            } else if (mbc != null && mbc == 5) {
                setMbsProperties(mbc, com.evtedor.livescores.ads.R.color.DesignColorMBS5)
            } else {
                mbs.setVisibility(View.INVISIBLE)
            }
        }

        private fun setMbsProperties(mbsNbr: Int, @ColorRes color: Int) {
            // Made visible again on every call because an earlier bind of this recycled holder may
            // have hidden it.
            mbs.visible()
            mbs.setBackgroundExt(color)
            mbs.text = mbsNbr.toString() + ""
        }
    }
}
