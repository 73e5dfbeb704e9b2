/*
 * Builds the sections of the statistics tab; each public builder returns a ready list of rows, or
 * an empty list when its data is absent. The per-team sections (results, over/under, both teams
 * score) read HeadToHeadTeamStatistics and start with teamHeader. Their percentage lines come from
 * resultRow, which divides counts by matches played. The meetings averages use the head-to-head
 * win and draw counts, and the category sections filter BothTeamStatContent by category. The
 * player sections pair home and away TeamStatContent through playerRows. The time-of-goals section
 * counts this match's goal events per 15-minute period.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs

import android.content.Context
import com.evtedor.livescores.data.entities.football.match.HeadToHeadStatistics
import com.evtedor.livescores.data.entities.football.match.HeadToHeadTeamStatistics
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchHeadToHeadContent
import com.evtedor.livescores.domain.capabilities.football.stats.BothTeamStatContent
import com.evtedor.livescores.domain.capabilities.football.stats.TeamDescription
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatCategory
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatContent
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatType
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticBothTeamHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticGenericComparingRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticGenericSubtitleRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticTeamCategoryFilterRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticTeamHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticTeamPlayerRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticTeamResultRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticTimeOfGoalRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.statistic.StatisticTimeOfGoalsSubTitleRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.RatpFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.StatType
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TopScorerFilter

// The season statistics column of the stats tab: each builder gives its section's rows, or none when the feed lacks the data.

fun buildHomeTeamFTRow(dto: PaperMatchDto, statistics: HeadToHeadStatistics?, statsRatePartner: Int?, context: Context, languageHelper: LanguageHelper) =
    resultRows(dto, Team.HOME, statistics?.homeTeam, "full_time", languageHelper) { listOf(it.win, it.draw, it.lost) }

/**
 * Away team full-time results: a header, then win, draw and lost lines in that order, matching the
 * labels resultRows uses.
 */
fun buildAwayTeamFTRow(dto: PaperMatchDto, statistics: HeadToHeadStatistics?, statsRatePartner: Int?, context: Context, languageHelper: LanguageHelper) =
    resultRows(dto, Team.AWAY, statistics?.awayTeam, "full_time", languageHelper) { listOf(it.win, it.draw, it.lost) }

fun buildHomeTeamHTRow(dto: PaperMatchDto, statistics: HeadToHeadStatistics?, statsRatePartner: Int?, context: Context, languageHelper: LanguageHelper) =
    resultRows(dto, Team.HOME, statistics?.homeTeam, "half_time", languageHelper) { listOf(it.winHt, it.drawHt, it.lostHt) }

fun buildAwayTeamHTRow(dto: PaperMatchDto, statistics: HeadToHeadStatistics?, statsRatePartner: Int?, context: Context, languageHelper: LanguageHelper) =
    resultRows(dto, Team.AWAY, statistics?.awayTeam, "half_time", languageHelper) { listOf(it.winHt, it.drawHt, it.lostHt) }

/** Over 1.5, 2.5 and 3.5 goals of each team, lowest threshold first. */
fun buildOverUnderSorted(dto: PaperMatchDto, statistics: HeadToHeadStatistics?, statsRatePartner: Int?, context: Context, languageHelper: LanguageHelper): List<DisplayableItem> {
    val items = ArrayList<DisplayableItem>()
    // When a team's statistics are null, return@forEach ends only that iteration, so the other
    // team's block is still built.
    listOf(Team.HOME to statistics?.homeTeam, Team.AWAY to statistics?.awayTeam).forEach { (team, stats) ->
        stats ?: return@forEach
        items += teamHeader(dto, team, "over_under", languageHelper)
        // Each line's percentage is the count over matches played; for example, over25 = 12 with
        // 20 played gives 60.
        val values = listOf("1.5" to stats.over15, "2.5" to stats.over25, "3.5" to stats.over35)
        // Labels are the translated "over" text plus the threshold, such as "… 2.5". The zebra and
        // last flags follow the index within the three lines.
        values.forEachIndexed { i, (label, value) ->
            items += resultRow("${languageHelper.getStrKey("over")} $label", value, stats.played, i, values.size)
        }
    }
    return items
}

