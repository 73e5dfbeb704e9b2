/*
 * Carries one entry tagged by an int type, and each constructor fills only the fields for one
 * shape: a date offset, a match with its betting content, or a competition. Fields a constructor
 * skips keep Java defaults (null, 0 or false), so readers must check the type before trusting a
 * field.
 */
package com.evtedor.livescores.models.dto.betting;

import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;

public class BettingDto {

    public int type;
    public int dateOffset;
    public MatchContent matchContent;
    public boolean first;
    public BettingContent bettingContent;
    public CompetitionContent competitionContent;

    public BettingDto(int type) {
        this.type = type;
    }

    public BettingDto(int type, int dateOffset) {
        this.type = type;
        this.dateOffset = dateOffset;
    }

    public BettingDto(int type, boolean first, MatchContent matchContent, BettingContent bettingContent) {
        this.type = type;
        this.first = first;
        this.matchContent = matchContent;
        this.bettingContent = bettingContent;
    }

    public BettingDto(int type, CompetitionContent competitionContent) {
        this.type = type;
        this.competitionContent = competitionContent;
    }
}
