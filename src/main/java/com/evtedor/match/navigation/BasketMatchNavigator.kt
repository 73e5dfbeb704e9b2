package com.evtedor.match.navigation

import com.evtedor.android.ui.ParentView

/** Opens a basketball match page, known by its uuid, on top of the given parent. */
interface BasketMatchNavigator {
    fun openMatch(parentView: ParentView, id: String)
}
