/*
 * Supplies the Observable of TennisMatchContent lists by handing a PublishSubject from
 * publisherProvider to the module's provideSocketTennisMatchesObservable. A factory can come from
 * the constructor or from create, and in both cases the provider is first used when get runs. Each
 * get fetches a subject again, so whether observables share one depends on how publisherProvider
 * is scoped.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketTennisMatchesObservableFactory implements Provider<Observable<List<TennisMatchContent>>> {
  private final SocketIOEventModule module;

  /**
   * Consulted only inside get, never while the factory is being built.
   */
  private final Provider<PublishSubject<List<TennisMatchContent>>> publisherProvider;

  public SocketIOEventModule_ProvideSocketTennisMatchesObservableFactory(SocketIOEventModule module,
      Provider<PublishSubject<List<TennisMatchContent>>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Observable<List<TennisMatchContent>> get() {
    // Repeats the subject lookup and the module call on every call.
    return provideSocketTennisMatchesObservable(module, publisherProvider.get());
  }

  /**
   * Does the same as the constructor. It calls neither the module nor the provider, so nothing is
   * built until get.
   */
  public static SocketIOEventModule_ProvideSocketTennisMatchesObservableFactory create(
      SocketIOEventModule module, Provider<PublishSubject<List<TennisMatchContent>>> publisherProvider) {
    return new SocketIOEventModule_ProvideSocketTennisMatchesObservableFactory(module, publisherProvider);
  }
  public static Observable<List<TennisMatchContent>> provideSocketTennisMatchesObservable(
    SocketIOEventModule module, PublishSubject<List<TennisMatchContent>> publisher) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSocketTennisMatchesObservable(publisher));
  }
}
