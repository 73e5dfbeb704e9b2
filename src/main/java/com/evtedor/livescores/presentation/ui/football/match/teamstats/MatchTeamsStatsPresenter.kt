/*
 * Builds the rows for a match's team statistics screen from a season statistics payload. The rows
 * depend on a top-level category choice and on one sub-filter for each filterable section. Each
 * public updateContentAfter… method stores one new selection and calls getTeamsStats on the last
 * stored payload, so the whole list is rebuilt on every change. getTeamsStats walks the active
 * categories in order and hands each one to a private build… method, which returns its own
 * section: a header row, its stat rows and a trailing EmptyRow. The list reaches the view through
 * setData only while a view is bound, and setMatchData should run before top scorer sections are
 * built because their subtitles read the stored team names.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.stats.BothTeamStatContent
import com.evtedor.livescores.domain.capabilities.football.stats.SeasonTeamStatContent
import com.evtedor.livescores.domain.capabilities.football.stats.TeamDescription
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatCategory
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatContent
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatProvider
import com.evtedor.livescores.domain.capabilities.football.stats.TeamStatType
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.AverageGoalFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.FtoFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.GoalsPerGameFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.RatpFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.StatType
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TeamStatFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.filter.TopScorerFilter
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.MatchTeamsStatsSubtitleRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.MatchTeamsStatsTopGoalscorersRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatCategoryFilterRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatCompareRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatFilterRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatGenericRow
import com.evtedor.livescores.presentation.ui.football.match.teamstats.row.TeamStatGenericTitleRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow

/**
 * Presenter for the team stats screen. All of its state is in the mutable fields below and is kept
 * across rebuilds.
 */
