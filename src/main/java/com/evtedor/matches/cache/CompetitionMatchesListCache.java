package com.evtedor.matches.cache;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent;
import com.evtedor.matches.view.gameweek.GameWeek;
import com.evtedor.matches.view.header.Season;

/** What the competition matches list keeps between loads: content, season and game week per season. */
public interface CompetitionMatchesListCache {
    GameWeek getCachedGameWeek();

    void cacheGameWeek(GameWeek gameWeek);

    void cacheCompetitionContent(CompetitionPageContent content);

    void cacheSeason(Season season);

    CompetitionPageContent getCachedCompetitionContent();

    Season getCachedSeason();
}
