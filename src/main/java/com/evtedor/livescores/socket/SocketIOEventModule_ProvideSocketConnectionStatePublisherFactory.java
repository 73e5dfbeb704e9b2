package com.evtedor.livescores.socket;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketConnectionStatePublisherFactory implements Provider<PublishSubject<SocketConnectionState>> {
  /**
   * Connection state subject from the module. Null is rejected here with a NullPointerException.
   */
  public static PublishSubject<SocketConnectionState> provideSocketConnectionStatePublisher(
    SocketIOEventModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSocketConnectionStatePublisher());
  }
}
