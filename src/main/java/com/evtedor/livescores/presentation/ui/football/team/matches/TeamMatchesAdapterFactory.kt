/*
 * Builds TeamMatchesAdapter instances by holding one injected TitleDelegateAdapter and combining
 * it with the per-screen team id, listeners and helpers given to create.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches

import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener

import javax.inject.Inject

/**
 * Factory to create and configure correctly team matches adapter
 */
class TeamMatchesAdapterFactory @Inject constructor(private val titleDelegateAdapter: TitleDelegateAdapter) {

    /**
     * Each call returns a new adapter, but every adapter made by one factory shares that factory's
     * single TitleDelegateAdapter instance.
     */
    fun create(teamId : String,
               teamMatchesListener: TeamMatchesListener,
               teamCompetitionListener: TeamCompetitionListener,
               teamFilterListener: TeamFilterListener,
               favoriteMatchHelper: FavoriteMatchHelper,
               languageHelper: LanguageHelper,
               sponsorListener: SponsorListener): TeamMatchesAdapter {

        return TeamMatchesAdapter(teamId, teamMatchesListener, titleDelegateAdapter, teamCompetitionListener, teamFilterListener, favoriteMatchHelper,languageHelper, sponsorListener)
    }
}