fun buildHomeBothTeamScoreRow(dto: PaperMatchDto, statistics: HeadToHeadStatistics?, statsRatePartner: Int?, context: Context, languageHelper: LanguageHelper) =
    bothTeamScoreRows(dto, Team.HOME, statistics?.homeTeam, languageHelper)

fun buildAwayBothTeamScoreRow(dto: PaperMatchDto, statistics: HeadToHeadStatistics?, statsRatePartner: Int?, context: Context, languageHelper: LanguageHelper) =
    bothTeamScoreRows(dto, Team.AWAY, statistics?.awayTeam, languageHelper)

/** Each team's share of wins over the two teams' meetings. */
fun buildWinAverageRow(h2h: MatchHeadToHeadContent, dto: PaperMatchDto, context: Context, languageHelper: LanguageHelper) =
    meetingsRows(h2h, "win_average", h2h.homeTeamWin, h2h.awayTeamWin, languageHelper)

/** Each team's share of losses over the two teams' meetings. */
fun buildLoseAverageRow(h2h: MatchHeadToHeadContent, dto: PaperMatchDto, context: Context, languageHelper: LanguageHelper) =
    meetingsRows(h2h, "lose_average", h2h.awayTeamWin, h2h.homeTeamWin, languageHelper)

fun buildGeneralStatMatchAverageRow(h2h: MatchHeadToHeadContent, stats: List<BothTeamStatContent>?, context: Context, languageHelper: LanguageHelper) =
    comparingRows(h2h, stats, TeamStatCategory.GENERAL_MATCH_AVERAGE, "match_average", languageHelper)

fun buildNextGoalRows(h2h: MatchHeadToHeadContent, stats: List<BothTeamStatContent>?, context: Context, languageHelper: LanguageHelper) =
    comparingRows(h2h, stats, TeamStatCategory.GENERAL_GAME_SINCE, "games_since", languageHelper)

/** Goals of this match in 15-minute periods: each team's scored and conceded goals. */
fun buildTimeOfGoalsRow(dto: PaperMatchDto, context: Context, languageHelper: LanguageHelper): List<DisplayableItem> {
    // Only events whose type reports a goal are counted; with none, the whole section, subtitle
    // included, is left out.
    val goals = dto.keyEventsContent.eventContents.filter { it.type.isGoalEvent }
    if (goals.isEmpty()) return emptyList()
    val items = ArrayList<DisplayableItem>()
    items += StatisticGenericSubtitleRow(languageHelper.getStrKey("time_of_goals"), false)
    items += StatisticTimeOfGoalsSubTitleRow()
    // Six periods 1-15, 16-30 … 76-90, each built as it*15+1 to (it+1)*15.
    val periods = (0 until 6).map { it * 15 + 1 to (it + 1) * 15 }
    periods.forEachIndexed { i, (from, to) ->
        val inPeriod = goals.filter { minuteOf(it) in from..to || (to == 90 && minuteOf(it) > 90) }
        // Home goals fill the scored column and every other goal in the period fills conceded. For
        // example, goals at 20' home and 28' away give "15-30", "1", "1".
        val home = inPeriod.count { it.team == EventContent.Team.HOME }
        items += StatisticTimeOfGoalRow("${from - 1}-$to", home.toString(), (inPeriod.size - home).toString(), i == periods.lastIndex, i % 2 == 1)
    }
    return items
}

