package com.evtedor.framework.analytics.data

/** A competition, team or player page: its id, its name and the sport (SportType names). */
data class CommonPageContent(val id: String, val name: String, val sportType: String) {
    /** kind is the page's subject: "team", "competition" or "player". */
    fun toParameters(kind: String) = mapOf("${kind}_id" to id, "${kind}_name" to name, "sport" to sportType)
}
