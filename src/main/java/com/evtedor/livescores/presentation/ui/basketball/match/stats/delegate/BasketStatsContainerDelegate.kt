/*
 * Renders one team's player stats table as a single list item made of two vertical lists side by
 * side: a fixed left column of player names and a horizontally scrolling grid of stat columns. The
 * delegate claims positions holding a BasketStatsContainerRow and binds them through its view
 * holder. The holder builds both lists from the same player list so their rows line up: a blank
 * header row first, one row per player, and a totals row last. Totals are accumulated while the
 * grid is built and reset on every bind. Horizontal scroll offsets, and whether the moreLess
 * column applies, are reported to the listener.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.stats.delegate

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.netmera.NMMainModule
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.BasketMatchStatsContainerBinding
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.stats.BasketMatchStatsListener
import com.evtedor.livescores.presentation.ui.basketball.match.stats.row.BasketStatsContainerRow
import com.evtedor.livescores.presentation.ui.basketball.match.stats.row.BasketStatsDetailRow
import com.evtedor.livescores.presentation.ui.basketball.match.stats.row.BasketStatsStickyLeftHeaderRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.visible
import java.util.Locale
import kotlin.math.roundToInt

class BasketStatsContainerDelegate(
    private val mListener: BasketMatchStatsListener,
    private val languageHelper: LanguageHelper
) :
        AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Matches by row type only, so a BasketStatsContainerRow for either team gets this layout.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BasketStatsContainerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BasketStatsTeamSelectorVH(parent, mListener, languageHelper)
    }

    /**
     * The casts rely on isForViewType having matched this position and on onCreateViewHolder
     * having created the holder.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as BasketStatsTeamSelectorVH).bind((items[position] as BasketStatsContainerRow)
        )
    }

    /**
     * Each bind builds the name column first and then the stat grid, giving each a fresh adapter
     * made from the row's player list.
     */
    private class BasketStatsTeamSelectorVH(
        itemParent: ViewGroup,
        private val mListener: BasketMatchStatsListener,
        private val languageHelper: LanguageHelper
    ) :
            BaseViewHolder<BasketStatsContainerRow>(itemParent, R.layout.basket_match_stats_container) {

        private val binding = BasketMatchStatsContainerBinding.bind(itemView)
        /**
         * True when at least one player has a positive moreLess. It is passed to the listener and
         * into every grid row, so the column is shown or hidden the same way on all of them.
         */
        private var isMoreLessAvailable: Boolean = false

        /**
         * Both adapters are replaced on every bind rather than updated in place.
         */
        lateinit var stickyAdapter: BasketStatsStartStickyAdapter
        lateinit var detailAdapter: BasketStatsDetailsAdapter

        /**
         * Running sums over the bound players, filled in bindHorizontalList. The totals row
         * derives its percentages from the summed made and attempted counts, not from the
         * per-player percentages.
         */
        private var timeTotal: Int = 0
        private var pointTotal: Int = 0
        private var reboundTotal: Int = 0
        private var offReboundTotal: Int = 0
        private var defReboundTotal: Int = 0
        private var assistTotal: Int = 0
        private var twoPointsAttemptTotal: Int = 0
        private var twoPointsSuccessfulTotal: Int = 0
        private var twoPointsPerTotal: Int = 0
        private var threePointsAttemptTotal: Int = 0
        private var threePointsSuccessfulTotal: Int = 0
        private var threePointsPerTotal: Int = 0
        private var freeThrowAttemptTotal: Int = 0
        private var freeThrowSuccessfulTotal: Int = 0
        private var freeThrowPerTotal: Int = 0
        private var blockTotal: Int = 0
        private var stealTotal: Int = 0
        private var turnoverTotal: Int = 0
        private var foulTotal: Int = 0
        private var moreLessTotal: Int = 0
        /**
         * Kept so that the previous bind's scroll listener can be removed before a new one is
         * added; without that, a reused holder would report each scroll once per earlier bind.
         */
        private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

        override fun bind(item: BasketStatsContainerRow) {
            buildStickyList(item)
            bindHorizontalList(item)
        }


        fun buildStickyList(item: BasketStatsContainerRow) {

            val playerList = ArrayList<BasketStatsStickyLeftHeaderRow>()

            for (i in item.basketStatPlayerContent) {
                playerList.add(
                    BasketStatsStickyLeftHeaderRow(
                        i.playerContent.uuid, i.playerContent.name,
                        i.playerContent.jerseyNo
                    )
                )
            }

            // The blank entry at index 0 and the "none" totals entry at the end mirror the header
            // and totals rows of the stat grid. Both lists therefore have players + 2 rows, and
            // each name sits beside its own stats; for example, 5 players give 7 rows in each
            // list.
            playerList.add(0, BasketStatsStickyLeftHeaderRow("", "", ""))
            playerList.add(
                BasketStatsStickyLeftHeaderRow(
                    "none",
                    languageHelper.getStrKey("stats_header_total"),
                    ""
                )
            )

            stickyAdapter = BasketStatsStartStickyAdapter(playerList, mListener, languageHelper)
            binding.basketStatsPlayerRv.apply {
                val mLayoutManager = LinearLayoutManager(this@BasketStatsTeamSelectorVH.context)
                mLayoutManager.orientation = RecyclerView.VERTICAL
                layoutManager = mLayoutManager
                adapter = stickyAdapter
            }

            // The shadow's rounded corner follows layout direction, judged from the default locale
            // at bind time: the left-corner background for right-to-left locales, the right-corner
            // one otherwise.
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                binding.viewItemShadow.background =
                    NMMainModule.getContext().getDrawable(R.drawable.new_title_left_corner_bg)
            } else {
                binding.viewItemShadow.background =
                    NMMainModule.getContext().getDrawable(R.drawable.new_title_right_corner_bg)
            }


            binding.viewItemShadow.visible()
        }

        fun bindHorizontalList(item: BasketStatsContainerRow) {
            // Holders are reused across items, so every total and the moreLess flag restart from
            // zero; otherwise a second bind would add onto the previous team's sums.
            timeTotal = 0
            pointTotal = 0
            reboundTotal = 0
            offReboundTotal = 0
            defReboundTotal = 0
            assistTotal = 0
            twoPointsAttemptTotal = 0
            twoPointsSuccessfulTotal = 0
            twoPointsPerTotal = 0
            threePointsAttemptTotal = 0
            threePointsSuccessfulTotal = 0
            threePointsPerTotal = 0
            freeThrowAttemptTotal = 0
            freeThrowSuccessfulTotal = 0
            freeThrowPerTotal = 0
            blockTotal = 0
            stealTotal = 0
            turnoverTotal = 0
            foulTotal = 0
            moreLessTotal = 0
            isMoreLessAvailable = false

            // A separate first pass is needed because every row built below carries the flag, so
            // it must be known beforehand. If all values are zero or negative, the column stays
            // unavailable.
            for (i in item.basketStatPlayerContent) {
                if (i.moreLess > 0) {
                    isMoreLessAvailable = true
                }
            }
            mListener.isMoreLessAvailable(isMoreLessAvailable)

            val statList = ArrayList<BasketStatsDetailRow>()

            // Per-player cells are preformatted strings. Shooting cells read made/attempted, so 4
            // made out of 9 attempts gives "4/9", while the accuracy cells show the supplied
            // accuracy unchanged.
            for (i in item.basketStatPlayerContent) {
                statList.add(
                    BasketStatsDetailRow(
                        i.minsPlayed.toString(),
                        i.pointScored.toString(),
                        i.totalRebounds.toString(),
                        i.offensiveRebounds.toString(),
                        i.defensiveRebounds.toString(),
                        i.assists.toString(),
                        i.twoPointsSuccessful.toString() + "/" + i.twoPointsAttempts,
                        i.twoPointsAccuracy.toString(),
                        i.threePointsSuccessful.toString() + "/" + i.threePointsAttempts,
                        i.threePointsAccuracy.toString(),
                        i.freeThrowsSuccessful.toString() + "/" + i.freeThrowsAttempts,
                        i.freeThrowsAccuracy.toString(),
                        i.blocks.toString(),
                        i.steals.toString(),
                        i.turnovers.toString(),
                        i.fouls.toString(),
                        i.moreLess.toString(), isMoreLessAvailable
                    )
                )
                // These sums feed calculateTotal, which therefore has to run after this loop
                // finishes.
                pointTotal += i.pointScored
                assistTotal += i.assists
                blockTotal += i.blocks
                reboundTotal += i.totalRebounds
                offReboundTotal += i.offensiveRebounds
                defReboundTotal += i.defensiveRebounds
                twoPointsAttemptTotal += i.twoPointsAttempts
                twoPointsSuccessfulTotal += i.twoPointsSuccessful
                threePointsAttemptTotal += i.threePointsAttempts
                threePointsSuccessfulTotal += i.threePointsSuccessful
                freeThrowAttemptTotal += i.freeThrowsAttempts
                freeThrowSuccessfulTotal += i.freeThrowsSuccessful
                stealTotal += i.steals
                turnoverTotal += i.turnovers
                foulTotal += i.fouls
                moreLessTotal += i.moreLess

            }

            // Header row: all stat columns keep their default values
            statList.add(
                    0, BasketStatsDetailRow(isMoreLessAvailable = isMoreLessAvailable)
            )
            // Appended last so that the totals row lines up with the "none" entry of the name
            // column.
            statList.add(calculateTotal())

            detailAdapter = BasketStatsDetailsAdapter(statList, languageHelper)


            scrollChangedListener?.let {
                binding.scrollViewAdapter.viewTreeObserver.removeOnScrollChangedListener(it)
            }
            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                val scrollX = binding.scrollViewAdapter.scrollX
                val scrollY = binding.scrollViewAdapter.scrollY

                // Only positive offsets are forwarded, so scrolling back to the left edge (scrollX
                // 0) is not reported to the listener.
                if (scrollX > 0) {
                    mListener.onScrollViewChanged(scrollX, scrollY)
                }
            }
            scrollChangedListener = scrollListener
            binding.scrollViewAdapter.viewTreeObserver.addOnScrollChangedListener(scrollListener)

            binding.basketStatsDetailsRv.apply {
                val mLayoutManager = LinearLayoutManager(this@BasketStatsTeamSelectorVH.context)
                mLayoutManager.orientation = RecyclerView.VERTICAL
                layoutManager = mLayoutManager
                adapter = detailAdapter
            }


            // In right-to-left locales the grid is jumped to its right end. This runs 100 ms later
            // on the main looper, after bind has returned.
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.scrollViewAdapter.fullScroll(View.FOCUS_RIGHT)
                }, 100)
            }
        }


        /**
         * Reads the fields summed in bindHorizontalList, so it is only meaningful after that loop;
         * the minutes cell is left empty.
         */
        private fun calculateTotal(): BasketStatsDetailRow {
            return BasketStatsDetailRow(
                "",
                pointTotal.toString(),
                reboundTotal.toString(),
                offReboundTotal.toString(),
                defReboundTotal.toString(),
                assistTotal.toString(),
                twoPointsSuccessfulTotal.toString() + "/" + twoPointsAttemptTotal.toString(),
                getPercentage(twoPointsSuccessfulTotal, twoPointsAttemptTotal).toString(),
                threePointsSuccessfulTotal.toString() + "/" + threePointsAttemptTotal.toString(),
                getPercentage(threePointsSuccessfulTotal, threePointsAttemptTotal).toString(),
                freeThrowSuccessfulTotal.toString() + "/" + freeThrowAttemptTotal.toString(),
                getPercentage(freeThrowSuccessfulTotal, freeThrowAttemptTotal).toString(),
                blockTotal.toString(),
                stealTotal.toString(),
                turnoverTotal.toString(),
                foulTotal.toString(),
                moreLessTotal.toString(),
                isMoreLessAvailable
            )
        }

        /**
         * Returns a whole, rounded percentage, or 0 when nothing was made or attempted. For
         * example, 7 of 12 gives 700 / 12 = 58.33, which rounds to 58, and 2 of 3 gives 66.67,
         * which rounds to 67.
         */
        private fun getPercentage(successful: Int, attempt: Int): Int {
            return if (successful == 0 || attempt == 0) {
                0
            } else {
                ((successful * 100.0f) / attempt).roundToInt()
            }
        }

    }
}
