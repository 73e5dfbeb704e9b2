/*
 * Reports the device as online when ConnectivityManager's active network is connected or still
 * connecting; having no active network counts as offline.
 */
package com.evtedor.livescores.network

import android.net.ConnectivityManager
import android.net.NetworkInfo

import javax.inject.Inject

class ConnectionService @Inject constructor(private val connectionManager: ConnectivityManager) : ConnectionApi {
    override fun isConnected() : Boolean {
        val networkInfo = connectionManager.activeNetworkInfo
        val state = networkInfo?.state
        return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING
    }
}
