/*
 * Builds the form rows of the head-to-head tab, one team and one kind of match list per builder.
 * Each of the four public builders picks the home or away team's id and name, plus the matching
 * list from the form content. It hands them to formRows with a translated heading. formRows turns
 * the list into a team heading followed by one row per match.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs

import android.content.Context
import com.evtedor.livescores.domain.capabilities.football.match.MatchFormContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamFormContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.FormMatchRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.FormTeamRow

// The form column of the head-to-head tab: each team's last matches, in all matches and at its own side of the fixture.

fun buildHomeTeamAllMatchesRow(form: MatchFormContent, context: Context, languageHelper: LanguageHelper) =
    formRows(team(form.idHome, form.teamHome), form.homeForm.formAllCompetitions, languageHelper.getStrKey("form_all_matches"))

fun buildAwayTeamAllMatchesRow(form: MatchFormContent, context: Context, languageHelper: LanguageHelper) =
    formRows(team(form.idAway, form.teamAway), form.awayForm.formAllCompetitions, languageHelper.getStrKey("form_all_matches"))

fun buildHomeTeamHomeMatchesRow(form: MatchFormContent, context: Context, languageHelper: LanguageHelper) =
    formRows(team(form.idHome, form.teamHome), form.homeForm.formAllCompetitionsHome, languageHelper.getStrKey("form_home_matches"))

fun buildAwayTeamAwayMatchesRow(form: MatchFormContent, context: Context, languageHelper: LanguageHelper) =
    formRows(team(form.idAway, form.teamAway), form.awayForm.formAllCompetitionsAway, languageHelper.getStrKey("form_away_matches"))

private fun team(id: String, name: String): TeamContent = TeamContent.Builder().setId(id).setName(name).build()

/** The team's heading, then its matches newest first, each with its result letter from the form string. */
private fun formRows(team: TeamContent, form: TeamFormContent, text: String): List<DisplayableItem> {
    // A team with no matches gets no heading either, so its whole section is left out.
    if (form.matches.isEmpty()) return emptyList()
    val items = ArrayList<DisplayableItem>()
    items += FormTeamRow(team, text, null)
    form.matches.forEachIndexed { i, match ->
        items += FormMatchRow(match, form.serie.getOrNull(i)?.toString().orEmpty(), i == form.matches.lastIndex, i % 2 == 1)
    }
    return items
}
