/*
 * Renders one popular football competition per row and reports a tap on it as a football
 * competition selection. The adapter routes a position here through isForViewType, inflates the
 * shared popular-league row layout in onCreateViewHolder, and binds in onBindViewHolder by casting
 * the holder and item. The holder shows a round flag, an arrow glyph that follows the text
 * direction, and the name. Its click listener builds a CompetitionContent that carries id, uuid
 * and name, and passes it to onCompetitionClicked.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all.delegate

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.football.popular.PopularCompetitions
import com.evtedor.livescores.databinding.TablePopularLeagueRowBinding
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.tables.all.TableCompetitionListener
import com.evtedor.livescores.presentation.ui.football.tables.all.row.TablePopularLeagueRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

/**
 * Delegate that updates  popular league element
 */
class TablePopularLeagueDelegate(val competitionListener: TableCompetitionListener) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Only TablePopularLeagueRow items are claimed here; the unchecked casts in
        // onBindViewHolder depend on this.
        return items[position] is TablePopularLeagueRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TablePopularLeagueRow> {
        return PopularLeagueVH(parent, competitionListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        holder as PopularLeagueVH
        val item = items[position] as TablePopularLeagueRow
        holder.bind(item)
    }

    private inner class PopularLeagueVH(group: ViewGroup, competitionListener: TableCompetitionListener) : BaseViewHolder<TablePopularLeagueRow>(group, R.layout.table_popular_league_row) {
        /**
         * The binding is created once from the inflated view and reused for each row this holder
         * shows.
         */
        private val binding = TablePopularLeagueRowBinding.bind(itemView)

        override fun bind(item: TablePopularLeagueRow) {
            val popularCompetitions = item.popularCompetitions

            // A null or empty urlId skips the flag load, and displayFlag clears the flag view for
            // such rows.
            displayFlag(popularCompetitions.urlId.orEmpty())
            binding.tablePopularLeagueArrow.text = displayArrowIcon()
            binding.tablePopularLeagueName.text = popularCompetitions.name

            // The listener is set again on each bind, so after recycling a tap reports the row
            // currently shown.
            itemView.setOnClickListener { competitionListener.onCompetitionClicked(buildCompetitionContent(popularCompetitions)) }
        }

        private fun displayFlag(flagId: String) {
            if (StringUtils.isNotNullOrEmpty(flagId)) {
                GlideApp.with(context)
                        .load(Utils.getFlagUrl(flagId, context))
                        .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                        .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.tablePopularLeagueFlag)
            } else {
                // This branch only cancels the pending load and clears the view, leaving no image,
                // whereas the basketball and volleyball rows put the default flag back.
                GlideApp.with(context).clear(binding.tablePopularLeagueFlag)
            }
        }
        private fun displayArrowIcon(): String {
            val locale = Locale.getDefault()
            // An RTL default locale gives the left-pointing glyph; any other locale gives the
            // right-pointing one.
            return if (RTLUtils.isRTL(locale)){
                context.getString(com.evtedor.livescores.ads.R.string.ico_left_32)
            }else {
                context.getString(com.evtedor.livescores.ads.R.string.ico_right_32)
            }
        }

        private fun buildCompetitionContent(competitions: PopularCompetitions): CompetitionContent {
            // The id is passed to the builder as text via toString, while uuid and name are passed
            // unchanged.
            return CompetitionContent.Builder()
                    .setId(competitions.id.toString())
                    .setUuid(competitions.uuid)
                    .setName(competitions.name)
                    .build()
        }
    }
}
