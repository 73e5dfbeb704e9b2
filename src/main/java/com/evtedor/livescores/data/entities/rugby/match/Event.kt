package com.evtedor.livescores.data.entities.rugby.match

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/**
 * A match event: type is the feed's event type id (1 conversion ... 15 sudden death goal, see
 * RugbyMatchContent.getMatchEvent), team "A" or "B", score the score after it ("7-3").
 */
class Event(
    var id: String? = null,
    var type: Int? = null,
    var team: String? = null,
    var minute: Int? = null,
    var period: Int? = null,
    var score: String? = null,
    var player: EventPlayer? = null
) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<Event>()
    }
}

class EventPlayer(var id: String? = null, var name: String? = null)
