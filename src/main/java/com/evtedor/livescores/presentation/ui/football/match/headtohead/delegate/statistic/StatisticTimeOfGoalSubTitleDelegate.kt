/*
 * Renders the column-header row of the time-of-goals statistics table in a delegate-based list
 * adapter. The adapter asks isForViewType whether a position holds a
 * StatisticTimeOfGoalsSubTitleRow, calls onCreateViewHolder to get a TimeOfGoalViewHolder for it,
 * then onBindViewHolder casts holder and item and fills four text views with the strings
 * languageHelper returns for fixed keys.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.delegate.statistic

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticTimeOfGoalsSubTitleRow
import perform.goal.android.ui.main.GoalTextView

class StatisticTimeOfGoalSubTitleDelegate (private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StatisticTimeOfGoalsSubTitleRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StatisticTimeOfGoalsSubTitleRow> {
        return TimeOfGoalViewHolder(parent,languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts assume this delegate only binds positions for which isForViewType returned
        // true; any other holder or item throws ClassCastException.
        val viewHolder = holder as TimeOfGoalViewHolder
        val item = items[position]
        viewHolder.bind(item as StatisticTimeOfGoalsSubTitleRow)
    }

    private inner class TimeOfGoalViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper) :
        BaseViewHolder<StatisticTimeOfGoalsSubTitleRow>(parent, R.layout.statistic_time_of_goal_subtitle) {

        /**
         * Views are looked up once when the holder is created, so each later bind only changes
         * text.
         */
        private val minute: GoalTextView = itemView.findViewById(R.id.statistic_subtitle_time_of_goals_min)
        private val scored: GoalTextView = itemView.findViewById(R.id.statistic_subtitle_time_of_goals_scored)
        private val conceded: GoalTextView = itemView.findViewById(R.id.statistic_subtitle_time_of_goals_conceded)
        private val total: GoalTextView = itemView.findViewById(R.id.statistic_subtitle_time_of_goals_total)

        /**
         * The item's contents are never read, so every subtitle row shows the same four labels,
         * fetched again on each bind.
         */
        override fun bind(item: StatisticTimeOfGoalsSubTitleRow) {
            minute.setText(languageHelper.getStrKey("minutes_short"))
            scored.setText(languageHelper.getStrKey("scored"))
            conceded.setText(languageHelper.getStrKey("conceded"))
            total.setText(languageHelper.getStrKey("total_tuttur"))
        }
    }

}
