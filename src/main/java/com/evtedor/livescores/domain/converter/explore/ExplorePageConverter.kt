/*
 * Builds the explore page's row list in up to three sections: popular teams, then competitions,
 * then players. Each section appears only when its list is non-empty and opens with a TitleRow
 * keyed by a string. Every row carries a favourite flag, looked up with the item's id as a string
 * through the football or player favourite helper, plus position markers. The configuration
 * decides whether the team section ends with a more row.
 */
package com.evtedor.livescores.domain.converter.explore

import com.evtedor.components.content.Converter
import com.evtedor.livescores.domain.capabilities.explore.ExplorePage
import com.evtedor.livescores.domain.converter.explore.configuration.ExplorePageConfiguration
import com.evtedor.livescores.preferences.favourite.FavoritePlayerManagerHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.explore.home.row.ExploreMoreRow
import com.evtedor.livescores.presentation.ui.explore.home.row.ExplorePopularCompetitionRow
import com.evtedor.livescores.presentation.ui.explore.home.row.ExplorePopularPlayerRow
import com.evtedor.livescores.presentation.ui.explore.home.row.ExplorePopularTeamRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import javax.inject.Inject

/** The explore page: popular teams, competitions, players, each under its title, with favourite stars. */
class ExplorePageConverter @Inject constructor(
    private val configuration: ExplorePageConfiguration,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val favoritePlayerHelper: FavoritePlayerManagerHelper
) : Converter<ExplorePage, @JvmSuppressWildcards List<DisplayableItem>> {

    override fun convert(input: ExplorePage): List<DisplayableItem> {
        val rows = ArrayList<DisplayableItem>()
        // takeIf yields null for an empty list, so ?.let skips the whole section, title included.
        input.popularTeams.takeIf { it.isNotEmpty() }?.let { teams ->
            rows.add(TitleRow("popular_teams"))
            // For three teams, indices 0, 1 and 2 mark first only at 0 and last only at 2, while a
            // single team is both first and last. The third flag is true when type is exactly
            // "national".
            teams.forEachIndexed { i, team ->
                rows.add(ExplorePopularTeamRow(team, footballFavoriteManagerHelper.isFavoriteTeam(team.id?.toString()),
                    team.type == "national", i == 0, i == teams.lastIndex))
            }
            if (configuration.shouldDisplayFootballTeamMore) rows.add(ExploreMoreRow(ExploreMoreRow.Type.FOOT_TEAMS))
        }
        input.popularCompetitions.takeIf { it.isNotEmpty() }?.let { competitions ->
            rows.add(TitleRow("popular_competitions"))
            // Competitions pass true in the third slot for every row. Player rows below get only
            // the last-row marker.
            competitions.forEachIndexed { i, competition ->
                rows.add(ExplorePopularCompetitionRow(competition, footballFavoriteManagerHelper.isFavoriteCompetition(competition.id?.toString()),
                    true, i == 0, i == competitions.lastIndex))
            }
        }
        input.popularPlayers.takeIf { it.isNotEmpty() }?.let { players ->
            rows.add(TitleRow("popular_players"))
            players.forEachIndexed { i, player ->
                rows.add(ExplorePopularPlayerRow(player, favoritePlayerHelper.isFavoritePlayer(player.id?.toString()), i == players.lastIndex))
            }
        }
        return rows
    }
}
