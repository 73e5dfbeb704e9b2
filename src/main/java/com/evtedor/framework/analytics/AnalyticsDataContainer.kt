package com.evtedor.framework.analytics

/**
 * A screen's names for analytics: pageName for the screen-view events, pageNameDazn for the
 * events that carry the page as an action location.
 */
data class AnalyticsDataContainer(val pageName: String, val pageNameDazn: String)
