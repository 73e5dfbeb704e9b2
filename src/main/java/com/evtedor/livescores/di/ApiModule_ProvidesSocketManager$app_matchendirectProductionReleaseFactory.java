/*
 * Binds SocketService through ApiModule. get() obtains a SocketIOManager, and the module returns
 * the SocketService that other classes depend on.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.socket.SocketIOManager;
import com.evtedor.livescores.socket.SocketService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesSocketManager$app_matchendirectProductionReleaseFactory implements Provider<SocketService> {
    private final ApiModule module;
    /**
     * The concrete manager passed to the module on each get().
     */
    private final Provider<SocketIOManager> socketIOManagerProvider;

    public ApiModule_ProvidesSocketManager$app_matchendirectProductionReleaseFactory(ApiModule module, Provider<SocketIOManager> socketIOManagerProvider) {
        this.module = module;
        this.socketIOManagerProvider = socketIOManagerProvider;
    }

    public SocketService get() {
        return providesSocketManager$app_matchendirectProductionRelease(this.module, this.socketIOManagerProvider.get());
    }

    public static SocketService providesSocketManager$app_matchendirectProductionRelease(ApiModule instance, SocketIOManager socketIOManager) {
        // A null from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesSocketManager$app_matchendirectProductionRelease(socketIOManager));
    }
}
