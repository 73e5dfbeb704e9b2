/*
 * Asks SocketApi for the connection settings of a named server and builds a Socket config object
 * from the host, port, namespace and protocol fields of the reply.
 */
package com.evtedor.livescores.rest;

import android.content.Context;

import com.evtedor.livescores.capabilities.config.Socket;
import com.evtedor.livescores.models.entities.DataSocket;
import com.evtedor.livescores.models.entities.ResponseWrapper;
import com.evtedor.livescores.service.SocketApi;

import rx.Observable;
import rx.functions.Func1;

public class SocketRestRepository extends SportFeedsAPI<SocketApi> {

    public SocketRestRepository(String token, Context context) {
        super(token, SocketApi.class, context);
    }

    public Observable<Socket> getApiSocket(String serverName) {
        return restAdapter().getApiSocket(serverName).map(new Func1<ResponseWrapper<DataSocket>, Socket>() {
            @Override
            public Socket call(ResponseWrapper<DataSocket> dataSocket) {
                // A null wrapper or null data maps to Socket.EMPTY_SOCKET rather than to a
                // half-built Socket. A reply that has data but is missing individual fields still
                // goes through the builder with those fields as they are.
                return dataSocket != null && dataSocket.data != null
                        ? new Socket.Builder()
                        .setSocketHost(dataSocket.data.socketHost)
                        .setSocketPort(dataSocket.data.socketPort)
                        .setSocketNamespace(dataSocket.data.socketNamespace)
                        .setSocketProtocol(dataSocket.data.socketProtocol)
                        .build() : Socket.EMPTY_SOCKET;
            }
        });
    }

}
