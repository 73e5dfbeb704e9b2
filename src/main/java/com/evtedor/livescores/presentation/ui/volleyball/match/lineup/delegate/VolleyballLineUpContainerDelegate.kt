/*
 * Builds a team lineup from one VolleyballLineUpContainerRow as two vertical RecyclerViews: a
 * column of player names and jersey numbers, and a statistics list inside horizontalScrollView.
 * Both lists follow the same player order and each ends with a total row, so row i of one lines up
 * with row i of the other. The holder reports horizontal scroll positions to the
 * VolleyballTeamLineUpPlayerSelector. In right-to-left locales it also scrolls the statistics to
 * their right edge after binding.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup.delegate

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.VolleyballMatchLineupContainerBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.VolleyballTeamLineUpPlayerSelector
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row.VolleyballLineUpContainerRow
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row.VolleyballLineUpStickyLeftHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row.VolleyballLineUpTabItemsRow
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

/**
 * The listener and LanguageHelper are handed unchanged to every holder this delegate creates.
 */
class VolleyballLineUpContainerDelegate(
    private val mListener: VolleyballTeamLineUpPlayerSelector,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyballLineUpContainerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return VolleyballLineUpTeamSelectorVH(parent, mListener, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val holder = holder as VolleyballLineUpTeamSelectorVH
        holder.bind(items[position] as VolleyballLineUpContainerRow)
    }


    /**
     * Every bind rebuilds both adapters from scratch, so the lateinit adapter fields hold values
     * only after the first bind has run.
     */
    private class VolleyballLineUpTeamSelectorVH(
        parent: ViewGroup?,
        private val mListener: VolleyballTeamLineUpPlayerSelector,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<VolleyballLineUpContainerRow>(
        parent!!,
        R.layout.volleyball_match_lineup_container
    ) {

        lateinit var detailAdapter: VolleyballLineUpDetailsAdapter
        lateinit var stickyAdapter: VolleyballLineUpStartStickyAdapter
        private val binding: VolleyballMatchLineupContainerBinding =
            VolleyballMatchLineupContainerBinding.bind(itemView)
        /**
         * Kept so that a rebind can remove the previous listener before adding a new one;
         * otherwise the view tree observer would gain one more listener with each bind.
         */
        private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

        override fun bind(item: VolleyballLineUpContainerRow) {
            buildStickyList(item)
            bindHorizontalList(item)
        }

        fun buildStickyList(item: VolleyballLineUpContainerRow) {
            val volleyballStickyRows = arrayListOf<VolleyballLineUpStickyLeftHeaderRow>()
            // detail is read by position, with index 0 as the jersey number and index 1 as the
            // name, so a non-null detail must have at least two entries.
            item.volleyballPlayerContent.forEach {
                volleyballStickyRows.add(
                    VolleyballLineUpStickyLeftHeaderRow(
                        playerUuid = it.id ?: "",
                        playerName = it.detail?.get(1) ?: "",
                        playerJerseyNumber = it.detail?.get(0) ?: ""
                    )
                )
            }

            val playerTotal: String = languageHelper.getStrKey("stats_header_total")
            // The closing total row uses the id "none" and an empty jersey number, and it lines up
            // with the total row that bindHorizontalList appends.
            volleyballStickyRows.add(
                VolleyballLineUpStickyLeftHeaderRow(
                    "none",
                    playerTotal,
                    ""
                )
            )
            stickyAdapter =
                VolleyballLineUpStartStickyAdapter(volleyballStickyRows, mListener, languageHelper)
            binding.volleyballLineupPlayerRv.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = stickyAdapter
            }

            val currentLocale: Locale = Locale.getDefault()
            if (RTLUtils.isRTL(currentLocale)) {
                // Posting gives the new lists a chance to be laid out first, so fullScroll works
                // with the new content width.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.horizontalScrollView.fullScroll(View.FOCUS_RIGHT)
                }, 100)
            }
        }

        fun bindHorizontalList(item: VolleyballLineUpContainerRow) {

            val detailsRows = arrayListOf<VolleyballLineUpTabItemsRow>()
            // Rows for players without a stats entry get one dash per stat tab, e.g. three tabs
            // give "-", "-", "-".
            val emptyStatResult = item.statTabs.map { "-" }
            val totalStats: List<String?> =
                if (item.total.isNullOrEmpty()) emptyList<String>() else item.total
            item.volleyballPlayerContent.forEach { player ->
                val playerStats =
                    item.stats.firstOrNull { it?.playerId == player.id }

                if (playerStats == null) {
                    detailsRows.add(VolleyballLineUpTabItemsRow(emptyStatResult))
                } else {
                    // Null stat values become empty strings, while a null stats list is passed on
                    // as null.
                    detailsRows.add(VolleyballLineUpTabItemsRow(playerStats.stats?.map { it.orEmpty() }))
                }
            }
            // The extra true argument is given only to this closing total row.
            detailsRows.add(VolleyballLineUpTabItemsRow(totalStats.map { it.orEmpty() }, true))

            detailAdapter = VolleyballLineUpDetailsAdapter(
                items = detailsRows
            )

            scrollChangedListener?.let {
                binding.horizontalScrollView.viewTreeObserver.removeOnScrollChangedListener(it)
            }
            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                val scrollX: Int = binding.horizontalScrollView.scrollX
                val scrollY: Int = binding.horizontalScrollView.scrollY
                // Only a positive scrollX is reported, so scrolling back to the left edge at
                // scrollX 0 sends no callback.
                if (scrollX > 0) {
                    mListener.onScrollViewChanged(scrollX, scrollY)
                }

            }
            scrollChangedListener = scrollListener
            binding.horizontalScrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)

            binding.volleyballLineupDetailsRv.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = detailAdapter
            }

        }

    }
}
