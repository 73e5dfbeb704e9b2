/*
 * Builds the body of one betting market in a delegate-based list: each group row becomes
 * horizontal strips of tappable odd widgets and spacer views stacked into one container, and then
 * a favourite or push icon is shown or hidden. The holder is an inner class so it can read the
 * delegate's config helper, saved-favourite manager and optional callback. Odd taps go to the
 * listener and icon taps go to the callback. The icon's drawable shows whether any of the market's
 * outcomes is already saved for the current match.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingOddStyle
import com.evtedor.livescores.databinding.MatchBettingMedRowBinding
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedListener
import com.evtedor.livescores.presentation.ui.football.match.betting.delegateV2.BettingOddDelegateV2MedCallBack
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingOddModel
import com.evtedor.livescores.presentation.ui.football.match.betting.row.MatchBettingEmptyMedRow
import com.evtedor.livescores.presentation.ui.football.match.betting.row.MatchBettingMarketItemMedRow
import com.evtedor.livescores.presentation.ui.football.match.betting.row.MatchBettingMarketItemsGroupMedRow
import com.evtedor.livescores.presentation.ui.football.match.oddfav.FavOddSharedPrefMedManager
import com.evtedor.livescores.presentation.ui.football.match.oddfav.odd.SelectedFavOddMedRow
import com.evtedor.livescores.presentation.ui.widget.BettingWidgetMed
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.pxFromDp
import com.evtedor.livescores.utils.visible

class MatchBettingMarketItemsGroupMedDelegate(
    private val listener: MatchBettingMedListener, private val configHelper: ConfigHelper,
    private val favOddSharedPrefManager: FavOddSharedPrefMedManager,
    private val bettingOddDelegateV2MedCallBack: BettingOddDelegateV2MedCallBack?
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchBettingMarketItemsGroupMedRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchBettingItemGroupHolder(parent, listener)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as MatchBettingItemGroupHolder).bind(items[position] as MatchBettingMarketItemsGroupMedRow)
    }

    inner class MatchBettingItemGroupHolder(parent: ViewGroup?, val listener: MatchBettingMedListener)
        : BaseViewHolder<MatchBettingMarketItemsGroupMedRow>(parent!!, R.layout.match_betting_med_row) {

        private val binding : MatchBettingMedRowBinding = MatchBettingMedRowBinding.bind(itemView)

        override fun bind(item: MatchBettingMarketItemsGroupMedRow) {
            // Holders are recycled, so the container is emptied before each bind; without this,
            // strips from a market shown earlier would pile up above the new ones.
            binding.llMatchBettingItemGroupMed.removeAllViews()
            binding.llMatchBettingItemGroupMed.removeAllViewsInLayout()

            // Children are added in list order, so the container mirrors marketItemRowList: each
            // market item row becomes one strip plus a 5 dp gap, each empty row becomes a gap of
            // its own, and other row types add nothing.
            item.marketItemRowList.forEach {
                if (it is MatchBettingMarketItemMedRow) {
                    val oddGroupRow = it
                    setOdds(
                        oddGroupRow.bettingOddList,
                        oddGroupRow.bettingOddStyle,
                        oddGroupRow.rowCount
                    )
                } else if (it is MatchBettingEmptyMedRow) {
                    setEmptyItemRow(it)
                }
            }
            // Null flags default to 0 or false. The call below passes the tab position as
            // rowCount, hasLiveBetting as hasYouTubeIcon and isPostMatch as isSuspendedMatch.
            val model = item.market
            val tabPosition = item.bettingTabPosition ?: 0
            val hasLiveBetting = item.hasLiveBetting ?: false
            val isLiveMatch=item.isLiveMatch?:false
            val isSuspendedMatch=item.isPostMatch?:false
            showFavIcon(model,tabPosition,hasLiveBetting,isLiveMatch, isSuspendedMatch )
        }

        private fun setEmptyItemRow(item: MatchBettingEmptyMedRow) {
            binding.llMatchBettingItemGroupMed.addView(getEmptyMedRow(item))
        }

        /**
         * For example, 2 odds with rowCount 3 give widget, widget and one blank view, all with
         * weight 1, so the odds fill two of three equal columns and line up with full 3-odd
         * strips.
         */
        private fun setOdds(bettingOddList: List<BettingOddModel>, bettingOddStyle: BettingOddStyle?, rowCount: Int) {
            // One row
            val llOdd = LinearLayout(binding.root.context)
            llOdd.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            llOdd.orientation = LinearLayout.HORIZONTAL
            // The strip is padded and attached only when the last odd is added, so an empty
            // bettingOddList attaches no strip, only the trailing gap.
            bettingOddList.forEachIndexed { index, it ->
                if (index + 1 == bettingOddList.size) {
                    llOdd.addView(
                        getBettingWidget(
                            it,
                            bettingOddStyle,
                            getBettingWidgetValuePosition(bettingOddList.size, rowCount)
                        )
                    )
                    addEmptyWidget(bettingOddList, rowCount, llOdd)
                    binding.llMatchBettingItemGroupMed.addView(llOdd)
                } else {
                    llOdd.addView(
                        getBettingWidget(
                            it,
                            bettingOddStyle,
                            getBettingWidgetValuePosition(bettingOddList.size, rowCount)
                        )
                    )
                }
            }
            // This 5 dp gap follows every call, even one whose odd list was empty.
            setEmptyItemRow(MatchBettingEmptyMedRow(5))
        }

        private fun showFavIcon(model: BettingMarketModel, rowCount: Int, hasYouTubeIcon: Boolean, isLiveMatch: Boolean,  isSuspendedMatch: Boolean) {

            val config = configHelper.getConfig()
            val competitionId=bettingOddDelegateV2MedCallBack?.getCompetitionId()?.toIntOrNull()
            // Hiding first means every early return below leaves the icon gone, which also clears
            // an icon left visible by the holder's previous market.
            val showFavIcon = false
            showFavIcon(showFavIcon, model, hasYouTubeIcon, isLiveMatch)

            // competitionId is null when the callback is missing or its competition id is not an
            // integer, so such matches never get the icon.
            if (competitionId == null) {
                return
            }

            // rowCount here holds the tab position from bind, so for a live match the icon can
            // appear only on tab 0.
            if (rowCount > 0 && isLiveMatch) {
                return
            }

            if (isSuspendedMatch) {
                return
            }
            // A live match also needs hasYouTubeIcon true; isFavMarket repeats this test when it
            // picks the drawable.
            if (isLiveMatch && !hasYouTubeIcon) {
                return
            }
            //Check if the market contains only one outcome with null selection id, if so then we should not show the fav push icon for this market
            val outcomes= model.outcomes
            // The check applies only to single-outcome markets; markets with several outcomes pass
            // it even if some selection ids are null.
            if (outcomes!=null&&outcomes.size==1){
                val containsOnlyNonNullIdOutcome=outcomes.firstOrNull{
                    it?.selectionId==null
                }
                if (containsOnlyNonNullIdOutcome!=null)
                    return
            }

            // A competition in oddPushCompetitionList always shows the icon; otherwise
            // enableAllOddPush decides. With a list of [5, 8], competition 8 shows it, while
            // competition 3 shows it only if enableAllOddPush is true.
            val isCompetitionExist=config.oddPushCompetitionList.firstOrNull { it == competitionId }
            if (isCompetitionExist==null ){

                if (config.enableAllOddPush) {

                    showFavIcon(true, model, hasYouTubeIcon, isLiveMatch)  // show fav push icon if cometions is not in the list and enable All odd push true

                } else {

                    showFavIcon(false, model, hasYouTubeIcon, isLiveMatch) // hide fav push icon if cometions is not in the list and enable All odd push false
                }

            } else {

                showFavIcon(true, model, hasYouTubeIcon, isLiveMatch)   // show fav push icon if cometions is in the list

            }


        }


        /**
         * The tap listener and drawable are set only when the icon is shown. With a null callback
         * the icon still appears, but tapping it does nothing.
         */
        private fun showFavIcon(showFavIcon : Boolean, model: BettingMarketModel, hasYouTubeIcon: Boolean, isLiveMatch: Boolean) {

            if (!showFavIcon) binding.matchBettingOddFav.gone() else {
                binding.matchBettingOddFav.visible()

                setFavIconDrawable(model, hasYouTubeIcon, isLiveMatch)

                binding.matchBettingOddFav.setOnClickListener {

                    bettingOddDelegateV2MedCallBack?.onOddPushClick(model)
                }
            }
        }

        /**
         * A saved market shows the bell drawable and any other market the black star, so the icon
         * doubles as a saved or not-saved marker.
         */
        private fun setFavIconDrawable(
            model: BettingMarketModel, hasYouTubeIcon: Boolean,
            isLiveMatch: Boolean
        ) {
            val isFavMarket = isFavMarket(model, hasYouTubeIcon, isLiveMatch)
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

        /**
         * Each non-null outcome becomes a SelectedFavOddMedRow tagged as football with the
         * callback's match id, or "-1" when the callback or id is missing. The market counts as
         * favourite when the manager's hasAny reports a match for that list.
         */
        private fun isFavMarket(
            model: BettingMarketModel,
            hasYouTubeIcon: Boolean,
            isLiveMatch: Boolean
        ): Boolean {
            if (isLiveMatch && !hasYouTubeIcon) {
                return false
            }
            var isFavourite = false
            favOddSharedPrefManager.let {
                val favOddListForSharedPref = model.outcomes?.filterNotNull()?.map {
                    SelectedFavOddMedRow.fromOutcomesItem(
                        SportType.FOOTBALL,
                        bettingOddDelegateV2MedCallBack?.getMatchId()?:"-1", it
                    )
                }
                isFavourite = it.hasAny(favOddListForSharedPref)
            }
            return isFavourite
        }


        /**
         * Adds one blank weight-1 view per missing column: rowCount 4 with 1 odd adds 3. If the
         * list is longer than rowCount, the range from 1 to a negative bound is empty and nothing
         * is added.
         */
        private fun addEmptyWidget(
            bettingOddList: List<BettingOddModel>,
            rowCount: Int,
            llOdd: LinearLayout
        ) {
            if (rowCount - bettingOddList.size != 0) {
                for (i in 1..rowCount - bettingOddList.size) {
                    llOdd.addView(getEmptyWidget())
                }
            }
        }

        /**
         * Null name and value show as empty strings and a null highlight as false. The weight of 1
         * splits the strip evenly with the other widgets and blanks, and a tap passes this odd's
         * model to the listener.
         */
        private fun getBettingWidget(
            model: BettingOddModel,
            bettingOddStyle: BettingOddStyle?,
            valuePosition: String
        ): BettingWidgetMed {
            val oddWidget = BettingWidgetMed(context)
            oddWidget.setName(model.name ?: "")
            oddWidget.setValuePosition(valuePosition)
            oddWidget.setOddStyle(bettingOddStyle)
            oddWidget.setValue(model.value ?: "")
            oddWidget.setShouldBeHighlighted(model.highlight ?: false)
            oddWidget.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f
            )

            oddWidget.setOnClickListener {
                listener.onBettingOddClick(model)
            }

            return oddWidget
        }

        /**
         * The blank view only takes up a column so that the odds in a short strip keep the same
         * widths as in a full one.
         */
        private fun getEmptyWidget(): View {
            val emptyView = View(context)
            emptyView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1f
            )
            return emptyView
        }

        /**
         * A height of 10 gives a 10 dp gap; 5 and every other value give 5 dp, converted to pixels
         * for this context.
         */
        private fun getEmptyMedRow(emptyRow: MatchBettingEmptyMedRow): View {
            val emptyView = View(context)
            emptyView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f
            )
            when (emptyRow.height) {
                5 -> emptyView.layoutParams.height =
                    pxFromDp(context, 5f)
                10 -> emptyView.layoutParams.height =
                    pxFromDp(context, 10f)
                else -> emptyView.layoutParams.height = pxFromDp(context, 5f)
            }
            return emptyView
        }

        /**
         * "CENTER_RIGHT" is used only for a single odd in a single-column strip; every other
         * layout gets "CENTER".
         */
        private fun getBettingWidgetValuePosition(listSize: Int, rowCount: Int): String {
            return if (listSize == 1 && rowCount == 1) "CENTER_RIGHT" else "CENTER"
        }
    }
}
