/*
 * Supplies the PublishSubject of SocketConnectionState values by calling the module's
 * provideSocketConnectionStatePublisher. Its type matches what the connection state observable
 * factory takes from its publisherProvider.
 */
package com.evtedor.livescores.socket;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketConnectionStatePublisherFactory implements Provider<PublishSubject<SocketConnectionState>> {
  private final SocketIOEventModule module;

  public SocketIOEventModule_ProvideSocketConnectionStatePublisherFactory(SocketIOEventModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<SocketConnectionState> get() {
    // Calls the module on every get; sharing of one subject depends on the module or the scope
    // around it.
    return provideSocketConnectionStatePublisher(module);
  }
  public static PublishSubject<SocketConnectionState> provideSocketConnectionStatePublisher(
    SocketIOEventModule module) {
    // Converts a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSocketConnectionStatePublisher());
  }
}
