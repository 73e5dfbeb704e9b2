/*
 * Renders one popular rugby competition per row and reports a tap on it as a rugby competition
 * selection. The adapter picks this delegate through isForViewType, inflates the shared
 * popular-league row layout, and binds by casting the holder and item. Unlike the other
 * popular-league delegates, binding sets no arrow text, hands flag loading to the displayFlag
 * extension on the image view, and builds the click payload positionally instead of with a
 * builder.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.football.popular.PopularCompetitions
import com.evtedor.livescores.databinding.TablePopularLeagueRowBinding
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.tables.all.TableCompetitionListener
import com.evtedor.livescores.presentation.ui.football.tables.all.row.TablePopularRugbyLeagueRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.displayFlag

/**
 * Delegate that updates  popular league element
 */
class TablePopularRugbyLeagueDelegate(val competitionListener: TableCompetitionListener) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Only TablePopularRugbyLeagueRow items are claimed, which keeps the casts in
        // onBindViewHolder valid.
        return items[position] is TablePopularRugbyLeagueRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TablePopularRugbyLeagueRow> {
        return PopularLeagueVH(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        holder as PopularLeagueVH
        val item = items[position] as TablePopularRugbyLeagueRow
        holder.bind(item)
    }

    private inner class PopularLeagueVH(group: ViewGroup) : BaseViewHolder<TablePopularRugbyLeagueRow>(group, R.layout.table_popular_league_row) {
        private val binding = TablePopularLeagueRowBinding.bind(itemView)

        override fun bind(item: TablePopularRugbyLeagueRow) {
            val popularCompetitions = item.popularCompetitions

            // The flag is loaded through the shared displayFlag extension; a null urlId cancels any
            // pending load and clears the flag view.
            val urlId = popularCompetitions.urlId
            // Only null is tested here, so an empty urlId is still passed to the extension.
            if (urlId != null) {
                binding.tablePopularLeagueFlag.displayFlag(urlId)
            } else {
                GlideApp.with(context).clear(binding.tablePopularLeagueFlag)
            }
            binding.tablePopularLeagueName.text = popularCompetitions.name

            // The listener is reassigned on every bind, so a recycled holder reports the
            // competition of its current row.
            itemView.setOnClickListener { competitionListener.onRugbyCompetitionClicked(buildCompetitionContent(popularCompetitions)) }
        }

        private fun buildCompetitionContent(competitions: PopularCompetitions): RugbyCompetitionContent {
            // The arguments are id, the value returned by getAreaID() and name, in that order,
            // with an empty string as the fourth argument.
            return RugbyCompetitionContent(
                competitions.id,
                competitions.getAreaID(),
                competitions.name,
                "")
        }
    }
}
