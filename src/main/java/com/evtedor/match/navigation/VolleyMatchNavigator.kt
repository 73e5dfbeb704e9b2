/*
 * Opens a volleyball match page from its id, teams, date and status.
 */
package com.evtedor.match.navigation

import com.evtedor.android.ui.ParentView

interface VolleyMatchNavigator {
    fun openMatch(parentView: ParentView, id: String, homeTeam: String, awayTeam: String, matchDate: String, status: String)
}
