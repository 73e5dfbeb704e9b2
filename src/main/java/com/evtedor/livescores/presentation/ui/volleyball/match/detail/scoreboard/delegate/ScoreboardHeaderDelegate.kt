/*
 * Binds the volleyball scoreboard's header row onto the tennis scoreboard header layout. The
 * header has one results title and five set-title views, of which only those for played sets are
 * shown. The titles come from LanguageHelper keys on every bind, and how many show follows the
 * row's numberOfSets.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row.ScoreboardHeaderRow
import com.evtedor.livescores.utils.visibilityExt
import perform.goal.android.ui.main.GoalTextView

/** The scoreboard's header: the results title and a column title for each set played. */
class ScoreboardHeaderDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is ScoreboardHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = HeaderViewHolder(parent, languageHelper)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as HeaderViewHolder).bind(items[position] as ScoreboardHeaderRow)
    }

    private class HeaderViewHolder(parent: ViewGroup, private val languageHelper: LanguageHelper) :
        BaseViewHolder<ScoreboardHeaderRow>(parent, R.layout.tennis_scoreboard_header) {
        private val results: GoalTextView = itemView.findViewById(R.id.tennis_scoreboard_header_away_team_name)
        /**
         * Exactly five set columns exist, so any set beyond the fifth gets no title.
         */
        private val sets: List<GoalTextView> = listOf(R.id.tennis_scoreboard_header_set1_title, R.id.tennis_scoreboard_header_set2_title,
            R.id.tennis_scoreboard_header_set3_title, R.id.tennis_scoreboard_header_set4_title, R.id.tennis_scoreboard_header_set5_title)
            .map { itemView.findViewById(it) }

        override fun bind(model: ScoreboardHeaderRow) {
            results.text = languageHelper.getStrKey("resultats")
            // For example, a numberOfSets of 6 gives 6 / 2 = 3, so set1 to set3 show and set4 and
            // set5 hide. By integer division, an odd 5 gives 2, and 0 hides all five.
            sets.forEachIndexed { index, title ->
                title.text = languageHelper.getStrKey("set${index + 1}")
                // numberOfSets counts the score slots, two per set (as the score row reads them)
                title.visibilityExt(index < model.numberOfSets / 2)
            }
        }
    }
}
