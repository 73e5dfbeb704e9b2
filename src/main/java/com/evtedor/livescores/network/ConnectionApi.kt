/*
 * Contract for a single yes-or-no connection check.
 */
package com.evtedor.livescores.network

interface ConnectionApi {
    fun isConnected(): Boolean
}
