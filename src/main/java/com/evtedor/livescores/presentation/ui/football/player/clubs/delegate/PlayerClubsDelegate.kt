/*
 * Binds one row of a player's club history in a list. The delegate claims PlayerClubsRow items,
 * creates a PlayerClubsVH and passes it the row. The holder fills the crest, the club name with a
 * loan suffix, the season span, appearances and goals from the row's playerTeamsContent, and sends
 * row clicks to the TeamClickListener. buildSeasonDate builds the season text, turning dates into
 * two-digit years through getYear, while localized words come from LanguageHelper keys.
 */
package com.evtedor.livescores.presentation.ui.football.player.clubs.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.TeamClickListener
import com.evtedor.livescores.presentation.ui.football.player.clubs.row.PlayerClubsRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.displayTeamCrest
import org.joda.time.format.DateTimeFormat
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class PlayerClubsDelegate(private val teamClickListener: TeamClickListener, private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PlayerClubsRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PlayerClubsVH(parent, teamClickListener, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // Both casts rely on isForViewType having matched this position to a PlayerClubsRow, so
        // the holder was made by onCreateViewHolder here.
        val vh = holder as PlayerClubsVH
        val item = items[position]

        vh.bind(item as PlayerClubsRow)
    }

    private class PlayerClubsVH(parent: ViewGroup, private val teamClickListener: TeamClickListener, private val languageHelper: LanguageHelper)
        : BaseViewHolder<PlayerClubsRow>(parent, R.layout.player_clubs_row) {

        private val club: GoalTextView = itemView.findViewById(R.id.player_clubs_team_name)
        private val tvSeason: GoalTextView = itemView.findViewById(R.id.player_clubs_year)
        private val crest: ImageView = itemView.findViewById(R.id.player_clubs_team_crest)
        private val appearances: GoalTextView = itemView.findViewById(R.id.player_clubs_appearances)
        private val goals: GoalTextView = itemView.findViewById(R.id.player_clubs_goals)


        override fun bind(row: PlayerClubsRow) {
            // When playerTeamsContent is null the whole bind is skipped, so the views, the click
            // listener and the text direction are not touched for this row.
            row?.playerTeamsContent?.let {
                // Without teamContent, the crest and the name are cleared.
                row.playerTeamsContent.teamContent?.let { teamContent ->
                    crest.displayTeamCrest(teamContent.id)
                    val text = row.playerTeamsContent.teamContent.name
                    // A loaned spell gets the localized loan word appended after " - ", for
                    // example "Lyon - " followed by the loan string.
                    club.text = if (row.playerTeamsContent.isLoaned)
                        "$text - ${languageHelper.getStrKey("loan")}"
                    else
                        text
                } ?: run {
                    // Clearing the Glide target cancels any load still pending for this reused
                    // view before the drawable is removed.
                    GlideApp.with(context).clear(crest)
                    crest.setImageDrawable(null)
                    club.text = ""
                }
                // Only startDate decides the format. Both dates give "startYY/endYY", a start
                // alone gives the year_one_two template with "present", and an end alone gives an
                // empty string.
                tvSeason.text = buildSeasonDate(row.playerTeamsContent.startDate.orEmpty(),
                        row.playerTeamsContent.endDate.orEmpty(),
                        row.playerTeamsContent.isLoaned,
                        context)


                appearances.text = row.playerTeamsContent.appearances
                goals.text = row.playerTeamsContent.goalsNumber


                // The listener is set again on each bind because holders are reused. It reads
                // teamContent at click time, so it can pass null.
                itemView.setOnClickListener { teamClickListener.onTeamClick(row.playerTeamsContent.teamContent) }

                adjustUiForLanguage()
            }
        }


        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            // The club name switches to right-to-left only when RTLUtils reports the default
            // locale as RTL.
            if (RTLUtils.isRTL(locale)) {
                club.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        private fun buildSeasonDate(startDate: String, endDate: String, isLoaned: Boolean, context: Context): String {
            // Dates that parse to 2015 and 2018 give "15/18". If one of them fails to parse,
            // getYear returns an empty part, giving for example "/18".
            if (startDate.isNotBlank() && endDate.isNotBlank())
                return "${getYear(startDate)}/${getYear(endDate)}"
            else if (startDate.isNotBlank())
                return String.format(languageHelper.getStrKey("year_one_two"), getYear(startDate), languageHelper.getStrKey("present"))

            return ""
        }

        // Two-digit year of the given date, or an empty string when it can't be parsed.
        private fun getYear(date: String): String {
            // The input pattern is read from string resources on each call. A date that doesn't
            // match it throws, and the exception is reported to Crashlytics and printed instead of
            // propagating.
            val fmt = DateTimeFormat.forPattern(context.getString(R.string.yyyy_mm_dd))
            val fmtOut = DateTimeFormat.forPattern("yy")
            return try {
                fmtOut.print(fmt.parseDateTime(date))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
                ""
            }
        }
    }
}
