/*
 * Shows a team header row with the team's crest and one text line of its name and properties. The
 * delegate handles StatisticTeamHeaderRow items. bind sets the text, loads the crest with a
 * fallback image, and then sets right-to-left text direction when the default locale is RTL.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticTeamHeaderRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class StatisticTeamHeaderDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * onBindViewHolder casts without checking, so it depends on this returning true only for
     * StatisticTeamHeaderRow.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StatisticTeamHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StatisticTeamHeaderRow> {
        return StatisticTeamHeaderViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as StatisticTeamHeaderViewHolder).bind(items[position] as StatisticTeamHeaderRow)
    }

    private inner class StatisticTeamHeaderViewHolder(parent: ViewGroup)
        : BaseViewHolder<StatisticTeamHeaderRow>(parent, R.layout.statistic_team_header) {

        private val ivTeamCrest : ImageView = itemView.findViewById(R.id.statistic_team_header_iv_crest)
        private val teamNameAndProperties : GoalTextView = itemView.findViewById(R.id.statistic_team_header_name_and_properties)

        override fun bind(item: StatisticTeamHeaderRow) {
            teamNameAndProperties.text = item.teamProperties
            loadTeamCrest(item.teamCrest)
            adjustUiForLanguage()
        }

        /**
         * Glide loads the address built by Utils.getCrestUrl. If loading fails, the crest_semi
         * drawable is shown.
         */
        private fun loadTeamCrest(url: String?) {
            GlideApp.with(ivTeamCrest.context)
                    .load(Utils.getCrestUrl(url, context)).error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                    .into(ivTeamCrest)
        }

        /**
         * Sets RTL only and never resets it, so a recycled holder keeps RTL once it has been set.
         */
        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale))
                teamNameAndProperties.textDirection = View.TEXT_DIRECTION_RTL
        }
    }
}
