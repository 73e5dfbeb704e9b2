/*
 * Shows the column titles of the driver standings table. The delegate matches
 * PilotStandingHeaderRow items, and its holder fills six header labels with translated strings
 * from LanguageHelper. bind reads nothing from the row object, so the labels depend only on the
 * current language.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings.delegate

import android.view.View
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.formula1.standings.row.PilotStandingHeaderRow

import perform.goal.android.ui.main.GoalTextView

class PilotStandingsHeaderDelegate(private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) : Boolean {
    return items[position] is PilotStandingHeaderRow
}

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PilotStandingsHeaderVH(parent,languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val vh: PilotStandingsHeaderVH
        // The cast holds because isForViewType matched this position.
        vh = holder as PilotStandingsHeaderVH
        val row: PilotStandingHeaderRow
        row = items[position] as PilotStandingHeaderRow
        vh.bind(row)
    }

    /**
     * Private and nested rather than inner, so the LanguageHelper has to be passed in through the
     * constructor.
     */
    private class PilotStandingsHeaderVH(parent: ViewGroup,private val languageHelper: LanguageHelper) : BaseViewHolder<PilotStandingHeaderRow>(parent, R.layout.pilot_standings_row_header){

        /**
         * Each view is looked up once when the holder is created and then reused on every bind.
         */
        private val pos: GoalTextView =
            itemView.findViewById<View>(R.id.rank_row_position) as GoalTextView
        private val name: GoalTextView =
            itemView.findViewById<View>(R.id.pilot_row_name) as GoalTextView
        private val podium: GoalTextView =
            itemView.findViewById<View>(R.id.player_podium_short) as GoalTextView
        private val win: GoalTextView = itemView.findViewById<View>(R.id.player_win_short) as GoalTextView
        private val team: GoalTextView =
            itemView.findViewById<View>(R.id.player_team_logo) as GoalTextView
        private val points: GoalTextView =
            itemView.findViewById<View>(R.id.rank_row_points) as GoalTextView

        /**
         * Every label comes from a string key, so the text follows whatever language
         * LanguageHelper resolves at the moment bind runs.
         */
        public override fun bind(row: PilotStandingHeaderRow) {
            pos.setText(languageHelper.getStrKey("position_short"))
            name.setText(languageHelper.getStrKey("f1_driver"))

            podium.setText(languageHelper.getStrKey("podium_short"))

            // Arabic gets the full win label key, while other languages use the short form.
            if(languageHelper.getSelectedLanguageCode() == "ar") {
                win.setText(languageHelper.getStrKey("f1_win"))
            }else{
                win.setText(languageHelper.getStrKey("f1_win_short"))
            }

            team.setText(languageHelper.getStrKey("team"))
            points.setText(languageHelper.getStrKey("ranking_points"))

        }
    }
}
