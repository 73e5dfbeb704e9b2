/*
 * Supplies an injectable explore-page configuration that turns the football team flag off and
 * holds three football string resource ids.
 */
package com.evtedor.livescores.domain.converter.explore.configuration

import com.evtedor.livescores.ads.R
import javax.inject.Inject

class MultisportExplorePageConfiguration @Inject
constructor() : ExplorePageConfiguration {

    override val shouldDisplayFootballTeamMore = false

    private val footballTeamStringResource = R.string.teams_lower
    private val footballCompetitionStringResource = R.string.competitions_lower_title
    private val footballPlayerStringResource = R.string.players
}
