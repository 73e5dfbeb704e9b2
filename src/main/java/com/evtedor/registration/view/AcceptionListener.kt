package com.evtedor.registration.view

/**
 * Told which agreement the user has read to its end.
 */
interface AcceptionListener {
    fun isAcception(acceptionType: String)
}
