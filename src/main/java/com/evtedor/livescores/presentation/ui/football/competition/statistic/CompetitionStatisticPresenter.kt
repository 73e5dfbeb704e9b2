/*
 * Builds the row list for a competition's statistics screen from a PaperCompetitionDto, showing
 * either team or player rankings depending on enumFilter. getStats does the build on an IO thread
 * under a lock on displayableItems, then hands a copy to the bound view on the main thread. Each
 * stat category becomes a margin row, a title row, up to three entry rows and, for longer
 * rankings, a show-more row. An info row follows the first category, ad items follow the second,
 * and a no-data row is appended when nothing but ads remains. Each build also refills the matching
 * filter list with the position of every category title.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic

import android.annotation.SuppressLint
import com.evtedor.android.adapter.info.NoDataInfoCardRowFactory
import com.evtedor.livescores.data.entities.football.competition.Players
import com.evtedor.livescores.data.entities.football.competition.Teams
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticInfoStatisticRow
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticNoDataRow
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticPlayerRow
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticShowMoreStatisticRow
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticTeamRow
import com.evtedor.livescores.presentation.ui.football.competition.statistic.row.CompetitionStatisticTitleRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyMarginRow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The presenter keeps the built rows and the title positions as public mutable state, so the view
 * or other callers can read them between builds.
 */