fun buildResultsAgainstTablePosition(filter: RatpFilter, h2h: MatchHeadToHeadContent, stats: List<BothTeamStatContent>?, context: Context, languageHelper: LanguageHelper): List<DisplayableItem> {
    // LOSS maps to the "LOST" token used in stat type names; any other filter uses its own enum
    // name.
    val result = if (filter == RatpFilter.LOSS) "LOST" else filter.name
    // A row qualifies when its category is RESULTS_AGAINST_TABLE_POSITION and its type name
    // contains the token wrapped in underscores. So a filter named X matches only names containing
    // _X_.
    val rows = stats.orEmpty().filter { it.teamStatType?.category == TeamStatCategory.RESULTS_AGAINST_TABLE_POSITION && it.teamStatType.name.contains("_${result}_") }
    if (rows.isEmpty()) return emptyList()
    val items = ArrayList<DisplayableItem>()
    // Team ids fill the crest fields, and the filter's ordinal becomes the spinner position, so
    // the selection follows the enum's declaration order.
    items += StatisticTeamCategoryFilterRow(h2h.homeTeamId, h2h.awayTeamId, h2h.homeTeamName, h2h.awayTeamName, StatType.RESULTS_AGAINST_TABLE_POSITION, filter.ordinal)
    rows.forEachIndexed { i, it -> items += StatisticGenericComparingRow(it, i % 2 == 1, i == rows.lastIndex) }
    return items
}

fun buildTopScorer(filter: TopScorerFilter, h2h: MatchHeadToHeadContent, stats: List<TeamStatContent>?, context: Context, languageHelper: LanguageHelper): List<DisplayableItem> {
    // Each filter maps to one top-scorer stat type; only entries of exactly that type are paired.
    val type = when (filter) {
        TopScorerFilter.OVERALL -> TeamStatType.GOAL_TOP_GOALS_SCORERS
        TopScorerFilter.FIRST -> TeamStatType.GOAL_TOP_FIRST_GOALS_SCORERS
        TopScorerFilter.LAST -> TeamStatType.GOAL_TOP_LAST_GOALS_SCORERS
    }
    val rows = playerRows(stats.orEmpty().filter { it.teamStatType == type })
    if (rows.isEmpty()) return emptyList()
    return listOf<DisplayableItem>(StatisticTeamCategoryFilterRow(h2h.homeTeamId, h2h.awayTeamId, h2h.homeTeamName, h2h.awayTeamName, StatType.TOP_SCORER, filter.ordinal)) + rows
}

/** The players' figures that the feed gives without a statistic type, home and away side by side. */
fun buildPlayerAppearances(h2h: MatchHeadToHeadContent, stats: List<TeamStatContent>?, context: Context, languageHelper: LanguageHelper): List<DisplayableItem> {
    // Entries with no stat type but with a player count as appearance figures; entries without a
    // player are dropped.
    val rows = playerRows(stats.orEmpty().filter { it.teamStatType == null && it.playerContent != null })
    if (rows.isEmpty()) return emptyList()
    return listOf<DisplayableItem>(StatisticBothTeamHeaderRow(h2h.homeTeamId, h2h.awayTeamId, h2h.homeTeamName, h2h.awayTeamName),
        StatisticGenericSubtitleRow(languageHelper.getStrKey("player_appearances"), false)) + rows
}

private fun teamHeader(dto: PaperMatchDto, team: Team, key: String, languageHelper: LanguageHelper): StatisticTeamHeaderRow {
    val content = dto.matchContent
    val home = team == Team.HOME
    // The heading joins the side's name and the translated section key, and the crest field gets
    // that side's team id.
    return StatisticTeamHeaderRow("${if (home) content.homeName else content.awayName} - ${languageHelper.getStrKey(key)}", if (home) content.homeId else content.awayId)
}

private fun resultRow(label: String, value: Int?, played: Int?, index: Int, size: Int): StatisticTeamResultRow {
    // Null counts and a null played value both become 0.
    val count = value ?: 0
    val total = played ?: 0
    // The percentage uses integer division: 7 of 19 played gives 700 / 19 = 36, and 0 played gives
    // 0 instead of dividing. Rows are striped on odd indexes and marked last when index is size -
    // 1.
    return StatisticTeamResultRow(label, "", count, if (total > 0) count * 100 / total else 0, null, null, null, null, false, index % 2 == 1, index == size - 1)
}

/**
 * A header comes first, then one line per count. Labels and counts pair by index, so the values
 * lambda must return exactly three items in win, draw, lost order, or labels[i] goes out of range.
 */
