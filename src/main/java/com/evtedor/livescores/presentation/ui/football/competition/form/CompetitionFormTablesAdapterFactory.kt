/*
 * Supplies CompetitionFormTablesAdapter instances by combining dependencies injected once into
 * this singleton with the per-screen listeners and language helper given to create.
 */
package com.evtedor.livescores.presentation.ui.football.competition.form

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.competition.tables.CompetitionTablesListener
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupDelegateAdapter
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.matches.converter.resources.MatchesListRowResources

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CompetitionFormTablesAdapterFactory @Inject constructor(private val tableGroupDelegateAdapter: TableGroupDelegateAdapter,
                               private val resources: MatchesListRowResources,
                               private val languageHelper: LanguageHelper) {
    /**
     * Every adapter created gets the same tableGroupDelegateAdapter and resources instances, since
     * the singleton holds one of each. Each call still builds a new adapter with its own freshly
     * constructed delegates.
     */
    fun create(listener: CompetitionTablesListener, languageHelper: LanguageHelper, sponsorListener : SponsorListener): CompetitionFormTablesAdapter {
        return CompetitionFormTablesAdapter(listener, tableGroupDelegateAdapter, resources, languageHelper, sponsorListener)
    }
}
