/*
 * Holds the away team's four form summaries, split by competition scope and by whether only away
 * games count; each starts as the shared empty team form until a caller assigns another.
 */
package com.evtedor.livescores.domain.capabilities.basketball.match;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamFormContent;

/** The away team's forms: all competitions and this one, overall and away. */
public class BasketFormAwayContent {

    /**
     * Shared default whose public fields are mutable, so assigning into it changes it for every
     * holder.
     */
    public static final BasketFormAwayContent EMPTY_FORM = new BasketFormAwayContent();

    public BasketTeamFormContent formAllCompetitions = BasketTeamFormContent.EMPTY_TEAM_FORM;
    public BasketTeamFormContent formCompetition = BasketTeamFormContent.EMPTY_TEAM_FORM;
    public BasketTeamFormContent formAllCompetitionsAway = BasketTeamFormContent.EMPTY_TEAM_FORM;
    public BasketTeamFormContent formCompetitionAway = BasketTeamFormContent.EMPTY_TEAM_FORM;
}
