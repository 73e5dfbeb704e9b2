/*
 * Produces a profile adapter from injected helpers, so callers can get one without passing the
 * helpers themselves.
 */
package com.evtedor.livescores.presentation.ui.football.player.profile

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.PlayerUtils

import javax.inject.Inject

class ProfilePlayerAdapterFactory @Inject constructor(private val playerUtils: PlayerUtils,
                                                      private val languageHelper: LanguageHelper) {

    /**
     * Each call builds a new adapter, and all of them share the same two helper instances.
     */
    fun create(): ProfilePlayerAdapter {
        return ProfilePlayerAdapter(playerUtils,languageHelper)
    }
}
