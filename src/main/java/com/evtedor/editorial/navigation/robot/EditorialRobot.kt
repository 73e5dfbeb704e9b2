package com.evtedor.editorial.navigation.robot

/** Picks the tab of the news section. */
interface EditorialRobot {
    fun selectNewsTab()
    fun selectVideoTab()
}
