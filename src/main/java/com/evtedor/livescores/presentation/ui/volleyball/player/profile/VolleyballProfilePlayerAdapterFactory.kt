/*
 * An injectable factory that keeps the injected PlayerUtils and LanguageHelper and joins them with
 * a player's jersey number and display name to build a fresh VolleyballProfilePlayerAdapter on
 * each create call.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.profile

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.PlayerUtils
import javax.inject.Inject

class VolleyballProfilePlayerAdapterFactory @Inject constructor(
        private val playerUtils: PlayerUtils,
        private val languageHelper: LanguageHelper) {
    fun create(jerseyNumber: String?, displayName: String?): VolleyballProfilePlayerAdapter {
        return VolleyballProfilePlayerAdapter(playerUtils, languageHelper, jerseyNumber, displayName)
    }
}
