package com.evtedor.android.navigation

/**
 * The id of the container view that screens are added to.
 */
interface NavigationRootIdProvider {
    fun getId(): Int
}
