/*
 * Declares the callbacks FavoriteAdapter makes for football, basketball and volleyball favourites.
 * They cover a kind losing its last item, a tap on an add row, a favourite being tapped or swiped
 * away, and two favourites swapping places. Every callback arrives after the adapter has already
 * changed and notified its own rows.
 */
package com.evtedor.livescores.presentation.ui.settings.favorite;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;

/** What the favourites list reports: clicks, removals, reordering and the add rows. */
public interface FavoritesListener {
    /**
     * Called once no item row remains after a swipe. The five all-removed callbacks cover football
     * teams, competitions and players and basketball teams and competitions.
     */
    void onAllFootTeamRemoved();

    void onAllFootCompetitionRemoved();

    void onAllFootPlayerRemoved();

    void onAllBasketTeamRemoved();

    void onAllBasketCompetitionRemoved();

    /**
     * Called from the add rows. Only football kinds have add callbacks.
     */
    void addFootTeamsClicked();

    void addFootCompetitionsClicked();

    void addFootPlayerClicked();

    void onFootTeamClicked(TeamContent teamContent);

    void onFootPlayerClicked(PlayerContent playerContent);

    void onBasketTeamClicked(BasketTeamContent basketTeamContent);

    void onFootCompetitionClicked(CompetitionContent competitionContent);

    void onVolleyCompetitionClicked(VolleyballCompetitionContent competitionContent);

    void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent);

    /**
     * The row has already left the adapter's list when a removal callback runs.
     */
    void removeFootFavoriteTeam(TeamContent teamContent);

    void removeFootFavoriteCompetition(CompetitionContent competitionContent);

    void removeFootFavoritePlayer(PlayerContent playerContent);

    void removeBasketFavoriteTeam(BasketTeamContent basketTeamContent);

    void removeBasketFavoriteCompetition(BasketCompetitionContent basketCompetitionContent);

    void removeVolleyFavoriteTeam(VolleyBallTeamContent volleyTeamContent);

    void removeVolleyFavoriteCompetition(VolleyballCompetitionContent volleyCompetitionContent);

    /**
     * Both positions count favourites only, not the explanation row in front of them. Adapter
     * positions 3 and 2, with one leading non-item row, arrive as 2 and 1.
     */
    void swapFootTeamOrder(int fromPosition, int toPosition);

    void swapFootCompetitionOrder(int fromPosition, int toPosition);

    void swapFootPlayerOrder(int fromPosition, int toPosition);

    void swapBasketTeamOrder(int fromPosition, int toPosition);

    void swapBasketCompetitionOrder(int fromPosition, int toPosition);

    void swapVolleyTeamOrder(int fromPosition, int toPosition);

    void swapVolleyCompetitionOrder(int fromPosition, int toPosition);
}
