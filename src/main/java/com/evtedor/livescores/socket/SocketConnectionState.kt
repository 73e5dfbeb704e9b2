/*
 * Two-value connection status carried by the socket connection-state stream.
 */
package com.evtedor.livescores.socket

enum class SocketConnectionState {
    CONNECTED, DISCONNECTED
}