class CompetitionStatisticPresenter(
    private val noDataInfoCardRowFactory: NoDataInfoCardRowFactory,
    private val languageHelper: LanguageHelper
) : BaseMvpPresenter<CompetitionStatisticContract.View>() {

    /**
     * Read inside the background map step, so a build uses whatever value is current when that
     * step runs, not the value at the time getStats was called.
     */
    var enumFilter: EnumFilter = EnumFilter.TEAM
    /**
     * Shared buffer that every build clears and refills under its own monitor; the view receives a
     * copy, never this instance.
     */
    val displayableItems: ArrayList<DisplayableItem> = ArrayList()

    /**
     * Each entry pairs a localized category title with the index of that category's title row in
     * the list last built for its filter, which lets the UI jump to a category; each build clears
     * and repopulates only the list for its own filter.
     */
    val listOfTeamFilter: MutableList<CompetitionStatisticFilter> = mutableListOf()
    val listOfPlayerFilter: MutableList<CompetitionStatisticFilter> = mutableListOf()


    // region Public API
    fun updateFilterStats(
        competitionDto: PaperCompetitionDto,
        adsMPUItems: List<DisplayableItem>,
        enumFilter: EnumFilter
    ) {
        // The filter is stored before the rebuild, so the build that getStats schedules uses the
        // new mode.
        this.enumFilter = enumFilter
        getStats(competitionDto, adsMPUItems)
    }


    /**
     * Result and disposable are discarded; the stream emits one value, maps it off the main thread
     * and delivers it through setData.
     */
    @SuppressLint("CheckResult")
    fun getStats(paperCompetitionDto: PaperCompetitionDto, adsMPUItems: List<DisplayableItem>) {
        // When no view is attached nothing is built, and displayableItems and the filter lists
        // keep their previous contents.
        if (isBoundToView) {

            // just() wraps the dto in a single emission, so the map block runs once per call on an
            // IO thread.
            Observable.just(paperCompetitionDto)
                .subscribeOn(Schedulers.io())
                .map { paperCompetitionDto ->
                    synchronized(displayableItems) {
                    displayableItems.clear()
                    // Only one of the two builders runs per call, so only one of listOfTeamFilter
                    // or listOfPlayerFilter is refreshed; the other keeps the positions from its
                    // last build.
                    when (enumFilter) {
                        EnumFilter.PLAYER -> {
                            displayableItems.addAll(buildPlayerStats(paperCompetitionDto, adsMPUItems))
                        }
                        EnumFilter.TEAM -> {
                            displayableItems.addAll(buildTeamStats(paperCompetitionDto, adsMPUItems))
                        }
                    }
                    // A copy of the shared instance is emitted on every build.
                    ArrayList<DisplayableItem>(displayableItems)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    setData(list)
                }

        }
    }

    /**
     * Selects which of the two builders getStats uses.
     */
    enum class EnumFilter{
        TEAM, PLAYER
    }

    /**
     * Maps a player stat key to a localization key and resolves it through languageHelper; several
     * keys share the same text, and the team keys use a separate table.
     */
    fun getPlayersTitle(key: String): String {
        return when (key) {
            "ps_g" -> languageHelper.getStrKey("most_scorer_players")
            "ps_a" -> languageHelper.getStrKey("most_assists_players")
            "ps_cs" -> languageHelper.getStrKey("clean_sheets")
            "ps_psp" -> languageHelper.getStrKey("penalties_saved")
            "ps_svpm" -> languageHelper.getStrKey("saves_made_per_game")
            "ps_mr" -> languageHelper.getStrKey("average_mackolik_rating")
            "ps_yc" -> languageHelper.getStrKey("yellow_cards")
            "ps_f" -> languageHelper.getStrKey("fouls_conceded")
            "ps_rc" -> languageHelper.getStrKey("red_cards")
            "ps_fc" -> languageHelper.getStrKey("fouls_won")
            "ps_hw" -> languageHelper.getStrKey("hit_woodwork")
            "ps_tiobpm" -> languageHelper.getStrKey("touches_in_opposition_box")
            "ps_eltg" -> languageHelper.getStrKey("errors_leading_to_goals")
            "ps_twp" -> languageHelper.getStrKey("tackles_won_percentage")
            "ps_pgp" -> languageHelper.getStrKey("penalty_goals")
            "ps_xg" -> languageHelper.getStrKey("total_xg")
            "ps_xgwp" -> languageHelper.getStrKey("total_xg_exc_penalties")
            "ps_sppm" -> languageHelper.getStrKey("successful_passes_per_match")
            "ps_spm" -> languageHelper.getStrKey("shots_per_match")
            "ps_sotpm" -> languageHelper.getStrKey("shots_on_target_per_match")
            "ps_bcc" -> languageHelper.getStrKey("big_chances_created")
            "ps_apm" -> languageHelper.getStrKey("key_passes_per_match")
            "ps_stop" -> languageHelper.getStrKey("successful_dribbles_percent")
            "ps_stopm" -> languageHelper.getStrKey("successful_dribbles")
            "ps_brpm" -> languageHelper.getStrKey("ball_recoveries_per_match")
            "ps_sga" -> languageHelper.getStrKey("second_goal_assists")
            "ps_slppm" -> languageHelper.getStrKey("successful_long_passes")
            "ps_twpm" -> languageHelper.getStrKey("tackles_won")
            "ps_dwpm" -> languageHelper.getStrKey("duels_won_per_match")
            "ps_adwpm" -> languageHelper.getStrKey("aerial_duels_won_per_game")
            "ps_hg" -> languageHelper.getStrKey("headed_goals")
            "ps_plpm" -> languageHelper.getStrKey("lost_ball_per_match")
            "ps_opm" -> languageHelper.getStrKey("offsides_per_match")
            "ps_gfob" -> languageHelper.getStrKey("goals_from_outside_box")
            "ps_gfib" -> languageHelper.getStrKey("goals_from_inside_box")
            "ps_opg" -> languageHelper.getStrKey("goals_from_open_play")
            "ps_fbg" -> languageHelper.getStrKey("goals_from_fast_breaks")
            "ps_fkg" -> languageHelper.getStrKey("set_pieces_goals")
            "ps_pw" -> languageHelper.getStrKey("foul_won_penalty")
            "ps_adwp" -> languageHelper.getStrKey("total_aerial_duels_won")
            "ps_gcp" -> languageHelper.getStrKey("goal_conversion_rate")
            "ps_gsf" -> languageHelper.getStrKey("goal_scoring_frequency")
            "ps_bccp" -> languageHelper.getStrKey("big_chance_conversion_rate")
            "ps_ipm" -> languageHelper.getStrKey("interceptions_per_match")
            "ps_dwp" -> languageHelper.getStrKey("duels_won_percent")
            "ps_cpm" -> languageHelper.getStrKey("clearances_per_match")
            "ps_gaa" -> languageHelper.getStrKey("goals_plus_assists")
            "ps_spiohpm" -> languageHelper.getStrKey("successful_passes_in_opposition_half")
            else -> {
                // Unknown keys fall through unchanged, so a new category still gets a row, titled
                // with its raw key.
                key
            }
        }
    }

    /**
     * Team counterpart of getPlayersTitle with the same fall-through for unmapped keys.
     */
    fun getTeamsTitle(key: String): String {
        return when (key) {
            "ts_g" -> languageHelper.getStrKey("most_scored_teams")
            "ts_ptspm" -> languageHelper.getStrKey("points_per_game")
            "ts_cs" -> languageHelper.getStrKey("clean_sheets")
            "ts_mr" -> languageHelper.getStrKey("average_mackolik_rating")
            "ts_gc" -> languageHelper.getStrKey("most_conceded_teams")
            "ts_yc" -> languageHelper.getStrKey("yellow_cards")
            "ts_f" -> languageHelper.getStrKey("fouls_conceded")
            "ts_rc" -> languageHelper.getStrKey("red_cards")
            "ts_fc" -> languageHelper.getStrKey("fouls_won")
            "ts_hw" -> languageHelper.getStrKey("hit_woodwork")
            "ts_tiobpm" -> languageHelper.getStrKey("touches_in_opposition_box")
            "ts_eltg" -> languageHelper.getStrKey("errors_leading_to_goals")
            "ts_twp" -> languageHelper.getStrKey("tackles_won_percentage")
            "ts_pw" -> languageHelper.getStrKey("foul_won_penalty")
            "ts_pgp" -> languageHelper.getStrKey("penalty_goals")
            "ts_xg" -> languageHelper.getStrKey("total_xg")
            "ts_xgwp" -> languageHelper.getStrKey("total_xg_exc_penalties")
            "ts_spm" -> languageHelper.getStrKey("shots_per_match")
            "ts_sotpm" -> languageHelper.getStrKey("shots_on_target_per_match")
            "ts_apm" -> languageHelper.getStrKey("key_passes_per_match")
            "ts_bcc" -> languageHelper.getStrKey("big_chances_created")
            "ts_ipm" -> languageHelper.getStrKey("interceptions_per_match")
            "ts_stopm" -> languageHelper.getStrKey("successful_dribbles")
            "ts_stop" -> languageHelper.getStrKey("successful_dribbles_percent")
            "ts_cpm" -> languageHelper.getStrKey("clearances_per_match")
            "ts_brpm" -> languageHelper.getStrKey("ball_recoveries_per_match")
            "ts_slppm" -> languageHelper.getStrKey("successful_long_passes")
            "ts_sppm" -> languageHelper.getStrKey("successful_passes_per_match")
            "ts_twpm" -> languageHelper.getStrKey("tackles_won")
            "ts_dwpm" -> languageHelper.getStrKey("duels_won_per_match")
            "ts_adwpm" -> languageHelper.getStrKey("aerial_duels_won_per_game")
            "ts_hg" -> languageHelper.getStrKey("headed_goals")
            "ts_plpm" -> languageHelper.getStrKey("lost_ball_per_match")
            "ts_opm" -> languageHelper.getStrKey("offsides_per_match")
            "ts_gfob" -> languageHelper.getStrKey("goals_from_outside_box")
            "ts_gfib" -> languageHelper.getStrKey("goals_from_inside_box")
            "ts_opg" -> languageHelper.getStrKey("goals_from_open_play")
            "ts_fbg" -> languageHelper.getStrKey("goals_from_fast_breaks")
            "ts_fkg" -> languageHelper.getStrKey("set_pieces_goals")
            "ts_bccp" -> languageHelper.getStrKey("big_chance_conversion_rate")
            "ts_adwp" -> languageHelper.getStrKey("total_aerial_duels_won")
            "ts_gcp" -> languageHelper.getStrKey("goal_conversion_rate")
            "ts_dwp" -> languageHelper.getStrKey("duels_won_percent")
            "ts_scp" -> languageHelper.getStrKey("successful_crosses_percent")
            "ts_scpm" -> languageHelper.getStrKey("successful_crosses")
            "ts_xga" -> languageHelper.getStrKey("total_xg_against")
            "ts_pppm" -> languageHelper.getStrKey("possession_percent")
            "ts_ppm" -> languageHelper.getStrKey("total_passes")
            "ts_crpm" -> languageHelper.getStrKey("corners_per_game")
            "ts_spiohpm" -> languageHelper.getStrKey("successful_passes_in_opposition_half")
            else -> {
                // Same fallback as the player table: an unlisted key becomes its own title.
                key
            }
        }


    }

    // endregion
    //region Team stats functions
    private fun buildTeamStats(
        paperCompetitionDto:  PaperCompetitionDto,
        adsMPUItems:  List<DisplayableItem>
    ): ArrayList<DisplayableItem> {
        // Built fresh on every call; getStats copies it into displayableItems, so indexes in this
        // list match indexes in the emitted list.
        val list = ArrayList<DisplayableItem>()

        // Cleared before the loop so positions from an earlier build never mix with the new ones.
        listOfTeamFilter.clear()

        // A null or empty teamStats adds nothing here, which leaves the list empty for the check
        // further down.
        paperCompetitionDto.teamStats?.let { teamStats ->
            if (teamStats.isNotEmpty()) {
                teamStats.forEachIndexed { index, teamStat ->

                    list.add(EmptyMarginRow())

                    // The same localized title goes both into the filter entry and into the title
                    // row, so the two always match.
                    val title: String = getTeamsTitle(teamStat.key)

                    // list.size is read after the margin row is added, so it points at the title
                    // row. For example, if the first category has five teams its rows take indexes
                    // 0 to 6 (margin, title, three teams, show-more, info), and the second
                    // category's filter then records 8.
                    listOfTeamFilter.add(
                        CompetitionStatisticFilter(
                            title,
                            list.size
                        )
                    )

                    // The boolean argument is true only for the "ts_mr" category, whatever its
                    // position in the list.
                    list.addAll(
                        setTopTeamsStats(
                            title,
                            teamStat.teams,
                            (teamStat.key == "ts_mr")
                        )
                    )

                    // Only the top three teams are shown, so the show-more row appears exactly
                    // when some entries were cut; true marks it as a team category.
                    if (teamStat.teams.size > 3) {
                        list.add(
                            CompetitionStatisticShowMoreStatisticRow(
                                teamStat.key,
                                true
                            )
                        )
                    }

                    // The general info row is added once, after the first category's rows.
                    if (index == 0) {
                        list.add(
                            CompetitionStatisticInfoStatisticRow(
                                languageHelper.getStrKey("stats_page_general_info")
                            )
                        )
                    }

                    // Ad items go after the second category, so competitions with fewer than two
                    // categories show no ads.
                    if (index == 1) {
                        list.addAll(adsMPUItems)
                    }
                }
            }
        }

        // Adds either nothing or a single no-data row, decided from everything built so far.
        list.addAll(handleIfEmptyData(list, adsMPUItems))

        return list
    }

    /**
     * Produces one title row followed by at most three team rows; the flags passed to each row
     * depend only on its index and the total team count.
     */
    private fun setTopTeamsStats(
        topTeamsFilter1Title: String,
        teams: List<Teams>,
        isLast: Boolean
    ): ArrayList<DisplayableItem> {

        val list = ArrayList<DisplayableItem>()

        list.add(CompetitionStatisticTitleRow(topTeamsFilter1Title))

        // take(3) limits the rows; an empty teams list yields just the title row.
        teams.take(3).forEachIndexed { index, team ->

            val isBottomRound = index % 2 == 0

            // True only for the last shown row, and only when there are three teams or fewer: with
            // 2 teams index 1 is flagged, with 5 teams no row is.
            val isSingle = index == teams.take(3).size - 1 && teams.size <= 3


            list.add(
                CompetitionStatisticTeamRow(
                    team,
                    isSingle,
                    isBottomRound,
                    isLast,
                    index = index
                )
            )
        }

        return list
    }
    //endregion

    //region Player stats functions

    private fun buildPlayerStats(
        paperCompetitionDto:  PaperCompetitionDto,
        adsMPUItems:  List<DisplayableItem>
    ): ArrayList<DisplayableItem> {

        // Same layout as buildTeamStats, with player rows and filter positions recorded in
        // listOfPlayerFilter.
        val list = ArrayList<DisplayableItem>()

        listOfPlayerFilter.clear()

        // Null or empty playerStats leaves the list empty, so the no-data check adds its row.
        paperCompetitionDto.playerStats?.let { playerStats ->

            if (playerStats.isNotEmpty()) {

                playerStats.forEachIndexed { index, competitionPlayerStats ->

                    list.add(EmptyMarginRow())

                    val title: String = getPlayersTitle(competitionPlayerStats.key)

                    // As with teams, the position is taken after the margin row, so it is the
                    // index of the title row.
                    listOfPlayerFilter.add(CompetitionStatisticFilter(title, list.size))

                    list.addAll(
                        setTopPlayerStats(
                            title,
                            competitionPlayerStats.players,
                            (competitionPlayerStats.key == "ps_mr")
                        )
                    )

                    // false marks the show-more row as belonging to a player category.
                    if (competitionPlayerStats.players.size > 3) {
                        list.add(
                            CompetitionStatisticShowMoreStatisticRow(
                                competitionPlayerStats.key,
                                false
                            )
                        )
                    }

                    // The player info text joins the general and player-specific strings with a
                    // blank line between them.
                    if (index == 0) {
                        list.add(
                            CompetitionStatisticInfoStatisticRow(
                                "${languageHelper.getStrKey("stats_page_general_info")}\n\n${languageHelper.getStrKey("stats_page_player_info")}"
                            )
                        )
                    }

                    // Ads appear only once, after the second category.
                    if (index == 1)
                        list.addAll(adsMPUItems)
                }
            }
        }

        list.addAll(handleIfEmptyData(list, adsMPUItems))

        return list
    }

    /**
     * Same top-three logic as setTopTeamsStats, producing player rows; isBottomRound is true for
     * indexes 0 and 2.
     */
    private fun setTopPlayerStats(
        topTeamsFilter1Title: String,
        players: List<Players>,
        isLast: Boolean
    ): ArrayList<DisplayableItem> {


        val list = ArrayList<DisplayableItem>()

        list.add(CompetitionStatisticTitleRow(topTeamsFilter1Title))

        players.take(3).forEachIndexed { index, player ->
            val isBottomRound = index % 2 == 0

            // With 3 players index 2 gets isSingle; with 4 or more no row does.
            val isSingle = index == players.take(3).size - 1 && players.size <= 3

            list.add(
                CompetitionStatisticPlayerRow(
                    player,
                    isSingle,
                    isBottomRound,
                    isLast,
                    index = index
                )
            )
        }
        return list
    }
    //endregion

    private fun handleIfEmptyData(
        currentList: List<DisplayableItem>,
        adsMPUItems: List<DisplayableItem>?
    ): ArrayList<DisplayableItem> {
        // Returns an empty list or a list with one no-data row, so callers can addAll it
        // unconditionally.
        return ArrayList<DisplayableItem>().also {

            // The text comes from the localized "error_message_no_competition_data" key.
            if (isDataEmptyOrHasOnlyAds(currentList, adsMPUItems))
                it.add(
                    CompetitionStatisticNoDataRow(
                        languageHelper.getStrKey("error_message_no_competition_data")
                    )
                )
        }
    }

    // Without ads, at most one row means no data; with ads, no data when every row is an ad.
    private fun isDataEmptyOrHasOnlyAds(displayableItems: List<DisplayableItem>, adsMPUItems: List<DisplayableItem>?): Boolean {
        // Example: with no ads and null stats the list is empty, size 0, so the result is true.
        // With ads, an empty list is trivially contained in them and is also true, while any
        // margin or title row makes containsAll false.
        return if (adsMPUItems.isNullOrEmpty()) {
            displayableItems.size <= 1
        } else
            adsMPUItems.containsAll(displayableItems)
    }

    /**
     * Runs on the main thread after the background build.
     */
    private fun setData(list: List<DisplayableItem>) {
        // Checked again because the view can detach while the build is still running; if it has,
        // the result is dropped.
        if (isBoundToView) {
            view.setData(list)
            view.showContent()
        }
    }

}
