/*
 * Holds a socket's protocol, host, port and namespace; the port is a string.
 */
package com.evtedor.livescores.data.entities.shared

class DataSocket(val socketProtocol: String?, val socketHost: String?, val socketPort: String?, val socketNamespace: String?)
