package com.evtedor.livescores.presentation.ui.volleyball.lineup.delegate

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** The player of a squad row: uuid, name and shirt number. */
class VolleyballPlayerContent(val uuid: String?, val name: String?, val number: String?) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<VolleyballPlayerContent>()
    }
}
