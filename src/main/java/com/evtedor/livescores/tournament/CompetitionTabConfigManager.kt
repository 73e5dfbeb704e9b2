package com.evtedor.livescores.tournament

import com.evtedor.livescores.preferences.config.ConfigHelper

/** Takes the competition tab's competition from the remote config's left-menu competition. */
class CompetitionTabConfigManager(private val configHelper: ConfigHelper) : CompetitionTabManager {
    override fun getCompetitionId(): String? = configHelper.config?.leftMenuCompetitionOrder?.leftMenuCompetitionId
}
