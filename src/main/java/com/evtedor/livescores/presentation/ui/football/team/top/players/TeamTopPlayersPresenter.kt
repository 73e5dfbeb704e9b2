/*
 * Turns a team's player statistics into the rows of the top-players list and hands them to the
 * bound view. getTopPlayersRate builds the rows on the io scheduler and delivers them on the main
 * thread to setData, which drops them when no view is bound. For each statistic the build emits a
 * margin row, a header with up to three players and, when more players exist, a show-more row. The
 * info row is inserted after the first block and the supplied ad rows after the second. The same
 * pass refills listOfPlayerFilter with one label and header index per statistic.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players

import android.annotation.SuppressLint
import com.evtedor.livescores.data.entities.football.competition.Players
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.top.TeamStatisticFilter
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamInfoStatisticRow
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamShowMoreStatisticRow
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayerHeaderRow
import com.evtedor.livescores.presentation.ui.football.team.top.players.row.TeamTopPlayersRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyMarginRow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TeamTopPlayersPresenter (
    private val languageHelper: LanguageHelper
) :
    BaseMvpPresenter<TeamTopPlayersContract.View>() {

    /**
     * This list is shared between calls: buildAllCards clears and refills it on the io thread each
     * time, so it reflects the last build.
     */
    @SuppressLint("CheckResult")
    val listOfPlayerFilter = mutableListOf<TeamStatisticFilter>()

    fun getTopPlayersRate(data: PaperTeamDto, adsMPUItems: List<DisplayableItem>) {
        // The result is always a list, empty when playerStats is null or empty, and it reaches
        // setData on the main thread.
        Observable.just(data)
            .subscribeOn(Schedulers.io())
            .map {
                val list = ArrayList<DisplayableItem>()

                it?.let {
                    list.addAll(buildAllCards(it, adsMPUItems))
                }

                list
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setData(it) }
    }

    // One block per statistic; the info row follows the first block and the ads follow the second
    private fun buildAllCards(
        content: PaperTeamDto,
        mpu: List<DisplayableItem>
    ): ArrayList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()
        // The list is cleared before building so that labels from an earlier call are not kept.
        // With no statistics it stays empty.
        listOfPlayerFilter.clear()
        if (!content.playerStats.isNullOrEmpty()) {
            content.playerStats.forEachIndexed { i, it ->

                items.add(EmptyMarginRow())

                val key = getTitleValue(it.key)
                // scrollIndex is taken after the margin row is added, so it is the index the
                // header row will occupy. For example, the first statistic gets margin 0 and
                // scrollIndex 1. With five players its rows are header 1, players 2 to 4,
                // show-more 5 and info 6, so the second statistic gets margin 7 and scrollIndex 8.
                listOfPlayerFilter.add(TeamStatisticFilter(filterValue = key, scrollIndex = items.size))

                // Only the "ps_mr" statistic is built with isRating set; every other key passes
                // false.
                when (it.key) {
                    "ps_mr" -> {
                        items.addAll(setTopPlayersGoals(key, it.players, true))
                    }
                    else -> {
                        items.addAll(setTopPlayersGoals(key, it.players, false))
                    }
                }

                // Depends on this statistic's players, so only blocks with hidden players get the
                // row.
                if (it.players.size > 3) {
                    items.add(TeamShowMoreStatisticRow(it.key))
                }

                // This puts the info row right after the first block. With a single statistic the
                // ad rows are never added, since i never reaches 1.
                if (i == 0) {
                    val generalInfo = languageHelper.getStrKey("stats_page_general_info")
                    val infoText = languageHelper.getStrKey("stats_page_player_info")
                    val message = "$generalInfo\n\n$infoText"
                    items.add(TeamInfoStatisticRow(message))
                }

                if (i == 1) {
                    items.addAll(mpu)
                }
            }
        }
        return items
    }

    /**
     * Maps a statistic key to its localized title through languageHelper. A key that is not listed
     * is returned unchanged, so it shows as the raw key.
     */
    fun getTitleValue(key: String): String {
        return when (key) {
            "ps_spiohpm" -> languageHelper.getStrKey("successful_passes_in_opposition_half")
            "ps_apm" -> languageHelper.getStrKey("key_passes_per_match")
            "ps_bcc" -> languageHelper.getStrKey("big_chances_created")
            "ps_cpm" -> languageHelper.getStrKey("clearances_per_match")
            "ps_dwp" -> languageHelper.getStrKey("duels_won_percent")
            "ps_fbg" -> languageHelper.getStrKey("goals_from_fast_breaks")
            "ps_fkg" -> languageHelper.getStrKey("set_pieces_goals")
            "ps_gaa" -> languageHelper.getStrKey("goals_plus_assists")
            "ps_gcp" -> languageHelper.getStrKey("goal_conversion_rate")
            "ps_gsf" -> languageHelper.getStrKey("goal_scoring_frequency")
            "ps_ipm" -> languageHelper.getStrKey("interceptions_per_match")
            "ps_opg" -> languageHelper.getStrKey("goals_from_open_play")
            "ps_opm" -> languageHelper.getStrKey("offsides_per_match")
            "ps_pgp" -> languageHelper.getStrKey("penalty_goals")
            "ps_psp" -> languageHelper.getStrKey("penalties_saved")
            "ps_sga" -> languageHelper.getStrKey("second_goal_assists")
            "ps_spm" -> languageHelper.getStrKey("shots_per_match")
            "ps_twp" -> languageHelper.getStrKey("tackles_won_percentage")
            "ps_adwpm" -> languageHelper.getStrKey("aerial_duels_won_per_game")
            "ps_slppm" -> languageHelper.getStrKey("successful_long_passes")
            "ps_sotpm" -> languageHelper.getStrKey("shots_on_target_per_match")
            "ps_stopm" -> languageHelper.getStrKey("successful_dribbles")
            "ps_adwp" -> languageHelper.getStrKey("total_aerial_duels_won")
            "ps_bccp" -> languageHelper.getStrKey("big_chance_conversion_rate")
            "ps_brpm" -> languageHelper.getStrKey("ball_recoveries_per_match")
            "ps_dwpm" -> languageHelper.getStrKey("duels_won_per_match")
            "ps_eltg" -> languageHelper.getStrKey("errors_leading_to_goals")
            "ps_gfib" -> languageHelper.getStrKey("goals_from_inside_box")
            "ps_gfob" -> languageHelper.getStrKey("goals_from_outside_box")
            "ps_plpm" -> languageHelper.getStrKey("lost_ball_per_match")
            "ps_sppm" -> languageHelper.getStrKey("successful_passes_per_match")
            "ps_stop" -> languageHelper.getStrKey("successful_dribbles_percent")
            "ps_svpm" -> languageHelper.getStrKey("saves_made_per_game")
            "ps_twpm" -> languageHelper.getStrKey("tackles_won")
            "ps_xgwp" -> languageHelper.getStrKey("total_xg_exc_penalties")
            "ps_tiobpm" -> languageHelper.getStrKey("touches_in_opposition_box")
            "ps_a" -> languageHelper.getStrKey("assists")
            "ps_f" -> languageHelper.getStrKey("fouls_conceded")
            "ps_g" -> languageHelper.getStrKey("goals")
            "ps_cs" -> languageHelper.getStrKey("clean_sheets")
            "ps_fc" -> languageHelper.getStrKey("fouls_won")
            "ps_hg" -> languageHelper.getStrKey("headed_goals")
            "ps_hw" -> languageHelper.getStrKey("hit_woodwork")
            "ps_mr" -> languageHelper.getStrKey("average_mackolik_rating")
            "ps_pw" -> languageHelper.getStrKey("foul_won_penalty")
            "ps_rc" -> languageHelper.getStrKey("red_cards")
            "ps_xg" -> languageHelper.getStrKey("total_xg")
            "ps_yc" -> languageHelper.getStrKey("yellow_cards")
            else -> key
        }
    }

    private fun setTopPlayersGoals(
        key: String,
        players: List<Players>,
        isRating: Boolean
    ): ArrayList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()

        // The header row is added even when players is empty, so a statistic with no players still
        // shows its title.
        items.add(TeamTopPlayerHeaderRow(key))

        if (players.isNotEmpty()) {
            players.take(3).forEachIndexed { position, player ->
                val isHaveDividerLine = position % 2 == 0
                // Only the last displayed player is marked last, and only when no players are
                // hidden. With 2 players position 1 is last; with 5 players none is, because a
                // show-more row follows.
                val isLastItem = position == players.take(3).size - 1 && players.size <= 3

                items.add(
                    TeamTopPlayersRow(player, isLastItem, isHaveDividerLine, isRating, false, position)
                )
            }
        }
        return items
    }

    private fun setData(data: List<DisplayableItem>) {
        // Results that arrive when no view is bound are dropped, not queued.
        if (isBoundToView) {
            view!!.setData(data)
            view!!.showContent()

        }
    }
}
