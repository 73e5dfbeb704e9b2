package com.evtedor.livescores.data.entities.football.betting.bulletin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A bookie's market of a bulletin match: its id, code, minimum bet count (mbc) and odds. */
@Parcelize
class Market(
    val id: Int? = null,
    val code: String? = null,
    val mbc: Int? = null,
    val odds: List<Odd> = emptyList()
) : Parcelable
