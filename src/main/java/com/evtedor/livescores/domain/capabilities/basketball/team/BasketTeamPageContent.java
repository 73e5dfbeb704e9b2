/*
 * Gathers everything a team page shows in public fields, each starting non-null. The team and the
 * form default to the shared EMPTY_TEAM and EMPTY_TEAM_FORM instances, and every list starts as a
 * new empty ArrayList for this object. Tables come in two shapes, BasketTableContent and
 * BasketTableContentV2, held in separate lists.
 */
package com.evtedor.livescores.domain.capabilities.basketball.team;

import com.evtedor.livescores.data.entities.basketball.match.SeasonMatch;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketSquadPlayer;
import com.evtedor.livescores.domain.capabilities.basketball.stuff.BasketStuffContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContentV2;
import com.evtedor.livescores.domain.capabilities.shared.competition.SeasonContent;

import java.util.ArrayList;
import java.util.List;

/** A basketball team page: the team, its seasons, matches, squad, staff, tables and form. */
public class BasketTeamPageContent {
    /**
     * This instance is shared with every other holder of EMPTY_TEAM, so replace the reference
     * rather than writing to its fields.
     */
    public BasketTeamContent basketTeamContent = BasketTeamContent.EMPTY_TEAM;
    public List<SeasonContent> seasonContents = new ArrayList<>();
    /**
     * Holds SeasonMatch items, separate from the BasketMatchContent lists of fixtures and results
     * below.
     */
    public List<SeasonMatch> seasonMatches = new ArrayList<>();
    public List<BasketMatchContent> fixturesMatches = new ArrayList<>();
    public List<BasketMatchContent> resultsMatches = new ArrayList<>();
    public List<BasketSquadPlayer> basketSquadPlayers = new ArrayList<>();
    public List<BasketStuffContent> basketStuffContent = new ArrayList<>();
    public List<BasketTableContent> basketTableContents = new ArrayList<>();
    public List<BasketTableContentV2> basketTableContentV2 = new ArrayList<>();
    public BasketTeamFormContent basketTeamFormContent = BasketTeamFormContent.EMPTY_TEAM_FORM;
    public List<BasketCompetitionContent> basketCompetitionContents = new ArrayList<>();
}
