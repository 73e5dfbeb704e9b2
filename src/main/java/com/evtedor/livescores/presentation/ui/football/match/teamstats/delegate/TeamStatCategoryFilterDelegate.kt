/*
 * Binds a category filter row in the team stats list: a title label plus a spinner whose entries
 * are the localized labels of the filter enum that matches the row's stat type. When the user
 * picks an entry, its position is mapped back into the same enum array that built the spinner. The
 * matching MatchTeamStatListener update method is then called, and an analytics event records the
 * chosen filter name with the stat type. Each holder copies the delegate's listener, logger and
 * language helper when it is created, and keeps the stat type from its last bind so later
 * selections are routed correctly.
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
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.AverageGoalFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.FtoFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.GoalsPerGameFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.RatpFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.StatType
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TopScorerFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatCategoryFilterRow
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

class TeamStatCategoryFilterDelegate @Inject constructor(
    private val eventsAnalyticsLogger: EventsAnalyticsLogger,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Copied into each holder only in onCreateViewHolder, so a change here does not reach holders
     * already created; when null, selections still log analytics but notify no one.
     */
    var matchTeamStatListener: MatchTeamStatListener? = null

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is TeamStatCategoryFilterRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        TeamStatFilterViewHolder(parent, matchTeamStatListener, eventsAnalyticsLogger, languageHelper)

    /**
     * Both casts assume isForViewType matched a TeamStatCategoryFilterRow at this position and
     * that the holder came from onCreateViewHolder; otherwise a ClassCastException is thrown.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as TeamStatFilterViewHolder).bind(items[position] as TeamStatCategoryFilterRow)
    }

    private class TeamStatFilterViewHolder(
        parent: ViewGroup,
        private val matchTeamStatListener: MatchTeamStatListener?,
        private val eventsAnalyticsLogger: EventsAnalyticsLogger,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<TeamStatCategoryFilterRow>(parent, R.layout.team_stat_category_filter) {

        private val spinnerTeamStat =
            itemView.findViewById<DynamicWidthSpinner>(R.id.team_stat_category_filter_spinner_category)
        private val filterTextView: GoalTextView =
            itemView.findViewById(R.id.team_stat_category_filter_filter)
        /**
         * The filter arrays are read once per holder, and their order defines both the spinner
         * entries in getListOfStat and the lookup in updateAfterStatChanged, so spinner position n
         * always maps to entry n of the same array.
         */
        private val avGoalsFilter: Array<AverageGoalFilter> = AverageGoalFilter.values()
        private val goalsPerGameFilter: Array<GoalsPerGameFilter> = GoalsPerGameFilter.values()
        private val fullTimeOutcomeFilter: Array<FtoFilter> = FtoFilter.values()
        private val resultsAgainstTablePositionFilter: Array<RatpFilter> = RatpFilter.values()
        private val scorerPositionFilter: Array<TopScorerFilter> = TopScorerFilter.values()
        /**
         * Stat type of the row last bound; before the first bind it is UNKNOWN, which sends
         * selections to the empty analytics branch.
         */
        private var savedStatType = StatType.UNKNOWN

        override fun bind(item: TeamStatCategoryFilterRow) {

            displayTitle(item.statType)

            // A fresh adapter is built on every bind because a recycled holder may show a
            // different stat type with a different entry list.
            val adapter = ArrayAdapter(context, R.layout.spinner_filter_blue, getListOfStat(item.statType))
            adapter.setDropDownViewResource(R.layout.spinner_filter)
            spinnerTeamStat.adapter = adapter
            // Detach the listener so restoring the saved position does not fire a selection event
            spinnerTeamStat.onItemSelectedListener = null
            // item.spinnerPosition must be a valid index into the list built for item.statType,
            // since the same index is later used on the matching filter array.
            spinnerTeamStat.setSelection(item.spinnerPosition, false)
            spinnerTeamStat.onItemSelectedListener = spinnerListener

            // Recorded so the shared listener routes later selections to this row's filter array.
            savedStatType = item.statType
        }

        /**
         * Created once per holder and reattached on each bind, so it always reads the current
         * savedStatType.
         */
        private val spinnerListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                updateAfterStatChanged(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) = Unit
        }

        /**
         * Example: with savedStatType GOALS_PER_GAME and position 1, goalsPerGameFilter[1] goes to
         * updateGoalsPerGameStat and its name is logged with "GOALS_PER_GAME"; for any other stat
         * type no listener is called and an empty filter string is logged.
         */
        private fun updateAfterStatChanged(position: Int) {

            val analyticString: String = when (savedStatType) {

                StatType.AVERAGE_GOALS -> {
                    // also hands the enum back unchanged, so its name becomes the analytics string
                    // after the listener has been notified.
                    avGoalsFilter[position].also { avFilter ->
                        matchTeamStatListener?.updateAverageGoalsStat(avFilter)
                    }.name
                }
                StatType.GOALS_PER_GAME -> {
                    goalsPerGameFilter[position].also { goalFilter ->
                        matchTeamStatListener?.updateGoalsPerGameStat(goalFilter)
                    }.name
                }
                StatType.FULL_TIME_OUTCOME -> {
                    fullTimeOutcomeFilter[position].also { ftoFilter ->
                        matchTeamStatListener?.updateFullTimeOutcomeStat(ftoFilter)
                    }.name
                }
                StatType.RESULTS_AGAINST_TABLE_POSITION -> {
                    resultsAgainstTablePositionFilter[position].also { resultFilter ->
                        matchTeamStatListener?.updateResultsAgainstTablePositionStat(resultFilter)
                    }.name
                }
                StatType.TOP_SCORER -> {
                    scorerPositionFilter[position].also { scorerFilter ->
                        matchTeamStatListener?.updateTopScorerStat(scorerFilter)
                    }.name
                }
                else -> ""
            }

            // Runs on every selection, including the else branch and when no listener is set.
            eventsAnalyticsLogger.subfilterSeasonsStats(analyticString, savedStatType.name)
        }

        /**
         * Titles come from fixed localization keys; any stat type outside the five handled gets
         * the "empty" key.
         */
        private fun displayTitle(statType: StatType) {
            when (statType) {
                StatType.AVERAGE_GOALS -> filterTextView.text = languageHelper.getStrKey("average_goals")
                StatType.GOALS_PER_GAME -> filterTextView.text = languageHelper.getStrKey("goals_per_game")
                StatType.FULL_TIME_OUTCOME -> filterTextView.text = languageHelper.getStrKey("full_time_outcome")
                StatType.RESULTS_AGAINST_TABLE_POSITION -> filterTextView.text = languageHelper.getStrKey("results_against_table_position")
                StatType.TOP_SCORER -> filterTextView.text = languageHelper.getStrKey("top_goalscorers")
                else -> filterTextView.text = languageHelper.getStrKey("empty")
            }
        }

        /**
         * Each enum's key is localized in declaration order, which keeps labels aligned with array
         * indices; an unhandled stat type yields an empty list and so a spinner with no entries.
         */
        private fun getListOfStat(statType: StatType): List<String> =
            when (statType) {
                StatType.AVERAGE_GOALS -> avGoalsFilter.map { filter -> languageHelper.getStrKey(filter.key) }
                StatType.GOALS_PER_GAME -> goalsPerGameFilter.map { filter -> languageHelper.getStrKey(filter.key) }
                StatType.FULL_TIME_OUTCOME -> fullTimeOutcomeFilter.map { filter -> languageHelper.getStrKey(filter.key) }
                StatType.RESULTS_AGAINST_TABLE_POSITION -> resultsAgainstTablePositionFilter.map { filter -> languageHelper.getStrKey(filter.key) }
                StatType.TOP_SCORER -> scorerPositionFilter.map { filter -> languageHelper.getStrKey(filter.key) }
                else -> emptyList()
            }
    }
}
