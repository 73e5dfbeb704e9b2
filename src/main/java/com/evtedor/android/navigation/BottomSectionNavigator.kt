package com.evtedor.android.navigation

/** Switches the bottom bar's section. */
interface BottomSectionNavigator {
    fun openNews()
    fun openMatches()
}
