/*
 * Makes a standings zone parcelable through the shared JsonParcelable interface and the creator
 * that jsonCreator builds for it.
 */
package com.evtedor.livescores.data.entities.volleyball.common

import com.evtedor.livescores.data.entities.shared.JsonParcelable
import com.evtedor.livescores.data.entities.shared.jsonCreator

/** A standings zone (promotion, relegation, ...) with its colour. */
class Zone(var id: String? = null, var name: String? = null, var color: String? = null) : JsonParcelable {
    companion object {
        @JvmField
        val CREATOR = jsonCreator<Zone>()
    }
}
