/*
 * Holds the home team's four form summaries, split by competition scope and by whether only home
 * games count; each starts as the shared empty team form until a caller assigns another.
 */
package com.evtedor.livescores.domain.capabilities.basketball.match;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamFormContent;

/** The home team's forms: all competitions and this one, overall and at home. */
public class BasketFormHomeContent {

    /**
     * Shared default whose public fields are mutable, so assigning into it changes it for every
     * holder.
     */
    public static final BasketFormHomeContent EMPTY_FORM = new BasketFormHomeContent();

    public BasketTeamFormContent formAllCompetitions = BasketTeamFormContent.EMPTY_TEAM_FORM;
    public BasketTeamFormContent formCompetition = BasketTeamFormContent.EMPTY_TEAM_FORM;
    public BasketTeamFormContent formAllCompetitionsHome = BasketTeamFormContent.EMPTY_TEAM_FORM;
    public BasketTeamFormContent formCompetitionHome = BasketTeamFormContent.EMPTY_TEAM_FORM;
}
