/*
 * Builds the title row of a team lineup: crest, a localized heading with the team name, and the
 * formation. The delegate selects LineupTitleRow items, creates a holder on lineup_title_row, and
 * binds through it. bind loads the crest, picks between the probable-lineup and first-eleven
 * headings, turns the raw formation digits into a dashed string before showing it, and finally
 * switches text direction for right-to-left locales.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.lineup.row.LineupTitleRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.displayTeamCrest
import com.evtedor.livescores.utils.isValidContextForGlide
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class LineupTitleDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is LineupTitleRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return LineupTitleVH(parent,languageHelper)
    }

    /**
     * The casts assume the adapter binds only positions accepted by isForViewType.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as LineupTitleVH).bind(items[position] as LineupTitleRow)
    }

    private class LineupTitleVH(parent: ViewGroup, private val languageHelper: LanguageHelper) : BaseViewHolder<LineupTitleRow>(parent, R.layout.lineup_title_row) {
        private val ivFlag: ImageView = itemView.findViewById<View>(R.id.lineup_team_crest) as ImageView
        private val teamName: GoalTextView = itemView.findViewById<View>(R.id.lineup_team_name) as GoalTextView
        private val tvFormation: GoalTextView = itemView.findViewById<View>(R.id.lineup_team_formation) as GoalTextView


        override fun bind(item: LineupTitleRow) {
            displayFlag(item.teamId)
            // For left-to-right locales the localized heading is a format pattern that takes the
            // team name as its argument; for right-to-left locales the name comes first and is
            // joined to the unformatted heading with a space.
            if (!RTLUtils.isRTL(Locale.getDefault())) {
                val text: String?
                text = if (item.possibleLineup) {
                    String.format(languageHelper.getStrKey("probable_lineups_title"), item.teamName)
                } else {
                    String.format(languageHelper.getStrKey("first_eleven"), item.teamName)
                }
                teamName.text = text
            } else {
                val text: String?
                text = if (item.possibleLineup) {
                    item.teamName + " " + languageHelper.getStrKey("probable_lineups_title")
                } else {
                    item.teamName + " " + languageHelper.getStrKey("first_eleven")
                }
                teamName.text = text
            }
            displayFormation(getFormation(item.formation))
            adjustUiForLanguage()
        }

        private fun displayFlag(teamId: String?) {
            // The crest is loaded only while the context is still usable for Glide; a null teamId
            // is passed on as an empty string.
            if (context.isValidContextForGlide()) {
                ivFlag.displayTeamCrest(teamId.orEmpty())
            }
        }

        private fun displayFormation(formation: String) {
            // A blank formation clears the field so a recycled holder shows no stale value.
            if (!formation.isBlank()) {
                var format = String.format(languageHelper.getStrKey("line_up_at_formation") +
                        " ($formation)")
                // Every colon in the combined text, whether from the localized heading or the
                // formation, is stripped; with formation "4-4-2" the line ends in " (4-4-2)".
                format = format.replace(":", "")
                if (format.contains(":")) {
                    tvFormation.text = format
                } else {
                    tvFormation.text = format
                }
            } else {
                tvFormation.text = ""
            }
        }

        // Puts a dash between the digits, e.g. "442" becomes "4-4-2"
        private fun getFormation(formation: String): String {
            // Works per character, so "4231" gives "4-2-3-1", and a one-character "4" skips the
            // loop and comes back unchanged; when the check fails the result is an empty string.
            val builder = StringBuilder()
            if (StringUtils.isNotNullOrEmpty(formation)) {
                for (i in 0 until formation.length - 1) {
                    builder.append(formation[i])
                    builder.append("-")
                }
                builder.append(formation[formation.length - 1])
            }
            return builder.toString()
        }

        private fun adjustUiForLanguage() {
            // Only right-to-left locales change the text direction of the name and formation
            // fields.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                teamName.textDirection = View.TEXT_DIRECTION_RTL
                tvFormation.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

    }
}
