/*
 * A player's career row for one competition and season, parcelable, with public mutable fields.
 * Builder collects the values, turns every count into integer text and picks a CompetitionCategory
 * from three feed flags; build copies all eleven into a new object.
 */
package com.evtedor.livescores.domain.capabilities.football.player

import android.os.Parcelable
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import kotlinx.parcelize.Parcelize

/** A player's figures in one competition of one season. */
@Parcelize
class PlayerCareerContent(
    @JvmField var teamContent: TeamContent,
    @JvmField var season: String,
    @JvmField var competitionContent: CompetitionContent,
    @JvmField var yellowCards: String,
    @JvmField var redCards: String,
    @JvmField var appearances: String,
    @JvmField var goals: String,
    @JvmField var assists: String,
    @JvmField var firstEleven: String,
    @JvmField var seasonId: String,
    @JvmField var competitionCategory: CompetitionCategory
) : Parcelable {

    /** Ordered as the career filter lists them. */
    enum class CompetitionCategory { TOTAL, DOMESTIC_LEAGUE, DOMESTIC_CUPS, INTERNATIONAL_CUPS, NATIONAL_TEAM }

    /**
     * Defaults are the empty team and competition, "0" counts, empty season texts and TOTAL, so a
     * partly filled builder still builds.
     */
    class Builder {
        private var team = TeamContent.EMPTY_TEAM
        private var season = ""
        private var competition = CompetitionContent.EMPTY_COMPETITION_INFO
        private var yellow = "0"
        private var red = "0"
        private var appearances = "0"
        private var goals = "0"
        private var assists = "0"
        private var first = "0"
        private var seasonId = ""
        private var category = CompetitionCategory.TOTAL
        fun setTeam(team: TeamContent) = apply { this.team = team }
        fun setSeason(season: String?) = apply { this.season = season ?: "" }
        fun setCompetitionContent(competition: CompetitionContent) = apply { this.competition = competition }
        /**
         * Parses the text and prints it back: "07" gives "7", while "", "n/a", "3.5" and " 3" give
         * "0", since toIntOrNull does not trim.
         */
        fun setYellowCards(v: String) = apply { yellow = v.toIntOrNull()?.toString() ?: "0" }
        fun setRedCards(v: String) = apply { red = v.toIntOrNull()?.toString() ?: "0" }
        fun setAppearances(v: String) = apply { appearances = v.toIntOrNull()?.toString() ?: "0" }
        fun setGoalsNumber(v: String) = apply { goals = v.toIntOrNull()?.toString() ?: "0" }
        fun setAssists(v: String) = apply { assists = v.toIntOrNull()?.toString() ?: "0" }
        fun setFirstEleven(v: String) = apply { first = v.toIntOrNull()?.toString() ?: "0" }
        /** National team, else domestic league, else a domestic or international cup by its format. */
        fun setCompetitionCategory(domesticLeague: Int?, competitionFormat: String?, isInternational: Boolean) = apply {
            // The first matching branch wins: an international flag beats everything,
            // domesticLeague 1 beats an international format, and a null format with no other flag
            // gives DOMESTIC_CUPS. TOTAL is never chosen here and is only kept as the default.
            category = when {
                isInternational -> CompetitionCategory.NATIONAL_TEAM
                domesticLeague == 1 -> CompetitionCategory.DOMESTIC_LEAGUE
                // A case-insensitive substring test, so "INTERNATIONAL" and "Club International"
                // both match; a null format compares unequal to true.
                competitionFormat?.contains("international", true) == true -> CompetitionCategory.INTERNATIONAL_CUPS
                else -> CompetitionCategory.DOMESTIC_CUPS
            }
        }
        /**
         * Uses any value's toString, so the Int 15 becomes "15" and null becomes an empty string.
         */
        fun setSeasonId(seasonId: Any?) = apply { this.seasonId = seasonId?.toString() ?: "" }
        fun build() = PlayerCareerContent(team, season, competition, yellow, red, appearances, goals, assists, first, seasonId, category)
    }
}
