/*
 * Callbacks for the settings rows that set default notification levels, one method per sport and
 * favourite kind. Each method takes no argument, so which default was tapped is known from the
 * method alone.
 */
package com.evtedor.livescores.presentation.ui.settings.shared

/** Taps on the default notification levels, one row per kind of favourite. */
interface NotificationsDefaultListener {
    fun onFootballMatchDefaultNotificationsClicked()
    fun onFootballTeamDefaultNotificationsClicked()
    fun onFootballCompetitionDefaultNotificationsClicked()
    fun onFootballPlayerDefaultNotificationsClicked()
    fun onBasketMatchDefaultNotificationsClicked()
    fun onBasketTeamDefaultNotificationsClicked()
    fun onTennisMatchDefaultNotificationsClicked()
    fun onVolleyMatchDefaultNotificationsClicked()
    fun onVolleyTeamDefaultNotificationsClicked()
    fun onVolleyCompetitionDefaultNotificationsClicked()
    fun onRugbyMatchDefaultNotificationsClicked()
}
