/*
 * Builds a new TeamTransferDelegateAdapter on every create call. The callbacks and the
 * LanguageHelper are passed in by the caller instead of being injected.
 */
package com.evtedor.livescores.presentation.ui.football.team.transfer

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import javax.inject.Inject

class TeamTransferAdapterFactory @Inject constructor() {

    fun create(teamTransferListener: TeamTransferListener, languageHelper: LanguageHelper, sponsorListener: SponsorListener): TeamTransferDelegateAdapter {
        return TeamTransferDelegateAdapter(teamTransferListener, languageHelper, sponsorListener)
    }
}
