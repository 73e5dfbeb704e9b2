package com.evtedor.livescores.presentation.ui

/**
 * Told once when the page it was given to is shown to the user.
 */
fun interface FragmentVisibilityListener {
    fun didBecomeVisible()
}
