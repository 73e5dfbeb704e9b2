/*
 * Builds one grouped block of betting odds for a list adapter. The delegate claims
 * MatchBettingMarketItemsGroupOtherRow items. On each bind, its holder clears a vertical container
 * and rebuilds it in list order: a horizontal row of odd widgets for each market item row, and a
 * spacer view for each empty row and after each odd row. It then decides whether to show the
 * favourite icon from several inputs: the competition id the callback exposes, the config flags,
 * the match state and the market's outcomes. The icon's drawable depends on whether any outcome is
 * already stored as a favourite. Odd clicks go to the listener, and icon clicks go to the optional
 * callback.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingOddStyle
import com.evtedor.livescores.databinding.MatchBettingOtherRowBinding
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel
import com.evtedor.livescores.presentation.ui.football.match.betting_other.BettingOddDelegateV2OtherCallBack
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingEmptyOtherRow
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingMarketItemOtherRow
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingMarketItemsGroupOtherRow
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherListener
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.FavOddSharedPrefOtherManager
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.odd.SelectedFavOddOtherRow
import com.evtedor.livescores.presentation.ui.football.match.betting_other.widget.BettingWidgetOther
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.pxFromDp
import com.evtedor.livescores.utils.visible

class MatchBettingMarketItemsGroupOtherDelegate(
    private val listener: MatchBettingOtherListener,
    private val configHelper: ConfigHelper,
    private val favOddSharedPrefManager: FavOddSharedPrefOtherManager,
    private val bettingOddDelegateV2OtherCallBack: BettingOddDelegateV2OtherCallBack?
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(
        items: List<DisplayableItem>,
        position: Int
    ): Boolean {
        // Only group rows are claimed here, so every other DisplayableItem type is left to the
        // adapter's other delegates.
        return items[position] is MatchBettingMarketItemsGroupOtherRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchBettingItemGroupHolder(parent, listener)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val itemGroupViewHolder = holder as MatchBettingItemGroupHolder
        itemGroupViewHolder.bind(items[position] as MatchBettingMarketItemsGroupOtherRow)
    }

    /**
     * The holder is an inner class so it can read the delegate's configHelper,
     * favOddSharedPrefManager and callback. Its own listener parameter shadows the outer one. A
     * null group throws at the !! before any view is inflated.
     */
    inner class MatchBettingItemGroupHolder(
        group: ViewGroup?,
        val listener: MatchBettingOtherListener,
    ) :
        BaseViewHolder<MatchBettingMarketItemsGroupOtherRow>(
            group!!,
            R.layout.match_betting_other_row
        ) {
        private val binding = MatchBettingOtherRowBinding.bind(itemView)
        override fun bind(item: MatchBettingMarketItemsGroupOtherRow) {
            // Holders are reused across positions, so children from the previous bind must be
            // removed first. Without this, rows would pile up with every rebind.
            binding.llMatchBettingItemGroupOther.removeAllViews()
            binding.llMatchBettingItemGroupOther.removeAllViewsInLayout()
            // Rows are appended in list order. Entries that are neither item rows nor empty rows
            // add nothing.
            item.marketItemRowList.forEach {
                if (it is MatchBettingMarketItemOtherRow) {
                    setOdds(
                        it.bettingOddList,
                        it.bettingOddStyle,
                        it.rowCount
                    )
                } else if (it is MatchBettingEmptyOtherRow) {
                    setEmptyItemRow(it)
                }
            }

            // Null flags fall back to tab 0 and false, which steers the icon logic into its
            // non-live branch.
            showFavIcon(
                item.market,
                item.bettingTabPosition ?: 0,
                item.hasLiveBetting ?: false,
                item.isLiveMatch ?: false,
                item.isPostMatch ?: false
            )
        }

        private fun setEmptyItemRow(it: MatchBettingEmptyOtherRow) {
            binding.llMatchBettingItemGroupOther.addView(getEmptyOtherRow(it))
        }

        /**
         * Each odd becomes a weight-1 widget in a single horizontal row. After the last odd, the
         * row is padded with weight-1 blanks up to rowCount so that columns line up between rows.
         * For example, 2 odds with a rowCount of 3 give two widgets and one blank, each a third of
         * the width. The row is attached only when the last odd is reached, so an empty odd list
         * attaches no row at all.
         */
        private fun setOdds(
            bettingOddList: List<BettingOddModel>,
            bettingOddStyle: BettingOddStyle?,
            rowCount: Int
        ) {
            val bettingOtherGroupRow = LinearLayout(binding.root.context)
            bettingOtherGroupRow.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            bettingOtherGroupRow.orientation = LinearLayout.HORIZONTAL
            bettingOddList.forEachIndexed { index, bettingOdd ->
                if (index + 1 == bettingOddList.size) {
                    bettingOtherGroupRow.addView(
                        getBettingWidget(
                            bettingOdd,
                            bettingOddStyle,
                            getBettingWidgetValuePosition(bettingOddList.size, rowCount)
                        )
                    )
                    addEmptyWidget(bettingOddList, rowCount, bettingOtherGroupRow)
                    binding.llMatchBettingItemGroupOther.addView(bettingOtherGroupRow)
                } else {
                    bettingOtherGroupRow.addView(
                        getBettingWidget(
                            bettingOdd,
                            bettingOddStyle,
                            getBettingWidgetValuePosition(bettingOddList.size, rowCount)
                        )
                    )
                }
            }
            // A 5dp spacer follows every call, including one where the odd list was empty.
            setEmptyItemRow(MatchBettingEmptyOtherRow(5))
        }

        private fun showFavIcon(
            market: BettingMarketModel,
            bettingTabPosition: Int,
            hasLiveBetting: Boolean,
            isLiveMatch: Boolean,
            isPostMatch: Boolean
        ) {
            // The icon is hidden first, and each path below that does not reach the final else
            // leaves it hidden. It can only appear when the competition id parses as an Int: "42"
            // becomes 42, while "abc" or a null callback gives null and keeps it hidden. A tab
            // position above 0 during a live match also keeps it hidden. Otherwise it stays hidden
            // for post-match, for live matches without live betting, and for a single outcome that
            // lacks a selectionId. In every remaining case it shows if the competition is in
            // oddPushCompetitionList or enableAllOddPush is set.
            val config = configHelper.config
            val competitionId = bettingOddDelegateV2OtherCallBack?.competitionId?.toIntOrNull()
            showFavIcon(false, market, hasLiveBetting, isLiveMatch)
            competitionId?.let {
                when {
                    bettingTabPosition <= 0 || !isLiveMatch -> {
                        when {
                            isPostMatch -> {

                            }
                            isLiveMatch && !hasLiveBetting -> {

                            }
                            // Null outcomes make size == 1 false, so such a market falls through
                            // to the else branch.
                            market.outcomes?.size == 1 && market.outcomes?.any { outcomesItem ->
                                outcomesItem?.selectionId == null
                            } == true -> {
                                // we will not show fav for these odds.
                            }
                            else -> {

                                showFavIcon(
                                    (config.oddPushCompetitionList.any { it == competitionId } || config.enableAllOddPush),
                                    market, hasLiveBetting, isLiveMatch
                                )
                            }
                        }

                    }
                }

            }
        }

        /**
         * Showing the icon also refreshes its drawable and rebinds the click to this market. If
         * the callback is null, a click does nothing.
         */
        private fun showFavIcon(
            shouldShow: Boolean,
            market: BettingMarketModel,
            hasLiveBetting: Boolean,
            isLiveMatch: Boolean
        ) {
            if (shouldShow) {
                visible(binding.matchBettingOddFav)
                setFavIconDrawable(market, hasLiveBetting, isLiveMatch)
                binding.matchBettingOddFav.setOnClickListener {
                    bettingOddDelegateV2OtherCallBack?.onOddPushClick(
                        market
                    )
                }
            } else {
                gone(binding.matchBettingOddFav)
            }
        }

        private fun setFavIconDrawable(
            market: BettingMarketModel,
            hasLiveBetting: Boolean,
            isLiveMatch: Boolean
        ) {
            // The bell marks a market that already has a stored favourite outcome, and the star
            // marks one that does not.
            val isFavMarket = isFavMarket(market, hasLiveBetting, isLiveMatch)

            when {
                isFavMarket -> {
                    binding.matchBettingOddFav.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_odd_push_bell
                        )
                    )
                }
                !isFavMarket -> {
                    binding.matchBettingOddFav.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.icn_fav_star_black
                        )
                    )
                }
            }
        }

        private fun isFavMarket(
            market: BettingMarketModel,
            hasLiveBetting: Boolean,
            isLiveMatch: Boolean
        ): Boolean {
            // A live match without live betting never counts as a favourite, whatever is stored.
            if (isLiveMatch && !hasLiveBetting) return false
            // Each non-null outcome is turned into a football SelectedFavOddOtherRow keyed by the
            // match id, or by "-1" when the callback or its matchId is null. The result is true
            // when the manager finds any of them stored.
            return favOddSharedPrefManager.hasAny(market.outcomes?.filterNotNull()?.map {
                SelectedFavOddOtherRow.fromOutcomesItem(
                    SportType.FOOTBALL,
                    bettingOddDelegateV2OtherCallBack?.matchId ?: "-1",
                    it
                )
            } as ArrayList<SelectedFavOddOtherRow>?)
        }

        private fun addEmptyWidget(
            bettingOddList: List<BettingOddModel>,
            rowCount: Int,
            linearLayout: LinearLayout
        ) {
            // A negative count makes repeat do nothing, so more odds than rowCount get no padding.
            // For example, 1 odd with a rowCount of 3 adds 2 blanks.
            repeat(rowCount - bettingOddList.size, {
                linearLayout.addView(getEmptyWidget())
            })

        }

        private fun getBettingWidget(
            bettingOdd: BettingOddModel,
            bettingOddStyle: BettingOddStyle?,
            valuePosition: String
        ): BettingWidgetOther {
            // Null name and value show as empty text, and a null highlight as not highlighted.
            // Weight 1 makes all widgets in the row share the width equally.
            val bettingWidget = BettingWidgetOther(context)
            bettingWidget.setName(bettingOdd.name ?: "")
            bettingWidget.setShouldBeHighlighted(bettingOdd.highlight ?: false)
            bettingWidget.setValuePosition(valuePosition)
            bettingWidget.setOddStyle(bettingOddStyle)
            bettingWidget.setValue(bettingOdd.value ?: "")
            bettingWidget.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            bettingWidget.setOnClickListener {
                listener.onBettingOddClick(bettingOdd)
            }
            return bettingWidget
        }

        private fun getEmptyWidget(): View {
            // The blank has no content and only takes a weight-1 share of the row.
            val view = View(context)

            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1f
            )
            return view
        }

        private fun getEmptyOtherRow(betOddEmptyOtherRow: MatchBettingEmptyOtherRow): View {
            val view = View(context)

            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            // A height of 10 gives 10dp, and every other value gives 5dp. For example,
            // MatchBettingEmptyOtherRow(7) produces a 5dp spacer.
            when (betOddEmptyOtherRow.height) {
                10 -> {
                    view.layoutParams.height = pxFromDp(context, 10f)
                }
                5 -> {
                    view.layoutParams.height = pxFromDp(context, 5f)
                }
                else -> {
                    view.layoutParams.height = pxFromDp(context, 5f)
                }
            }
            return view
        }

        /**
         * The first argument receives the odd list size. "CENTER_RIGHT" is returned only for a
         * lone odd in a row count of 1; every other layout gets "CENTER".
         */
        private fun getBettingWidgetValuePosition(bettingOdd: Int, rowCount: Int): String {
            return if (bettingOdd == 1 && rowCount == 1) {
                "CENTER_RIGHT"
            } else {
                "CENTER"
            }
        }
    }

}
