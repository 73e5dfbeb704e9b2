/*
 * Collects what a basketball competition page shows into one mutable holder that is filled field
 * by field. Every field except the bracket starts non-null: the competition as the shared
 * EMPTY_COMPETITION placeholder, and each list empty.
 */
package com.evtedor.livescores.domain.capabilities.basketball.competition;

import com.evtedor.livescores.data.entities.basketball.competition.BasketGamesets;
import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContentV2;
import com.evtedor.livescores.domain.capabilities.shared.competition.CompetitionHeaderImageContent;

import java.util.ArrayList;
import java.util.List;

/** A basketball competition page: the competition, its tables, fixture rounds, matches and bracket. */
public class BasketCompetitionPageContent {
    /**
     * Starts as the shared placeholder. Assign a new competition to this field instead of writing
     * into the one it holds.
     */
    public BasketCompetitionContent basketCompetitionContent = BasketCompetitionContent.EMPTY_COMPETITION;
    public List<BasketTableContentV2> basketTableContents = new ArrayList<>();
    public List<BasketGamesets> basketGamesets = new ArrayList<>();
    public List<BasketMatchContent> basketMatchContents = new ArrayList<>();
    public List<CompetitionHeaderImageContent> headerImageContents = new ArrayList<>();
    /**
     * It has no default and stays null until assigned, so every reader must handle null.
     */
    public TournamentBracketData tournamentBracketData;
}