class MatchTeamsStatsPresenter(
        private val teamStatProvider: TeamStatProvider,
        private val languageHelper: LanguageHelper)
    : BaseMvpPresenter<MatchTeamsStatsContract.View>() {

    /**
     * Gives the home and away names for top scorer subtitles, and stays EMPTY_MATCH until
     * setMatchData runs.
     */
    private var matchContent = MatchContent.EMPTY_MATCH
    /**
     * Last payload that getTeamsStats accepted while bound. Every filter change renders again from
     * this value.
     */
    private var seasonTeamStatContent = SeasonTeamStatContent.emptySeasonTeamStatContent
    /**
     * Ordered categories to render. It starts as the full set, and the order of this list is the
     * order of the sections on screen.
     */
    private var teamStatCategories = teamStatProvider.allStats
    /**
     * Selected option for each filterable section. Each one is read when its section is built, and
     * its ordinal goes into that section's filter row. None of them is reset when the top-level
     * category changes.
     */
    private var averageGoalFilter = AverageGoalFilter.SCORED
    private var goalsPerGameFilter = GoalsPerGameFilter.SCORED
    private var ftoFilter = FtoFilter.WIN
    private var ratpFilter = RatpFilter.WON
    private var scorerFilter = TopScorerFilter.OVERALL

    /**
     * Swaps the active category list for the chosen top-level filter. The when has a branch for
     * each TeamStatFilter value, so a new value needs a new branch here, and the sub-filter
     * selections stay as they were.
     */
    fun updateContentAfterCategoryChanged(teamStatFilter: TeamStatFilter) {
        teamStatCategories = when (teamStatFilter) {
            TeamStatFilter.ALL_STATS -> teamStatProvider.allStats
            TeamStatFilter.GENERALS_STATS -> teamStatProvider.generalStats
            TeamStatFilter.GOAL_STATS -> teamStatProvider.goalStats
            TeamStatFilter.RESULTS_STATS -> teamStatProvider.resultsStats
        }
        // Rebuilds from the stored payload, and does nothing when no view is bound.
        getTeamsStats(seasonTeamStatContent)
    }

    /**
     * Same pattern as the other updateContentAfter… methods: store the option, then rebuild the
     * whole list, not only the affected section.
     */
    fun updateContentAfterAverageGoalChanged(categoryFilter: AverageGoalFilter) {
        averageGoalFilter = categoryFilter
        getTeamsStats(seasonTeamStatContent)
    }

    fun updateContentAfterGoalsPerGameChanged(categoryFilter: GoalsPerGameFilter) {
        goalsPerGameFilter = categoryFilter
        getTeamsStats(seasonTeamStatContent)
    }

    fun updateContentAfterResultsAgainstTablePositionChanged(categoryFilter: RatpFilter) {
        ratpFilter = categoryFilter
        getTeamsStats(seasonTeamStatContent)
    }

    fun updateContentAfterFullTimeOutcomeChanged(categoryFilter: FtoFilter) {
        ftoFilter = categoryFilter
        getTeamsStats(seasonTeamStatContent)
    }

    fun updateContentAfterTopScorerChanged(categoryFilter: TopScorerFilter) {
        scorerFilter = categoryFilter
        getTeamsStats(seasonTeamStatContent)
    }

    /**
     * Entry point for fresh data and the shared rebuild path. The output starts with a
     * TeamStatFilterRow and an EmptyRow, then has one section per active category in list order. A
     * category with no branch below adds nothing, and a builder with nothing to show returns an
     * empty list, so a section can be missing entirely.
     */
    fun getTeamsStats(seasonTeamStatContent: SeasonTeamStatContent) {
        // The payload is stored only inside this check. A call made while unbound drops its
        // argument, and later rebuilds keep using the previous payload.
        if (isBoundToView) {
            // Stored before building so that later filter changes can rebuild without a new
            // payload.
            this.seasonTeamStatContent = seasonTeamStatContent
            val displayableItems = ArrayList<DisplayableItem>()
            displayableItems.add(TeamStatFilterRow())
            displayableItems.add(EmptyRow())
            for (category in teamStatCategories) {
                when {
                    // Categories are compared by identity. Each builder filters the shared
                    // bothTeamsStatsContents list again by its own types, so one payload feeds
                    // several sections.
                    category === TeamStatCategory.GENERAL_GAME_SINCE -> displayableItems.addAll(buildGeneralStatGameSince(seasonTeamStatContent.bothTeamsStatsContents))
                    category === TeamStatCategory.GENERAL_MATCH_AVERAGE -> displayableItems.addAll(buildGeneralStatMatchAverage(seasonTeamStatContent.bothTeamsStatsContents))
                    category === TeamStatCategory.GOAL_AVERAGE_GOALS -> displayableItems.addAll(buildGoalAverageGoals(seasonTeamStatContent.bothTeamsStatsContents))
                    category === TeamStatCategory.GOAL_PER_GAME -> displayableItems.addAll(buildGoalsPerGame(seasonTeamStatContent.bothTeamsStatsContents))
                    // Top scorers are the only section fed from singleTeamsStatsContents, whose
                    // entries carry a home or away side.
                    category === TeamStatCategory.GOAL_TOP_SCORERS -> displayableItems.addAll(buildTopScorer(seasonTeamStatContent.singleTeamsStatsContents))
                    category === TeamStatCategory.RESULTS_AGAINST_TABLE_POSITION -> displayableItems.addAll(buildResultsAgainstTablePosition(seasonTeamStatContent.bothTeamsStatsContents))
                    category === TeamStatCategory.RESULTS_FULL_TIME_OUTCOME -> displayableItems.addAll(buildResultsFulltimeOutcome(seasonTeamStatContent.bothTeamsStatsContents))
                }
            }
            // setData checks the binding again before touching the view.
            setData(displayableItems)
        }
    }

    /**
     * Collects every stat whose type belongs to GENERAL_MATCH_AVERAGE, keeping input order. A null
     * list, or a list with no match, returns an empty list with no title or spacer. Otherwise the
     * title goes in at index 0 and a spacer is appended. For example, three matching stats give a
     * title, three rows and an EmptyRow, five items in all.
     */
    private fun buildGeneralStatMatchAverage(teams: List<BothTeamStatContent>?): List<DisplayableItem> {
        val displayableItems = ArrayList<DisplayableItem>()
        if (teams != null) {
            for (matchAverageGeneralStats in teams) {
                if (matchAverageGeneralStats.teamStatType?.category === TeamStatCategory.GENERAL_MATCH_AVERAGE) {
                    displayableItems.add(TeamStatGenericRow(matchAverageGeneralStats))
                }
            }
        }
        if (displayableItems.size > 0) {
            displayableItems.add(0, TeamStatGenericTitleRow(languageHelper.getStrKey("match_averages"), languageHelper.getStrKey("per_game")))
            displayableItems.add(EmptyRow())
        }
        return displayableItems
    }

    /**
     * Works like the match average builder but for GENERAL_GAME_SINCE, and the title's second text
     * is empty instead of a per-game label.
     */
    private fun buildGeneralStatGameSince(teams: List<BothTeamStatContent>?): List<DisplayableItem> {
        val displayableItems = ArrayList<DisplayableItem>()
        if (teams != null) {
            for (gameSinceGeneralStats in teams) {
                if (gameSinceGeneralStats.teamStatType?.category === TeamStatCategory.GENERAL_GAME_SINCE) {
                    displayableItems.add(TeamStatGenericRow(gameSinceGeneralStats))
                }
            }
        }
        if (displayableItems.size > 0) {
            displayableItems.add(0, TeamStatGenericTitleRow(languageHelper.getStrKey("game_since"), ""))
            displayableItems.add(EmptyRow())
        }
        return displayableItems
    }

    /**
     * Builds the average goals section, adding compare rows only for the type that
     * averageGoalFilter selects. containSpecificFilter turns true when any stat reports
     * isGoalAverageStats, even if the selected option matches nothing. In that case the filter row
     * still shows with zero rows: a payload holding only conceded averages, with SCORED selected,
     * gives a filter row plus an EmptyRow.
     */
    private fun buildGoalAverageGoals(teams: List<BothTeamStatContent>?): List<DisplayableItem> {
        val displayableItems = ArrayList<DisplayableItem>()
        var containSpecificFilter = false
        if (teams != null) {
            for (goalAverageGoalsStat in teams) {
                // The null check comes first, so the !! never sees null.
                if (goalAverageGoalsStat.teamStatType != null && goalAverageGoalsStat.teamStatType!!.isGoalAverageStats) {
                    containSpecificFilter = true
                }
                // Each branch is an identity check on the selected option, so at most one branch
                // can add a row for a given stat.
                if (averageGoalFilter === AverageGoalFilter.SCORED) {
                    if (goalAverageGoalsStat.teamStatType === TeamStatType.GOAL_AVERAGE_GOALS_SCORED) {
                        displayableItems.add(TeamStatCompareRow(goalAverageGoalsStat))
                        containSpecificFilter = true
                    }
                } else if (averageGoalFilter === AverageGoalFilter.CONCEDED) {
                    if (goalAverageGoalsStat.teamStatType === TeamStatType.GOAL_AVERAGE_GOALS_CONCEDED) {
                        displayableItems.add(TeamStatCompareRow(goalAverageGoalsStat))
                        containSpecificFilter = true
                    }
                }
            }
        }
        if (displayableItems.size > 0 || containSpecificFilter) {
            // The header carries the selected option's ordinal and the section kind, so reordering
            // the filter enum changes the number passed here.
            displayableItems.add(0, TeamStatCategoryFilterRow(averageGoalFilter.ordinal, StatType.AVERAGE_GOALS))
            displayableItems.add(EmptyRow())
        }
        return displayableItems
    }

    /**
     * Goals per game section. SCORED and CONCEDED each match five count types (0 to 4 plus), and
     * TOTAL matches seven (0 to 6 plus). Rows keep input order, and the header follows the average
     * goals rule, keyed on isGoalPerGameStats.
     */
    private fun buildGoalsPerGame(teams: List<BothTeamStatContent>?): List<DisplayableItem> {
        val displayableItems = ArrayList<DisplayableItem>()
        var containSpecificFilter = false
        if (teams != null) {
            for (goalsPerGameStat in teams) {
                // Marks the section as present for any goals-per-game stat, whatever option is
                // selected.
                if (goalsPerGameStat.teamStatType != null && goalsPerGameStat.teamStatType!!.isGoalPerGameStats) {
                    containSpecificFilter = true
                }
                if (goalsPerGameFilter === GoalsPerGameFilter.SCORED) {
                    if (goalsPerGameStat.teamStatType === TeamStatType.GOAL_SCORED_PER_GAME_COUNT_0
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_SCORED_PER_GAME_COUNT_1
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_SCORED_PER_GAME_COUNT_2
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_SCORED_PER_GAME_COUNT_3
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_SCORED_PER_GAME_COUNT_4_PLUS) {
                        displayableItems.add(TeamStatGenericRow(goalsPerGameStat))
                    }
                } else if (goalsPerGameFilter === GoalsPerGameFilter.CONCEDED) {
                    if (goalsPerGameStat.teamStatType === TeamStatType.GOAL_CONCEDED_PER_GAME_COUNT_0
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_CONCEDED_PER_GAME_COUNT_1
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_CONCEDED_PER_GAME_COUNT_2
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_CONCEDED_PER_GAME_COUNT_3
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_CONCEDED_PER_GAME_COUNT_4_PLUS) {
                        displayableItems.add(TeamStatGenericRow(goalsPerGameStat))
                    }
                } else if (goalsPerGameFilter === GoalsPerGameFilter.TOTAL) {
                    if (goalsPerGameStat.teamStatType === TeamStatType.GOAL_IN_GAME_COUNT_0
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_IN_GAME_COUNT_1
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_IN_GAME_COUNT_2
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_IN_GAME_COUNT_3
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_IN_GAME_COUNT_4
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_IN_GAME_COUNT_5
                            || goalsPerGameStat.teamStatType === TeamStatType.GOAL_IN_GAME_COUNT_6_PLUS) {
                        displayableItems.add(TeamStatGenericRow(goalsPerGameStat))
                    }
                }
            }
        }
        if (displayableItems.size > 0 || containSpecificFilter) {
            displayableItems.add(0, TeamStatCategoryFilterRow(goalsPerGameFilter.ordinal, StatType.GOALS_PER_GAME))
            displayableItems.add(EmptyRow())
        }
        return displayableItems
    }

    /**
     * Results against table position section. WON, DRAW and LOSS each match their own twelve band
     * types, and rows keep input order. The filter row appears whenever any stat reports
     * isRatpStats.
     */
    private fun buildResultsAgainstTablePosition(teams: List<BothTeamStatContent>?): List<DisplayableItem> {
        val displayableItems = ArrayList<DisplayableItem>()
        var containSpecificFilter = false
        if (teams != null) {
            for (resultsAgainstTablePositionStat in teams) {
                if (resultsAgainstTablePositionStat.teamStatType != null && resultsAgainstTablePositionStat.teamStatType!!.isRatpStats) {
                    containSpecificFilter = true
                }
                if (ratpFilter === RatpFilter.WON) {
                    if (resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_WON_1_4
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_WON_5_9
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_WON_10_14
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_WON_15_18
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_WON_1_5
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_WON_6_10
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_WON_11_15
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_WON_16_20
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_WON_1_6
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_WON_7_12
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_WON_13_18
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_WON_19_24) {
                        displayableItems.add(TeamStatGenericRow(resultsAgainstTablePositionStat))
                    }
                } else if (ratpFilter === RatpFilter.DRAW) {
                    if (resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_DRAW_1_4
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_DRAW_5_9
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_DRAW_10_14
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_DRAW_15_18
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_DRAW_1_5
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_DRAW_6_10
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_DRAW_11_15
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_DRAW_16_20
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_DRAW_1_6
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_DRAW_7_12
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_DRAW_13_18
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_DRAW_19_24) {
                        displayableItems.add(TeamStatGenericRow(resultsAgainstTablePositionStat))
                    }
                } else if (ratpFilter === RatpFilter.LOSS) {
                    if (resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_LOST_1_4
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_LOST_5_9
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_LOST_10_14
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_LOST_15_18
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_LOST_1_5
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_LOST_6_10
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_LOST_11_15
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_LOST_16_20
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_LOST_1_6
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_LOST_7_12
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_LOST_13_18
                            || resultsAgainstTablePositionStat.teamStatType === TeamStatType.RESULTS_AGAINST_TABLE_POSITION_LOST_19_24) {
                        // Only LOSS rows pass true as the second TeamStatGenericRow argument,
                        // while WON and DRAW rows use the default.
                        displayableItems.add(TeamStatGenericRow(resultsAgainstTablePositionStat, true))
                    }
                }
            }
        }
        // The header and spacer follow the same rule as the other filtered sections.
        if (displayableItems.size > 0 || containSpecificFilter) {
            displayableItems.add(0, TeamStatCategoryFilterRow(ratpFilter.ordinal, StatType.RESULTS_AGAINST_TABLE_POSITION))
            displayableItems.add(EmptyRow())
        }
        return displayableItems
    }

    /**
     * Full time outcome section. WIN, DRAW and LOSS each select three types: the win, draw and
     * lost results for the matching half-time state. The header appears when any stat reports
     * isFullTimeOutcomeStats.
     */
    private fun buildResultsFulltimeOutcome(teams: List<BothTeamStatContent>?): List<DisplayableItem> {
        val displayableItems = ArrayList<DisplayableItem>()
        var containSpecificFilter = false
        if (teams != null) {
            for (resultsFulltimeOutcomeStat in teams) {
                if (resultsFulltimeOutcomeStat.teamStatType != null && resultsFulltimeOutcomeStat.teamStatType!!.isFullTimeOutcomeStats) {
                    containSpecificFilter = true
                }
                if (ftoFilter === FtoFilter.WIN) {
                    if (resultsFulltimeOutcomeStat.teamStatType === TeamStatType.RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_WIN
                            || resultsFulltimeOutcomeStat.teamStatType === TeamStatType.RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_DRAW
                            || resultsFulltimeOutcomeStat.teamStatType === TeamStatType.RESULTS_FULL_TIME_OUTCOME_WINNING_AT_HALFTIME_LOST) {
                        displayableItems.add(TeamStatGenericRow(resultsFulltimeOutcomeStat))
                    }
                } else if (ftoFilter === FtoFilter.DRAW) {
                    if (resultsFulltimeOutcomeStat.teamStatType === TeamStatType.RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_WIN
                            || resultsFulltimeOutcomeStat.teamStatType === TeamStatType.RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_DRAW
                            || resultsFulltimeOutcomeStat.teamStatType === TeamStatType.RESULTS_FULL_TIME_OUTCOME_DRAWING_AT_HALFTIME_LOST) {
                        displayableItems.add(TeamStatGenericRow(resultsFulltimeOutcomeStat))
                    }
                } else if (ftoFilter === FtoFilter.LOSS) {
                    if (resultsFulltimeOutcomeStat.teamStatType === TeamStatType.RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_WIN
                            || resultsFulltimeOutcomeStat.teamStatType === TeamStatType.RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_DRAW
                            || resultsFulltimeOutcomeStat.teamStatType === TeamStatType.RESULTS_FULL_TIME_OUTCOME_LOSING_AT_HALFTIME_LOST) {
                        displayableItems.add(TeamStatGenericRow(resultsFulltimeOutcomeStat))
                    }
                }
            }
        }
        if (displayableItems.size > 0 || containSpecificFilter) {
            displayableItems.add(0, TeamStatCategoryFilterRow(ftoFilter.ordinal, StatType.FULL_TIME_OUTCOME))
            displayableItems.add(EmptyRow())
        }
        return displayableItems
    }

    /**
     * Top scorers section. A stat is kept when its type matches the selected option (OVERALL,
     * FIRST or LAST), and each kept stat becomes a ranked row. Each side has its own rank counter
     * and gets a subtitle with the team name before its first row. Rows keep input order, so
     * grouping under subtitles depends on the list being ordered by side. HOME, HOME, AWAY gives
     * the home subtitle, #1, #2, the away subtitle, #1. HOME, AWAY, HOME instead places home #2
     * after the away rows.
     */
    private fun buildTopScorer(statContents: List<TeamStatContent>?): List<DisplayableItem> {
        val displayableItems = ArrayList<DisplayableItem>()
        // Rank of the Home and Away goal scorers, counted separately
        var homeRanking = 1
        var awayRanking = 1
        // Add the Home or Away subtitle row only once
        var homeRowSet = false
        var awayRowSet = false
        // Set when any stat reports isTopScorerStats, so the filter row shows even if the selected
        // option yields no scorer.
        var containSpecificFilter = false
        if (statContents != null) {
            for (topGoalscorers in statContents) {
                if (topGoalscorers.teamStatType != null && topGoalscorers.teamStatType!!.isTopScorerStats) {
                    containSpecificFilter = true
                }
                // && binds tighter than ||, so each line is one complete pair of option and type.
                if (scorerFilter === TopScorerFilter.OVERALL && topGoalscorers.teamStatType === TeamStatType.GOAL_TOP_GOALS_SCORERS
                        || scorerFilter === TopScorerFilter.FIRST && topGoalscorers.teamStatType === TeamStatType.GOAL_TOP_FIRST_GOALS_SCORERS
                        || scorerFilter === TopScorerFilter.LAST && topGoalscorers.teamStatType === TeamStatType.GOAL_TOP_LAST_GOALS_SCORERS) {
                    // A stat whose teamDescription is neither HOME nor AWAY passes the type check
                    // but adds no row.
                    if (topGoalscorers.teamDescription === TeamDescription.HOME) {
                        if (!homeRowSet) {
                            displayableItems.add(MatchTeamsStatsSubtitleRow(matchContent.homeName))
                            homeRowSet = true
                        }
                        // Post-increment: the row gets the current rank, then the counter moves up
                        // for the next home scorer.
                        displayableItems.add(MatchTeamsStatsTopGoalscorersRow(IS_CARD, homeRanking++, topGoalscorers))
                    }
                    if (topGoalscorers.teamDescription === TeamDescription.AWAY) {
                        if (!awayRowSet) {
                            displayableItems.add(MatchTeamsStatsSubtitleRow(matchContent.awayName))
                            awayRowSet = true
                        }
                        displayableItems.add(MatchTeamsStatsTopGoalscorersRow(IS_CARD, awayRanking++, topGoalscorers))
                    }
                }
            }
        }
        // Subtitle rows count toward the size, but they are only added together with a scorer row,
        // so this still means at least one scorer was kept.
        if (displayableItems.size > 0 || containSpecificFilter) {
            displayableItems.add(0, TeamStatCategoryFilterRow(scorerFilter.ordinal, StatType.TOP_SCORER))
            displayableItems.add(EmptyRow())
        }
        return displayableItems
    }

    /**
     * Pushes the list, then switches the view to its content state. Nothing reaches the view once
     * it is unbound.
     */
    private fun setData(displayableItems: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(displayableItems)
            view.showContent()
        }
    }

    /**
     * Only stores the match and rebuilds nothing, so new names show on the next getTeamsStats call
     * or filter change.
     */
    fun setMatchData(matchContent: MatchContent) {
        this.matchContent = matchContent
    }

    companion object {
        /**
         * Passed as the first argument of every top scorer row built here.
         */
        private val IS_CARD = false
    }
}
