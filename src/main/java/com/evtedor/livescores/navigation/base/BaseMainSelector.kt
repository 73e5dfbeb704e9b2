package com.evtedor.livescores.navigation.base

/**
 * Events for the main screen: open the drawer or a horse race page.
 */
open class BaseMainSelector

class HamburgerMenuSelector : BaseMainSelector()

class HorseRaceProgramSelector : BaseMainSelector()

class HorseRaceResultSelector : BaseMainSelector()
