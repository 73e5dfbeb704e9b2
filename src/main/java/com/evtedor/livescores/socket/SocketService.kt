package com.evtedor.livescores.socket

import java.net.URISyntaxException

/** The live socket: one connection, and the rooms (a sport, a match's odds) whose updates it receives. */
interface SocketService {
    val isConnected: Boolean

    /** No url (none stored yet: the splash saves it only when its socket request answered) connects nothing. */
    @Throws(URISyntaxException::class)
    fun connect(url: String?)

    fun disconnect()

    fun joinRoom(room: String)

    fun leaveRoom(room: String)
}
