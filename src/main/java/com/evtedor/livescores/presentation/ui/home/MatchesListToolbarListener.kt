/*
 * Callbacks for each toolbar control: date stepping, odds, search, calendar, left menu and app
 * icon.
 */
package com.evtedor.livescores.presentation.ui.home

interface MatchesListToolbarListener {
    fun clickedToolbarNextDate()
    fun clickedToolbarCotes()
    fun clickedToolbarPreviousDate()
    fun clickedToolbarSearch()
    fun clickedToolbarCalendar()
    fun clickedToolbarLeftMenu()
    fun clickedToolbarAppIcon()
}
