/*
 * Spinner entry for one game week; its displayed text is its name, and it also carries an active
 * flag and an index.
 */
package com.evtedor.matches.view.gameweek

import com.evtedor.android.view.spinner.DisplayableSpinnerItem

data class GameWeek(val name: String, val isActive: Boolean, val index: Int) : DisplayableSpinnerItem {
    override fun getDisplayedName() = name
}
