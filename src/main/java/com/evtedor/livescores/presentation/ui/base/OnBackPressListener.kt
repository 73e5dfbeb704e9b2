package com.evtedor.livescores.presentation.ui.base

/**
 * A tab screen that handles the back button and a second tap on its own tab.
 */
interface OnBackPressListener {
    /** Returns true when the press was consumed. */
    fun onBackPress(): Boolean

    fun onTabReselected()
}
