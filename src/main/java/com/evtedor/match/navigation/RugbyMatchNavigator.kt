/*
 * Opens a rugby match page from its id and date.
 */
package com.evtedor.match.navigation

import com.evtedor.android.ui.ParentView

interface RugbyMatchNavigator {
    fun openMatch(parentView: ParentView, id: String, matchDate: String)
}
