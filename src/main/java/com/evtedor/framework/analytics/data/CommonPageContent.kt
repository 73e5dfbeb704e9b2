package com.evtedor.framework.analytics.data

/** A competition, team or player page: its id, its name and the sport (SportType names). */
data class CommonPageContent(val id: String, val name: String, val sportType: String)
