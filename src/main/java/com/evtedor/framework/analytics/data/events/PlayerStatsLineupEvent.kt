package com.evtedor.framework.analytics.data.events

/** Filled field by field; the names are the event's parameter names. */
class PlayerStatsLineupEvent {
    var player_name: String? = null
    var match_local_name: String? = null
    var action_location: String? = null
}
