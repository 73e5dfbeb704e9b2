/*
 * Shows the column header of the team standings list. The delegate claims TeamStandingHeaderRow
 * items and builds a TeamStandingsHeaderVH that gets the LanguageHelper through its constructor.
 * Each bind looks up four fixed string keys through getStrKey and writes them into the position,
 * team, win and points labels. The row's own data is never read.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.formula1.standings.row.TeamStandingHeaderRow

import perform.goal.android.ui.main.GoalTextView

class TeamStandingsHeaderDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Any TeamStandingHeaderRow at the position selects this delegate, whatever its contents.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is TeamStandingHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = TeamStandingsHeaderVH(parent ,languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TeamStandingsHeaderVH).bind(items[position] as TeamStandingHeaderRow)
    }

    /**
     * A nested class rather than inner, so the helper has to be passed in explicitly.
     */
    private class TeamStandingsHeaderVH(parent: ViewGroup , private val languageHelper: LanguageHelper)
        : BaseViewHolder<TeamStandingHeaderRow>(parent, R.layout.team_standings_row_header) {

        private val pos: GoalTextView = itemView.findViewById(R.id.rank_row_position)
        private val name: GoalTextView = itemView.findViewById(R.id.team_row_name)
        private val win: GoalTextView = itemView.findViewById(R.id.team_win_short)
        private val points : GoalTextView = itemView.findViewById(R.id.rank_row_points)

        /**
         * Every bind rewrites all four labels, so a reused holder shows no stale header text.
         */
        override fun bind(item: TeamStandingHeaderRow) = item.run {
            pos.text = languageHelper.getStrKey("position_short")
            name.text = languageHelper.getStrKey("team")
            win.text = languageHelper.getStrKey("f1_win")
            points.text = languageHelper.getStrKey("ranking_points")
        }
    }
}
