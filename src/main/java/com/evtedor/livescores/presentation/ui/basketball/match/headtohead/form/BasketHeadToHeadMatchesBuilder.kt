/*
 * Turns a basketball match's form data into list rows for the head-to-head screen. Each public
 * builder picks one team and one form set (all competitions, home-only or away-only), adds a title
 * row when that team has matches, then adds one row per match. The match list and the result
 * series are both reversed so they stay aligned by index, and matchRowBuilder pairs each match
 * with the series character at the same index. A null form, a null team form or the shared
 * empty-form instance yields an empty list.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.headtohead.form

import android.content.Context

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchFormContent
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.form.row.BasketFormMatchRow
import com.evtedor.livescores.presentation.ui.basketball.match.headtohead.form.row.BasketFormTeamRow

object BasketHeadToHeadMatchesBuilder {
    fun buildHomeTeamAllMatchesRow(
            matchFormContent: BasketMatchFormContent?,
            context: Context,
            languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> {
        val matchRows = ArrayList<DisplayableItem>()
        // A null form or a null home form ends here with an empty list.
        if (matchFormContent?.formHomeContent != null) {
            val teamForm = matchFormContent.formHomeContent.formAllCompetitions
            // EMPTY_TEAM_FORM is checked by identity, so only that exact instance is skipped; any
            // other empty form passes and produces neither a title nor match rows.
            if (teamForm != null && teamForm !== TeamFormContent.EMPTY_TEAM_FORM) {
                // Reversing flips the stored order; the series is reversed the same way below, so
                // index i in both still refers to the same match.
                val lastMatches: List<BasketMatchContent> =
                    teamForm.basketMatchContents.reversed()
                // The title shows the match count, so it is skipped for an empty list; the match
                // rows are then empty too.
                if (lastMatches.isNotEmpty()) {
                    matchRows.add(
                        buildTeamTitleRowWithSize(
                            matchFormContent.homeUuid,
                            matchFormContent.homeName,
                            languageHelper.getStrKey("form_status_last_n_match"),
                            lastMatches.size,
                            context
                        )
                    )
                }
                matchRows.addAll(matchRowBuilder(teamForm.serie.reversed().toString(), lastMatches))
            }
        }
        return matchRows
    }
    fun buildAwayTeamAllMatchesRow(
            matchFormContent: BasketMatchFormContent?,
            context: Context,
            languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> {
        val matchRows = ArrayList<DisplayableItem>()
        if (matchFormContent?.formAwayContent != null) {
            // Same steps as the home builder, but it uses the away team's all-competitions form
            // and puts the away uuid and name in the title.
            val teamForm = matchFormContent.formAwayContent.formAllCompetitions
            if (teamForm != null && teamForm !== TeamFormContent.EMPTY_TEAM_FORM) {
                val lastMatches: List<BasketMatchContent> =
                    teamForm.basketMatchContents.reversed()
                if (lastMatches.isNotEmpty()) {
                    matchRows.add(
                        buildTeamTitleRowWithSize(
                            matchFormContent.awayUuid,
                            matchFormContent.awayName,
                            languageHelper.getStrKey("form_status_last_n_match"),
                            lastMatches.size,
                            context
                        )
                    )
                }
                matchRows.addAll(matchRowBuilder(teamForm.serie.reversed().toString(), lastMatches))
            }
        }
        return matchRows
    }
    fun buildHomeTeamHomeMatchesRow(
            matchFormContent: BasketMatchFormContent?,
            context: Context,
            languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> {
        val matchRows = ArrayList<DisplayableItem>()
        if (matchFormContent?.formHomeContent != null) {
            // Uses the home team's home-only form; its title uses a format without a count.
            val teamForm = matchFormContent.formHomeContent.formAllCompetitionsHome
            if (teamForm != null && teamForm !== TeamFormContent.EMPTY_TEAM_FORM) {
                var lastMatches: List<BasketMatchContent> =
                    teamForm.basketMatchContents.reversed()
                if (lastMatches.isNotEmpty()) {
                    matchRows.add(
                        buildTeamTitleRow(
                            matchFormContent.homeUuid,
                            matchFormContent.homeName,
                            languageHelper.getStrKey("form_home"),
                            context
                        )
                    )
                }
                matchRows.addAll(matchRowBuilder(teamForm.serie.reversed().toString(), lastMatches))
            }
        }
        return matchRows
    }
    fun buildAwayTeamAwayMatchesRow(
            matchFormContent: BasketMatchFormContent?,
            context: Context,
            languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> {
        val matchRows = ArrayList<DisplayableItem>()
        if (matchFormContent?.formAwayContent != null) {
            // Uses the away team's away-only form, with a title built like the home-only
            // builder's.
            val teamForm = matchFormContent.formAwayContent.formAllCompetitionsAway
            if (teamForm != null && teamForm !== TeamFormContent.EMPTY_TEAM_FORM) {
                var lastMatches: List<BasketMatchContent> =
                    teamForm.basketMatchContents.reversed()
                if (lastMatches.isNotEmpty()) {
                    matchRows.add(
                        buildTeamTitleRow(
                            matchFormContent.awayUuid,
                            matchFormContent.awayName,
                            languageHelper.getStrKey("form_away"),
                            context
                        )
                    )
                }
                matchRows.addAll(matchRowBuilder(teamForm.serie.reversed().toString(), lastMatches))
            }
        }
        return matchRows
    }

    /**
     * The title row is a team content that keeps the team's uuid and whose name is the localized
     * format filled in with the team name.
     */
    private fun buildTeamTitleRow(
            uuid: String,
            name: String,
            titleFormat: String,
            context: Context
    ): BasketFormTeamRow {

        val teamBuilder = BasketTeamContent.Builder()
                .setUuid(uuid)
        val setName = String.format(titleFormat, name)
        val teamContent = teamBuilder.setName(setName)
                .build()
        return BasketFormTeamRow(teamContent)
    }

    private fun buildTeamTitleRowWithSize(
            uuid: String,
            name: String,
            titleFormat: String,
            matchFormSize: Int,
            context: Context
    ): BasketFormTeamRow {
        val teamBuilder = BasketTeamContent.Builder()
                .setUuid(uuid)
        // Fills the format with the name and the count as a string; for a format such as "%1$s
        // (%2$s)", a team named Home with 5 matches gives "Home (5)". Java's formatter ignores
        // extra arguments but throws if the format asks for more than are given.
        val setName = String.format(titleFormat, name, matchFormSize.toString())
        val teamContent = teamBuilder.setName(setName)
                .build()
        return BasketFormTeamRow(teamContent)
    }

    private fun matchRowBuilder(
            series: String,
            lastMatches: List<BasketMatchContent>
    ): ArrayList<DisplayableItem> {
        val matchRows = ArrayList<DisplayableItem>()
        // Worked example: matches [C, B, A] with series "cba" give the rows C/'c', B/'b' and
        // A/'a'. Only A, at the last index, is flagged as the first match, and only B, at index 1,
        // is at an odd position.
        for ((form, lastMatch) in lastMatches.withIndex()) {
            // A match with no series character at its index gets no row, so a series shorter than
            // the match list drops the trailing matches; in that case no row is flagged as the
            // first match.
            if (series.length > form) {
                // After the reversal, the last index holds the element that was first in the
                // stored list.
                val isFirstMatch = form == lastMatches.size - 1
                matchRows.add(
                        buildMatchRow(
                            matchContent = lastMatch,
                            serie = series[form],
                            isFirstMatch = isFirstMatch,
                            isOddPosition = form % 2 != 0
                        )
                )
            }
        }
        return matchRows
    }

    private fun buildMatchRow(
            matchContent: BasketMatchContent,
            serie: Char,
            isFirstMatch: Boolean,
            isOddPosition: Boolean
    ) = BasketFormMatchRow(matchContent, serie.toString(), isFirstMatch, isOddPosition)
}
