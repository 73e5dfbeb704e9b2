/*
 * Supplies the Observable of SocketConnectionState values by passing a PublishSubject from
 * publisherProvider to the module's provideSocketConnectionStateObservable. The subject is fetched
 * on each get, so the observable sees only values pushed into that particular subject.
 */
package com.evtedor.livescores.socket;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketConnectionStateObservableFactory implements Provider<Observable<SocketConnectionState>> {
  private final SocketIOEventModule module;

  /**
   * Resolved lazily inside get, not in the constructor.
   */
  private final Provider<PublishSubject<SocketConnectionState>> publisherProvider;

  public SocketIOEventModule_ProvideSocketConnectionStateObservableFactory(
    SocketIOEventModule module, Provider<PublishSubject<SocketConnectionState>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Observable<SocketConnectionState> get() {
    // Each call fetches a subject and builds the observable again.
    return provideSocketConnectionStateObservable(module, publisherProvider.get());
  }
  public static Observable<SocketConnectionState> provideSocketConnectionStateObservable(
    SocketIOEventModule module, PublishSubject<SocketConnectionState> publisher) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSocketConnectionStateObservable(publisher));
  }
}