private fun resultRows(dto: PaperMatchDto, team: Team, stats: HeadToHeadTeamStatistics?, key: String, languageHelper: LanguageHelper,
                       values: (HeadToHeadTeamStatistics) -> List<Int?>): List<DisplayableItem> {
    stats ?: return emptyList()
    val labels = listOf("win", "draw", "lost").map { languageHelper.getStrKey(it) }
    val counts = values(stats)
    return listOf<DisplayableItem>(teamHeader(dto, team, key, languageHelper)) +
        counts.mapIndexed { i, v -> resultRow(labels[i], v, stats.played, i, counts.size) }
}

private fun bothTeamScoreRows(dto: PaperMatchDto, team: Team, stats: HeadToHeadTeamStatistics?, languageHelper: LanguageHelper): List<DisplayableItem> {
    stats ?: return emptyList()
    // The no count is played minus bothTeamsScored; for example, 10 played with 6 both-score gives
    // yes 6 (60) and no 4 (40).
    return listOf(teamHeader(dto, team, "both_teams_score", languageHelper),
        resultRow(languageHelper.getStrKey("yes"), stats.bothTeamsScored, stats.played, 0, 2),
        resultRow(languageHelper.getStrKey("no"), (stats.played ?: 0) - (stats.bothTeamsScored ?: 0), stats.played, 1, 2))
}

private fun meetingsRows(h2h: MatchHeadToHeadContent, key: String, home: Int, away: Int, languageHelper: LanguageHelper): List<DisplayableItem> {
    // Meetings are both teams' wins plus draws; zero meetings yields no section rather than a
    // division by zero.
    val meetings = h2h.homeTeamWin + h2h.awayTeamWin + h2h.draw
    if (meetings == 0) return emptyList()
    // Percentages are truncated integers: 5 home wins, 3 away wins and 2 draws give 50% and 30%.
    // buildLoseAverageRow swaps the wins, so the same meetings show 30% home and 50% away.
    val content = BothTeamStatContent(null, TeamStatContent(null, TeamDescription.HOME, "${home * 100 / meetings}%"),
        TeamStatContent(null, TeamDescription.AWAY, "${away * 100 / meetings}%"))
    return listOf(StatisticGenericSubtitleRow(languageHelper.getStrKey(key), true), StatisticGenericComparingRow(content, false, true))
}

private fun comparingRows(h2h: MatchHeadToHeadContent, stats: List<BothTeamStatContent>?, category: TeamStatCategory, key: String, languageHelper: LanguageHelper): List<DisplayableItem> {
    // Null stats act as an empty list, and entries without a stat type never match.
    val rows = stats.orEmpty().filter { it.teamStatType?.category == category }
    if (rows.isEmpty()) return emptyList()
    return listOf<DisplayableItem>(StatisticBothTeamHeaderRow(h2h.homeTeamId, h2h.awayTeamId, h2h.homeTeamName, h2h.awayTeamName),
        StatisticGenericSubtitleRow(languageHelper.getStrKey(key), true)) +
        rows.mapIndexed { i, it -> StatisticGenericComparingRow(it, i % 2 == 1, i == rows.lastIndex) }
}

private fun playerRows(stats: List<TeamStatContent>): List<DisplayableItem> {
    val home = stats.filter { it.teamDescription == TeamDescription.HOME }
    val away = stats.filter { it.teamDescription == TeamDescription.AWAY }
    // Rows run to the longer side and the shorter side is padded with nulls. For example, 3 home
    // and 1 away entries give 3 rows whose last two have empty away fields.
    val size = maxOf(home.size, away.size)
    return (0 until size).map { i ->
        val h = home.getOrNull(i)
        val a = away.getOrNull(i)
        // Player ids fill the crest fields; the final row is marked last and odd rows are striped.
        StatisticTeamPlayerRow(h?.value, a?.value, h?.playerContent?.id, a?.playerContent?.id, h?.playerContent?.name, a?.playerContent?.name, i == size - 1, i % 2 == 1)
    }
}

/**
 * Reads the leading digits of the minute text: "45+2" gives 45 and "90+3" gives 90, while text
 * without leading digits gives 0.
 */
private fun minuteOf(event: EventContent) = event.minutes.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
