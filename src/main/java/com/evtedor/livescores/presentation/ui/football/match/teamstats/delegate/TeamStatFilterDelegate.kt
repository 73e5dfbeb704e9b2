/*
 * Shows a spinner that lets the user pick a TeamStatFilter for a match's team statistics. The
 * delegate claims TeamStatFilterRow items and creates a holder that gets the listener, analytics
 * logger and language helper. The holder fills the spinner on its first bind only, and re-attaches
 * its selection listener after each bind. A selection maps the spinner position back to a filter,
 * tells the MatchTeamStatListener, then logs the filter name. setMatchTeamStatListener must run
 * before holders are created, because each holder keeps the listener it was built with.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.teamstats.MatchTeamStatListener
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TeamStatFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatFilterRow
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

class TeamStatFilterDelegate @Inject constructor(private val eventsAnalyticsLogger: EventsAnalyticsLogger,
                                                 private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is TeamStatFilterRow

    /**
     * The listener passed here is the one held at that moment, so a later setMatchTeamStatListener
     * call does not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = TeamStatFilterViewHolder(parent, matchTeamStatListener, eventsAnalyticsLogger, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val h = holder as TeamStatFilterViewHolder
        h.bind(items[position] as TeamStatFilterRow)
    }

    private var matchTeamStatListener: MatchTeamStatListener? = null

    fun setMatchTeamStatListener(matchTeamStatListener: MatchTeamStatListener?) {
        this.matchTeamStatListener = matchTeamStatListener
    }

    private class TeamStatFilterViewHolder(parent: ViewGroup,
                                           private val matchTeamStatListener: MatchTeamStatListener?,
                                           private val eventsAnalyticsLogger: EventsAnalyticsLogger,
                                           private val languageHelper: LanguageHelper) : BaseViewHolder<TeamStatFilterRow>(parent, R.layout.team_stat_filter) {

        private val spinnerTeamStat: DynamicWidthSpinner = itemView.findViewById(R.id.team_stat_filter_spinner_category)
        private val filterTextView: GoalTextView = itemView.findViewById(R.id.team_stat_filter_filter)

        /**
         * Guards initFilter so the label and adapter are built once per holder; later binds of a
         * recycled holder keep the spinner's current selection.
         */
        private var isInit: Boolean = false

        override fun bind(item: TeamStatFilterRow) {
            // Detach the listener while setting up so the initial selection doesn't trigger it
            spinnerTeamStat.onItemSelectedListener = null
            if (!isInit) {
                initFilter()
                isInit = true
            }
            spinnerTeamStat.onItemSelectedListener = selectionListener
        }

        private var eFilter: TeamStatFilter = TeamStatFilter.ALL_STATS

        private fun initFilter() {
            filterTextView.text = "${languageHelper.getStrKey("filter")}:"
            // Entries follow TeamStatFilter.values() order, with one translated label each, so
            // spinner position i stands for values()[i]; onItemSelected relies on this mapping.
            val adapter = ArrayAdapter<String>(this.context, R.layout.spinner_filter, TeamStatFilter.values().map { f -> languageHelper.getStrKey(f.key) })
            adapter.setDropDownViewResource(R.layout.spinner_filter)
            spinnerTeamStat.adapter = adapter
            // Passing false selects the first entry without animation, and the listener is still
            // detached here, so this selection reports no filter.
            spinnerTeamStat.setSelection(0, false)
        }

        private val selectionListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Reads the spinner's own selected position, not the position argument; anything
                // outside 0..lastIndex, such as -1 for no selection, falls back to ALL_STATS, so
                // with three filters 2 maps to values()[2] and 5 to ALL_STATS.
                eFilter = if (spinnerTeamStat.selectedItemPosition >= 0 && spinnerTeamStat.selectedItemPosition <= TeamStatFilter.values().lastIndex) {
                    TeamStatFilter.values()[spinnerTeamStat.selectedItemPosition]
                } else {
                    TeamStatFilter.ALL_STATS
                }
                // When no listener was given, only the analytics event below is sent.
                matchTeamStatListener?.updateTeamStat(eFilter)
                eventsAnalyticsLogger.filterSeasonStats(eFilter.name)
            }
        }
    }
}
