/*
 * Supplies NavigationUrlCreator's two create overloads, one for betting navigator data and one for
 * a betting navigator event that may be null, and keeps a ConfigManager passed in at construction.
 */
package com.evtedor.livescores.presentation.ui.football.match.predication

import com.evtedor.livescores.NavigationUrlCreator
import com.evtedor.livescores.navigator.betting.BettingNavigatorData
import com.evtedor.livescores.navigator.betting.BettingNavigatorEvent
import com.evtedor.livescores.preferences.config.ConfigManager

class MEDNavigationUrlCreator
(private val configManager: ConfigManager) : NavigationUrlCreator {
    override fun create(data: BettingNavigatorData): String {
        return ""
    }

    override fun create(event: BettingNavigatorEvent?): String {
        return ""
    }

    companion object

}
