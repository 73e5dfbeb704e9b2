/*
 * Callback contract for a matches list: match taps with their position in the competition, adding
 * and removing favourites, competition and live taps, rating prompts, and moving between dates or
 * opening the calendar.
 */
package com.evtedor.livescores.views.fragments.match;

import com.evtedor.livescores.models.dto.match.MatchesDto;

public interface IMatchesList {

    void onMatchClick(MatchesDto matches, int positionInCompetition);

    void addMatchToFavorite(int matchId, String id);

    void removeMatchToFavorite(int match);

    void onCompetitionClicked(MatchesDto matches);

    void onLiveClick();

    void rateOnPlayStore();

    void sendRateFeedback();

    void onNextDateClicked();

    void onPreviousDateClicked();

    void calendarClicked();


}
