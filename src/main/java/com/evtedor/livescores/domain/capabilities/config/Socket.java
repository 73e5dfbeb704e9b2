/*
 * Holds the four parts of the live socket address as strings, the port included. The fields are
 * final, so a different address needs a new instance, and EMPTY_SOCKET stands for no address, with
 * every part empty.
 */
package com.evtedor.livescores.domain.capabilities.config;

/** Where the live socket is: the app connects to protocol://host:port/namespace. */
public class Socket {
    public static final Socket EMPTY_SOCKET = new Socket("", "", "", "");

    public final String socketProtocol;
    public final String socketHost;
    public final String socketPort;
    public final String socketNamespace;

    public Socket(String socketProtocol, String socketHost, String socketPort, String socketNamespace) {
        this.socketProtocol = socketProtocol;
        this.socketHost = socketHost;
        this.socketPort = socketPort;
        this.socketNamespace = socketNamespace;
    }
}
