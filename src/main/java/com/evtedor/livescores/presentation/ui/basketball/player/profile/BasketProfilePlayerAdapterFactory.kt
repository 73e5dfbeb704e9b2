/*
 * Creates a new BasketProfilePlayerAdapter on each call from the injected PlayerUtils and
 * LanguageHelper.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.profile

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.PlayerUtils
import javax.inject.Inject

class BasketProfilePlayerAdapterFactory @Inject constructor(
    private val playerUtils: PlayerUtils,
    private val languageHelper: LanguageHelper
) {

    fun create(): BasketProfilePlayerAdapter {
        return BasketProfilePlayerAdapter(
            playerUtils, languageHelper
        )
    }
}
