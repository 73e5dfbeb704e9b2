/*
 * Receives the errors a matches fetcher reports through setListener.
 */
package com.evtedor.livescores.singleton

interface MatchesFetcherListener {
    fun onError(error: Throwable)
}
