/*
 * Renders one popular volleyball competition per row and reports a tap on it as a volleyball
 * competition selection. The adapter sends a position here when isForViewType matches, inflates
 * the shared popular-league row layout in onCreateViewHolder, and binds in onBindViewHolder by
 * casting the holder and item. Binding loads a circle-cropped flag or falls back to the default
 * flag, sets the name and an arrow glyph that follows the text direction, and installs a click
 * listener. That listener builds a VolleyballCompetitionContent positionally and passes it to
 * onVolleyCompetitionClicked.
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
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.tables.all.TableCompetitionListener
import com.evtedor.livescores.presentation.ui.football.tables.all.row.TablePopularVolleyLeagueRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

/**
 * Delegate that updates  popular league element
 */
class TablePopularVolleyLeagueDelegate(val competitionListener: TableCompetitionListener) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Claims only TablePopularVolleyLeagueRow items, the same type that onBindViewHolder casts
        // to without checking.
        return items[position] is TablePopularVolleyLeagueRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TablePopularVolleyLeagueRow> {
        return PopularLeagueVH(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        holder as PopularLeagueVH
        val item = items[position] as TablePopularVolleyLeagueRow
        holder.bind(item)
    }

    private inner class PopularLeagueVH(group: ViewGroup) : BaseViewHolder<TablePopularVolleyLeagueRow>(group, R.layout.table_popular_league_row) {
        /**
         * The binding is created once per holder and reused on every rebind.
         */
        private val binding = TablePopularLeagueRowBinding.bind(itemView)

        override fun bind(item: TablePopularVolleyLeagueRow) {
            val popularCompetitions = item.popularCompetitions

            // A null or empty urlId skips the flag load, and displayFlag shows the default flag
            // for such rows instead.
            displayFlag(popularCompetitions.urlId ?: "")
            binding.tablePopularLeagueName.text = popularCompetitions.name
            binding.tablePopularLeagueArrow.text = displayArrowIcon()

            // The listener is replaced on each bind, so a recycled holder never reports the
            // competition of a row it showed earlier.
            itemView.setOnClickListener { competitionListener.onVolleyCompetitionClicked(buildCompetitionContent(popularCompetitions)) }
        }

        private fun displayArrowIcon(): String {
            val locale = Locale.getDefault()
            // The default locale is read on every bind, so an RTL locale shows the left-pointing
            // glyph and any other locale shows the right-pointing one.
            return if (RTLUtils.isRTL(locale)){
                context.getString(com.evtedor.livescores.ads.R.string.ico_left_32)
            }else {
                context.getString(com.evtedor.livescores.ads.R.string.ico_right_32)
            }
        }
        private fun displayFlag(url: String) {
            if (StringUtils.isNotNullOrEmpty(url)) {
                // The default flag is used both while the image loads and when it fails, so the
                // view is never left empty on this path.
                GlideApp.with(context)
                    .load(Utils.getFlagUrl(url, context))
                    .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                    .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.tablePopularLeagueFlag)
            } else {
                // Cancelling first stops a request still running from an earlier row from
                // overwriting the default flag that is set next.
                GlideApp.with(context).clear(binding.tablePopularLeagueFlag)
                binding.tablePopularLeagueFlag.setImageDrawable(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.round_flag_default))
            }
        }

        private fun buildCompetitionContent(competitions: PopularCompetitions): VolleyballCompetitionContent {
            // The arguments are id, the value returned by getAreaID() and name, in that order,
            // with an empty string as the fourth argument.
            return VolleyballCompetitionContent(
                    competitions.id,
                    competitions.getAreaID(),
                    competitions.name,
                    "")
        }
    }
}
