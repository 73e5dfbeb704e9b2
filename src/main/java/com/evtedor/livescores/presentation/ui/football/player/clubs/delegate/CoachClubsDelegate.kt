/*
 * Renders one coach career spell per row: the team crest and name, a year range, a localized role
 * and an alternating background. The delegate claims CoachClubsRow items and creates a private
 * holder. The holder reads everything from the row's playerTeamsContent, turns date strings into
 * years with Joda-Time patterns taken from string resources, and passes row clicks to the
 * TeamClickListener.
 */
package com.evtedor.livescores.presentation.ui.football.player.clubs.delegate

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.TeamClickListener
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.CoachClubsRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.displayTeamCrest
import com.evtedor.livescores.utils.setBackgroundExt

import org.joda.time.format.DateTimeFormat

import perform.goal.android.ui.main.GoalTextView

class CoachClubsDelegate(
    private val teamClickListener: TeamClickListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is CoachClubsRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CoachCareerViewHolder(parent, teamClickListener, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as CoachCareerViewHolder).bind(items[position] as CoachClubsRow)
    }

    private class CoachCareerViewHolder(
        parent: ViewGroup,
        private val teamClickListener: TeamClickListener,
        private val languageHelper: LanguageHelper
    ) :
        BaseViewHolder<CoachClubsRow>(parent, R.layout.paper_coach_clubs_row) {

        private val container: ConstraintLayout = itemView.findViewById(R.id.coach_clubs_container)
        private val crest: ImageView = itemView.findViewById(R.id.coach_clubs_team_crest)
        private val club: GoalTextView = itemView.findViewById(R.id.coach_clubs_team_name)
        private val tvSeason: GoalTextView = itemView.findViewById(R.id.coach_clubs_year)
        private val position: GoalTextView = itemView.findViewById(R.id.coach_clubs_position)

        override fun bind(item: CoachClubsRow) {
            item.playerTeamsContent?.let { careerContent ->
                careerContent.teamContent?.let { teamContent ->
                    crest.displayTeamCrest(teamContent.id)
                    // A loaned spell shows the name, then " - ", then the localized loan word.
                    club.text = teamContent.name.let { name ->
                        if (careerContent.isLoaned) "$name - ${languageHelper.getStrKey("loan")}" else name
                    }
                } ?: run {
                    // Cancels any Glide load and clears the image, so a recycled view does not
                    // keep an earlier team's crest when this spell has no team.
                    GlideApp.with(context).clear(crest)
                    crest.setImageDrawable(null)
                    club.text = ""
                }
                tvSeason.text =
                    buildSeasonDate(careerContent.startDate, careerContent.endDate, context)
                // A null role becomes empty, which setRole turns into blank text.
                position.text = setRole(careerContent.role.orEmpty())

                // Uses the adapter position, which counts every item in the list, headers
                // included. Even positions get the zebra colour and odd positions get white.
                setZebraColor(adapterPosition)

                // The click handler is set whether or not teamContent exists, so the listener may
                // receive null.
                itemView.setOnClickListener {
                    teamClickListener.onTeamClick(careerContent.teamContent)
                }
            }

        }

        /**
         * Given both dates, it fills year_one_two with the start and end years. Given only a start
         * date, the localized "present" takes the second slot. With no start date it returns an
         * empty string, even when an end date exists.
         */
        private fun buildSeasonDate(
            startDate: String?,
            endDate: String?,
            context: Context
        ): String {

            return if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                String.format(
                    languageHelper.getStrKey("year_one_two"),
                    getYear(startDate),
                    getYear(endDate)
                )
            } else if (!startDate.isNullOrEmpty()) {
                val startYear = getYear(startDate)
                java.lang.String.format(
                    languageHelper.getStrKey("year_one_two"),
                    startYear,
                    languageHelper.getStrKey("present")
                )
            } else {
                ""
            }
        }

        /**
         * Parses the input with the full-date pattern, then prints only the year-pattern part.
         * Both patterns are read from resources and built again on every call.
         */
        private fun getYear(years: String?): String {
            var parsed: String

            val dateFormatter = DateTimeFormat.forPattern(context.getString(R.string.yyyy_mm_dd))
            val formatter = DateTimeFormat.forPattern(context.getString(R.string.yyyy))

            parsed = try {
                val parsedDate = dateFormatter.parseDateTime(years)
                formatter.print(parsedDate)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            }

            return parsed
        }

        /**
         * Only the exact strings "coach" and "assistant coach" get a label; any other value,
         * including empty, shows blank.
         */
        private fun setRole(role: String): String {
            return when (role) {
                "coach" -> languageHelper.getStrKey("manager")
                "assistant coach" -> languageHelper.getStrKey("assistant_manager")
                else -> ""
            }
        }

        private fun setZebraColor(pos: Int) {
            val bgColor = if (pos % 2 == 0) R.color.c_zebra_active else R.color.DesignColorWhite
            container.setBackgroundExt(bgColor)
        }

    }

}
