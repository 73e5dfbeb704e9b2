package com.evtedor.livescores.navigation

/**
 * Opens the screen for content of type T.
 */
interface NavigationAction<T>
