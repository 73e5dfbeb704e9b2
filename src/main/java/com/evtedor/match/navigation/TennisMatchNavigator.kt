package com.evtedor.match.navigation

import com.evtedor.android.ui.ParentView

/** Opens a tennis match page, known by its uuid, on top of the given parent. */
interface TennisMatchNavigator {
    fun openMatch(parentView: ParentView, id: String)
}
