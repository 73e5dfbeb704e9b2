package com.evtedor.livescores.domain.converter.explore.configuration

/** What the explore page shows beyond its popular lists. */
interface ExplorePageConfiguration {
    val shouldDisplayFootballTeamMore: Boolean
}
