/*
 * Collects the notification settings list's callbacks. They cover per-sport defaults, today's
 * matches per sport, and favourite teams, competitions and players. Three switches also report
 * their new state: notifications, in-app notifications and news.
 */
package com.evtedor.livescores.presentation.ui.settings.notifications

/** Taps and switches of the notifications settings list. */
interface NotificationsListener {
    /**
     * One default-notifications callback for each sport: football, basketball, rugby, volleyball
     * and tennis.
     */
    fun onDefaultFootballNotificationsClicked()
    fun onDefaultBasketNotificationsClicked()
    fun onDefaultRugbyNotificationsClicked()
    fun onDefaultVolleyballNotificationsClicked()
    fun onDefaultTennisNotificationsClicked()
    fun onFootballTodayMatchesClicked()
    fun onFootTeamsClicked()
    fun onBasketTodayMatchesClicked()
    fun onRugbyTodayMatchesClicked()
    fun onVolleyTodayMatchesClicked()
    fun onVolleyTeamsClicked()
    fun onTennisTodayMatchesClicked()
    fun onBasketTeamsClicked()
    fun onCompetitionsClicked()
    fun onVolleyCompetitionsClicked()
    fun onFootballPlayerClicked()
    /**
     * The three callbacks from here down receive the switch's new checked state.
     */
    fun onNotificationEnabled(isEnabled: Boolean)
    fun onInAppNotificationEnabled(isInAppEnabled: Boolean)
    fun onNewsNotificationSettingsChange(enabled: Boolean)
}
