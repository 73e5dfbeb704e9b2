/*
 * Contract between the explore home screen and its presenter. The view adds error and toast
 * feedback to MvpLceView over plain objects; the presenter loads the default items and toggles
 * favourites for football, basketball and volleyball competitions and teams, for football and
 * basketball matches, and for players given by id and name. Success toasts for competitions and
 * teams carry the identifiers of what was added.
 */
package com.evtedor.livescores.presentation.ui.explore.home;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent;
import com.evtedor.livescores.presentation.mvp.base.MvpLceView;
import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;

public interface ExploreContract {

    interface View extends MvpLceView<Object> {
        void showError();

        void hideError();

        /**
         * Unlike the team success toast, this one also receives the competition's AreaContent.
         */
        void showAddFavoriteCompetitionSuccessToast(String competitionUuid, String competitionName, AreaContent area);

        void showAddFavoriteCompetitionFailedToast();

        void showRemoveFavoriteCompetitionToast();

        void showAddFavoriteTeamSuccessToast(String teamUuid, String teamName);

        void showAddFavoriteTeamFailedToast();

        void showRemoveFavoriteTeamToast();

        /**
         * Match and player toasts take no arguments and have no failure variant, unlike those for
         * competitions and teams.
         */
        void showAddFavoriteMatchToast();

        void showRemoveFavoriteMatchToast();

        void showAddFavoritePlayerToast();

        void showRemoveFavoritePlayerToast();
    }

    interface Presenter extends MvpPresenter<View> {
        void getDefaultPopulerItems();

        void changeCompetitionFavouritesStatus(CompetitionContent competitionContent);

        void changeVolleyCompetitionFavouritesStatus(VolleyballCompetitionContent competitionContent);

        void changeBasketCompetitionFavouritesStatus(BasketCompetitionContent competitionContent);

        void changeTeamFavouritesStatus(TeamContent teamContent);

        void changeVolleyTeamFavouritesStatus(VolleyBallTeamContent teamContent);

        void changeBasketTeamFavouritesStatus(BasketTeamContent teamContent);

        void changeMatchFavoriteStatus(MatchContent matchContent);

        void changeBasketMatchFavoriteStatus(BasketMatchContent matchContent);

        /**
         * Players are identified by a plain id and name rather than by a content object.
         */
        void changePlayerFavouritesStatus(String playerId, String playerName);
    }
}
