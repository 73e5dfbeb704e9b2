/*
 * Builds MatchTableAdapter instances for dependency injection. The table-group delegate, shared
 * preferences and favourites helper come from the injector, while each screen supplies its own
 * table listener and live-button listener when it calls create. Each call returns a new adapter,
 * but every adapter made by one factory receives the same injected delegate and helper objects.
 */
package com.evtedor.livescores.presentation.ui.football.match.table

import android.content.SharedPreferences

import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupDelegateAdapter

import javax.inject.Inject

import perform.goal.android.ui.main.LiveButtonView

class MatchTableAdapterFactory @Inject constructor(private val tableGroupDelegateAdapter: TableGroupDelegateAdapter,
                                                   private val sharedPreferences: SharedPreferences,
                                                   private val languageHelper: LanguageHelper,
                                                   private val favoriteMatchHelper: FootballFavoriteManagerHelper) {
    /**
     * The languageHelper argument given here, not the injected field, is the one passed to the
     * adapter.
     */
    fun create(matchTablesListener: MatchTablesListener, liveButtonListener: LiveButtonView.OnLiveButtonListener, languageHelper: LanguageHelper): MatchTableAdapter {
        return MatchTableAdapter(matchTablesListener, tableGroupDelegateAdapter, liveButtonListener, sharedPreferences, languageHelper,favoriteMatchHelper)
    }
}
