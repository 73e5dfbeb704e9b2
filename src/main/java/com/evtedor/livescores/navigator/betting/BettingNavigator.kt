/*
 * Contract for opening a betting destination: a given URL, a match's betting tap, or a
 * prediction-page tap.
 */
package com.evtedor.livescores.navigator.betting

import android.content.Context
import androidx.annotation.StringRes

interface BettingNavigator {
    fun navigateToUrl(context: Context?, url: String?)
    fun navigateToBetting(data: BettingNavigatorData, @StringRes placement: Int)
    fun navigateToEvent(event: BettingNavigatorEvent, placement: String?)
}
