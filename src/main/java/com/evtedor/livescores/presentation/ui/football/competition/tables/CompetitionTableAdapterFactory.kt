/*
 * Creates CompetitionTableAdapter instances, joining dependencies injected once into the factory
 * with per-screen listeners, the season flag and helpers passed to create.
 */
package com.evtedor.livescores.presentation.ui.football.competition.tables

import android.content.SharedPreferences

import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupDelegateAdapter
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener

import javax.inject.Inject

import perform.goal.android.ui.main.LiveButtonView

/**
 * The injected delegate adapter and preferences are shared by every adapter this factory creates.
 */
class CompetitionTableAdapterFactory @Inject constructor(
    private val tableGroupDelegateAdapter: TableGroupDelegateAdapter,
    private val sharedPreferences: SharedPreferences,
    private val languageHelper: LanguageHelper
) {

    /**
     * Each call builds a new adapter, but they all receive the same tableGroupDelegateAdapter
     * instance held by this factory.
     */
    fun create(
        competitionTablesListener: CompetitionTablesListener,
        tableGroupSelectionListener: TableGroupSelectionListener,
        liveButtonListener: LiveButtonView.OnLiveButtonListener,
        isActiveSeason: Boolean,
        languageHelper: LanguageHelper,
        favoriteManagerHelper: FootballFavoriteManagerHelper,
        sponsorListener: SponsorListener
    ): CompetitionTableAdapter =
        CompetitionTableAdapter(
            competitionTablesListener,
            tableGroupDelegateAdapter,
            tableGroupSelectionListener,
            liveButtonListener,
            sharedPreferences,
            isActiveSeason,
            languageHelper,
            favoriteManagerHelper,
            sponsorListener
        )
}
