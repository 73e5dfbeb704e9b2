/*
 * A bracket team given by its numeric id, mid, uuid and short name, all nullable.
 */
package com.evtedor.livescores.data.entities.football.bracket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class BracketTeamData(val id: Int? = null, val mid: String? = null, val uuid: String? = null, val shortName: String? = null) : Parcelable
