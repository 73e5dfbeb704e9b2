package com.evtedor.livescores

/** Told which row of the betting-partner sheet was picked. */
interface BettingPromoCallback {
    fun selection(position: Int)
}
