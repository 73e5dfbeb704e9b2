package com.evtedor.framework.analytics.data.events

/**
 * A betting widget seen or clicked on a match page: the match status, "Home - Away", the
 * competition, the widget and, where the page has one, the betting type.
 */
data class BettingMedEvent(
    val pageSport: String,
    val pageMatchTitle: String,
    val pageCompetitionTitle: String,
    val widgetType: String,
    val bettingType: String = ""
) {
    constructor(eventStatus: String, eventName: String, eventTournament: String, sportName: String) :
        this(pageSport = eventStatus, pageMatchTitle = eventName, pageCompetitionTitle = eventTournament, widgetType = sportName)
}
