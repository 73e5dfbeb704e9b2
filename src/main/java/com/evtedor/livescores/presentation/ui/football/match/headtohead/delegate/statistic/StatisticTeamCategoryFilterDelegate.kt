/*
 * Shows a head-to-head list row with two team crests, two team names and a spinner of sub-filters
 * for one statistic category. The delegate handles StatisticTeamCategoryFilterRow items. Each view
 * holder keeps the MatchTeamStatListener that was set when the holder was created, so
 * setMatchTeamStatListener must be called before holders are built. On bind, the holder fills the
 * spinner with localized labels for the row's StatType and restores the row's saved position while
 * the listener is detached. A later user selection is turned back into the matching filter enum
 * constant, sent to the listener and logged as an analytics event.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticTeamCategoryFilterRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.MatchTeamStatListener
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.AverageGoalFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.FtoFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.GoalsPerGameFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.RatpFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.StatType
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TopScorerFilter
import com.evtedor.livescores.presentation.views.widget.DynamicWidthSpinner
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

class StatisticTeamCategoryFilterDelegate @Inject constructor(
        private val eventsAnalyticsLogger: EventsAnalyticsLogger,
        private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Read only in onCreateViewHolder. Holders that already exist keep the value they were given.
     * If it was null, their selections are still logged but nothing is sent to a listener.
     */
    private var matchTeamStatListener: MatchTeamStatListener? = null

    /**
     * onBindViewHolder casts the item without checking, so it depends on this returning true only
     * for StatisticTeamCategoryFilterRow.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StatisticTeamCategoryFilterRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StatisticTeamCategoryFilterRow> {
        return StatisticTeamCategoryViewHolder(parent, matchTeamStatListener, eventsAnalyticsLogger, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as StatisticTeamCategoryViewHolder).bind(items[position] as StatisticTeamCategoryFilterRow)
    }

    /**
     * Only view holders created after this call see the new listener.
     */
    fun setMatchTeamStatListener(matchTeamStatListener: MatchTeamStatListener?) {
        this.matchTeamStatListener = matchTeamStatListener
    }

    /**
     * The constructor parameters shadow the outer fields with the same names. The listener is
     * fixed when the holder is created and is not re-read on each bind.
     */
    inner class StatisticTeamCategoryViewHolder(parent: ViewGroup,
                                                private val matchTeamStatListener: MatchTeamStatListener?,
                                                private val eventsAnalyticsLogger: EventsAnalyticsLogger,
                                                private val languageHelper: LanguageHelper)
        : BaseViewHolder<StatisticTeamCategoryFilterRow>(parent, R.layout.statistic_team_category_filter_row) {

        private val spinner: DynamicWidthSpinner
        /**
         * These arrays hold the filter constants in declaration order. getListOfStat builds the
         * spinner labels from the same arrays that updateAfterStatChanged indexes, so spinner
         * entry i always maps to filter constant i.
         */
        private val avGoalsFilter: Array<AverageGoalFilter>
        private val goalsPerGameFilter: Array<GoalsPerGameFilter>
        private val fullTimeOutcomeFilter: Array<FtoFilter>
        private val resultsAgainstTablePositionFilter: Array<RatpFilter>
        private val scorerPositionFilter: Array<TopScorerFilter>
        /**
         * Decides which filter array a spinner position is looked up in. While it is still
         * UNKNOWN, a selection sends nothing to the listener and logs an empty filter name.
         */
        private var savedStatType: StatType = StatType.UNKNOWN
        private val spinnerListener: AdapterView.OnItemSelectedListener
        private val ivHomeCrest: ImageView
        private val ivAwayCrest: ImageView
        private val tvHome: GoalTextView
        private val tvAway: GoalTextView

        init {
            spinner = itemView.findViewById(R.id.statistic_team_category_header_spinner)
            avGoalsFilter = AverageGoalFilter.values()
            goalsPerGameFilter = GoalsPerGameFilter.values()
            fullTimeOutcomeFilter = FtoFilter.values()
            resultsAgainstTablePositionFilter = RatpFilter.values()
            scorerPositionFilter = TopScorerFilter.values()
            // Created once per holder. bind detaches it and attaches it again each time.
            spinnerListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    updateAfterStatChanged(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // no selection change to report
                }
            }
            ivHomeCrest = itemView.findViewById(R.id.statistic_team_category_header_iv_home_crest)
            ivAwayCrest = itemView.findViewById(R.id.statistic_team_category_header_iv_away_crest)
            tvHome = itemView.findViewById(R.id.statistic_team_category_header_home_name)
            tvAway = itemView.findViewById(R.id.statistic_team_category_header_away_name)
        }

        override fun bind(item: StatisticTeamCategoryFilterRow) {
            loadTeamCrest(ivHomeCrest, item.homeCrest)
            loadTeamCrest(ivAwayCrest, item.awayCrest);
            tvHome.text = item.homeName
            tvAway.text = item.awayName

            // On load, the onItemSelection method is automatically called.
            // Avoid this by setting the listener AFTER the call to setSelection()
            spinner.onItemSelectedListener = null

            // display data in the spinner
            val adapter = ArrayAdapter(context, R.layout.spinner_filter_blue, getListOfStat(item.statType))
            // The closed spinner uses the spinner_filter_blue layout, and the open drop-down list
            // uses spinner_filter.
            adapter.setDropDownViewResource(R.layout.spinner_filter)
            spinner.adapter = adapter

            // set the position of one of the statistical categories in the spinner
            spinner.setSelection(item.spinnerPosition, false)
            // This must be set before the listener is attached again. If a recycled holder moves
            // from AVERAGE_GOALS to TOP_SCORER, the next selection then looks up TopScorerFilter
            // and not the old category's array.
            savedStatType = item.statType

            spinner.onItemSelectedListener = spinnerListener
            adjustUiForLanguage()
        }

        /**
         * Only ever switches the direction to RTL, when the default locale is RTL. It never sets
         * it back, so a holder that becomes RTL stays RTL.
         */
        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                tvAway.textDirection = View.TEXT_DIRECTION_RTL
                tvHome.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        /**
         * Glide loads the address built by Utils.getCrestUrl from the given url. If loading fails,
         * the crest_semi drawable is shown instead.
         */
        private fun loadTeamCrest(view: ImageView, url: String?) {
            GlideApp.with(view.context)
                    .load(Utils.getCrestUrl(url, context)).error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                    .into(view)
        }

        /**
         * Positions come from the adapter built by getListOfStat, which has one entry per
         * constant, so they stay in range for the same savedStatType. For example, with
         * GOALS_PER_GAME and position 2, the third GoalsPerGameFilter constant is sent to
         * updateGoalsPerGameStat and its enum name is logged.
         */
        fun updateAfterStatChanged(position: Int) {
            var displayedName = ""
            when (savedStatType) {
                StatType.AVERAGE_GOALS -> {
                    val avgAverageGoalsFilter = avGoalsFilter[position];
                    matchTeamStatListener?.updateAverageGoalsStat(avgAverageGoalsFilter)
                    displayedName = avgAverageGoalsFilter.name
                }
                StatType.GOALS_PER_GAME -> {
                    val avgGoalsPerGameFilter = goalsPerGameFilter[position]
                    matchTeamStatListener?.updateGoalsPerGameStat(avgGoalsPerGameFilter)
                    displayedName = avgGoalsPerGameFilter.name
                }
                StatType.FULL_TIME_OUTCOME -> {
                    val avgFtoPosition = fullTimeOutcomeFilter[position]
                    matchTeamStatListener?.updateFullTimeOutcomeStat(avgFtoPosition)
                    displayedName = avgFtoPosition.name
                }
                StatType.RESULTS_AGAINST_TABLE_POSITION -> {
                    val avgRatpPosition = resultsAgainstTablePositionFilter[position]
                    matchTeamStatListener?.updateResultsAgainstTablePositionStat(avgRatpPosition)
                    displayedName = avgRatpPosition.name
                }
                StatType.TOP_SCORER -> {
                    val avgTopScorerPosition = scorerPositionFilter[position]
                    matchTeamStatListener?.updateTopScorerStat(avgTopScorerPosition)
                    displayedName = avgTopScorerPosition.name
                }
                else -> {}
            }
            // Runs for every selection, whether or not a listener is set. The second argument is
            // the category's enum name.
            eventsAnalyticsLogger.subfilterSeasonsStats(displayedName, savedStatType.name)
        }

        /**
         * Turns each constant's key into text with languageHelper.getStrKey and keeps enum order.
         * Any StatType not listed, such as UNKNOWN, gives an empty list, which leaves the spinner
         * with no entries.
         */
        private fun getListOfStat(statTyp: StatType): List<String> {
            var toReturn = emptyList<String>()
            when (statTyp) {
                StatType.AVERAGE_GOALS -> toReturn = avGoalsFilter.map{ languageHelper.getStrKey(it.key) }
                StatType.GOALS_PER_GAME -> toReturn = goalsPerGameFilter.map{ languageHelper.getStrKey(it.key) }
                StatType.FULL_TIME_OUTCOME -> toReturn = fullTimeOutcomeFilter.map{ languageHelper.getStrKey(it.key) }
                StatType.RESULTS_AGAINST_TABLE_POSITION -> toReturn = resultsAgainstTablePositionFilter.map{ languageHelper.getStrKey(it.key) }
                StatType.TOP_SCORER -> toReturn = scorerPositionFilter.map{ languageHelper.getStrKey(it.key) }
                else -> {}
            }
            return toReturn
        }
    }
}
