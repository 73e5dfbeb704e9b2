/*
 * Declares the callbacks an explore-search screen uses to report user actions. One callback
 * reports changes to the search text. The rest come in pairs per sport and content kind: one for a
 * click on a result and one for toggling its favorite state. Each callback receives that sport's
 * domain content object. The interface sets no call order and holds no state.
 */
package com.evtedor.livescores.presentation.ui.explore.search;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;

public interface ExploreSearchListener {
    /**
     * Nothing here constrains the query, so each implementer decides how an empty or null value is
     * handled.
     */
    void onSearchChanged(String query);

    /**
     * Callbacks without a sport prefix, and those prefixed Foot, take the football content types
     * imported from the football packages.
     */
    void onCompetitionClicked(CompetitionContent competitionContent);

    void onFootCompetitionFavoriteChanged(CompetitionContent competitionContent);

    void onTeamClicked(TeamContent teamContent);

    void onFootTeamFavoriteChanged(TeamContent teamContent);

    void onPlayerClicked(PlayerContent playerContent);

    /**
     * Takes the football PlayerContent even though the name has no Foot prefix.
     */
    void onPlayerFavoriteChanged(PlayerContent playerContent);

    void onMatchClicked(MatchContent matchContent);

    void onFootMatchFavoriteChanged(MatchContent matchContent);

    /**
     * The basketball callbacks use the same click and favorite pairing, with basketball content
     * types.
     */
    void onBasketMatchClicked(BasketMatchContent basketMatchContent);

    void onBasketMatchFavoriteChanged(BasketMatchContent basketMatchContent);

    void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent);

    void onBasketCompetitionFavoriteChanged(BasketCompetitionContent basketCompetitionContent);

    void onBasketPlayerClicked(BasketPlayerContent basketPlayerContent);

    void onBasketPlayerFavoriteChanged(BasketPlayerContent basketPlayerContent);

    void onBasketTeamClicked(BasketTeamContent basketTeamContent);

    void onBasketTeamFavoriteChanged(BasketTeamContent basketTeamContent);

    void onVolleyCompetitionClicked(VolleyballCompetitionContent volleyballCompetitionContent);

    void onVolleyCompetitionFavoriteChanged(VolleyballCompetitionContent volleyballCompetitionContent);

    void onVolleyTeamClicked(VolleyBallTeamContent volleyBallTeamContent);

    void onVolleyTeamFavoriteChanged(VolleyBallTeamContent volleyBallTeamContent);

    /**
     * Volleyball players have only a click callback here, with no favorite-change counterpart.
     */
    void onVolleyPlayerClicked(VolleyballPlayerContent volleyballPlayerContent);
}
