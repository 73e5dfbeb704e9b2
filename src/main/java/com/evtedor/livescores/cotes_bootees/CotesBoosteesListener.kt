package com.evtedor.livescores.cotes_bootees

/** The host of the boosted-odds list, which closes it on back. */
interface CotesBoosteesListener {
    fun onBackPressed()
}
