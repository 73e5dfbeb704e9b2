package com.evtedor.match.navigation

import com.evtedor.android.ui.ParentView

/** Opens a football match page, known by its id, on top of the given parent. */
interface MatchNavigator {
    fun openMatch(parentView: ParentView, id: String)
}
