/*
 * Three no-argument requests: toggle the drawer and open two horse race pages.
 */
package com.evtedor.livescores.navigation.base

interface BaseMainNavigator {
    fun toggleDrawerMenu()
    fun openHorseRaceProgram()
    fun openHorseRaceResult()
}
