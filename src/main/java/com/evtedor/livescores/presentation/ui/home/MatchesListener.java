/*
 * Declares callbacks for user actions on a matches list: clicks and favourite changes for
 * football, basketball, volleyball, tennis and rugby matches and competitions, plus calendar date
 * moves, live and search actions, list scrolling and betting-partner links. Every method returns
 * void, so an implementer can only react to these events and gives nothing back to the caller.
 */
package com.evtedor.livescores.presentation.ui.home;

import android.widget.ImageView;

import com.evtedor.livescores.domain.capabilities.CalendarDateSelectionContent;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent;
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent;
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;

import java.util.Date;
import java.util.List;

public interface MatchesListener {

    void onVolleyballMatchClicked(VolleyballMatchContent volleyMatchContent);

    /**
     * Football match clicks arrive through onMatchClick; this method reports a change to a match's
     * favourite state.
     */
    void onFootballMatchFavoriteChanged(MatchContent matchContent);

    void onVolleyballMatchFavoriteChanged(VolleyballMatchContent volleyMatchContent);

    /**
     * Competition favourite callbacks pass an ImageView along with the content, so the implementer
     * can act on that view directly.
     */
    void onVolleyballCompetitionFavClicked(VolleyballCompetitionContent volleyCompetitionContent, ImageView favIMageView);

    void onVolleyballCompetitionClicked(VolleyballCompetitionContent volleyCompetitionContent);

    void scrollListMain();

    void onMatchClick(MatchContent matchContent);

    void onCompetitionFavClicked(CompetitionContent competitionContent, ImageView favIMageView);

    void onCompetitionClicked(CompetitionContent competitionContent);

    /**
     * Receives the chosen date together with a list of CalendarDateSelectionContent entries.
     */
    void onCalendarDateClicked(Date date, List<CalendarDateSelectionContent> dateSet);

    /**
     * isOpen passes the calendar's open state on to the implementer.
     */
    void calendarClicked(boolean isOpen);

    void onPreviousDateClicked();

    void onNextDateClicked();

    void onLiveClick();

    void onBasketCompetitionFavClicked(BasketCompetitionContent basketCompetitionContent, ImageView favIMageView);

    void onBasketCompetitionClicked(BasketCompetitionContent basketCompetitionContent);

    void onMoreGamesClicked();

    void onSearchMatchClicked();

    /**
     * Takes the search text as a String, while onSearchMatchClicked takes no argument and carries
     * no query.
     */
    void searchMatch(String query);

    /**
     * The link arrives as a plain String; nothing in this interface checks its format.
     */
    void onBettingPartnerClicked(String articleUrl);

    void onTennisMatchClicked(TennisMatchContent tennisMatchContent);

    void onTennisMatchFavoriteChanged(TennisMatchContent tennisMatchContent);

    void onBasketMatchClicked(BasketMatchContent basketMatchContent);

    void onBasketMatchFavoriteChanged(BasketMatchContent basketMatchContent);

    void onRugbyMatchClicked(RugbyMatchContent rugbyMatchContent);

    void onRugbyMatchFavoriteChanged(RugbyMatchContent rugbyMatchContent);

    void onRugbyCompetitionClicked(RugbyCompetitionContent rugbyCompetitionContent);

    void onRugbyCompetitionFavClicked(RugbyCompetitionContent rugbyCompetitionContent, ImageView favImageView);
}
