/*
 * Builds TeamTableAdapter instances from two injected dependencies plus the listeners of each
 * screen. The single injected TableGroupDelegateAdapter is passed to every adapter created, so
 * each create call reassigns that delegate's listener.
 */
package com.evtedor.livescores.presentation.ui.football.team.table

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import javax.inject.Inject

class TeamTableAdapterFactory @Inject constructor(private val tableGroupDelegateAdapter: TableGroupDelegateAdapter,
                                                    private val languageHelper: LanguageHelper) {

    fun create(teamTablesListener: TeamTablesListener, sponsorListener: SponsorListener): TeamTableAdapter {
        return TeamTableAdapter(teamTablesListener, tableGroupDelegateAdapter, languageHelper, sponsorListener)
    }

}
