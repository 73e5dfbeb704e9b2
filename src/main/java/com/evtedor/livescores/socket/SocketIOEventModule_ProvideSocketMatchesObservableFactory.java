/*
 * Supplies the Observable of MatchContent lists by handing a PublishSubject from publisherProvider
 * to the module's provideSocketMatchesObservable. The subject is looked up on each get, so which
 * subject backs an observable follows the scoping of publisherProvider.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketMatchesObservableFactory implements Provider<Observable<List<MatchContent>>> {
  private final SocketIOEventModule module;

  /**
   * Consulted only at get time, keeping subject creation lazy.
   */
  private final Provider<PublishSubject<List<MatchContent>>> publisherProvider;

  public SocketIOEventModule_ProvideSocketMatchesObservableFactory(SocketIOEventModule module,
      Provider<PublishSubject<List<MatchContent>>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Observable<List<MatchContent>> get() {
    // The provider lookup and the module call are both repeated on every call.
    return provideSocketMatchesObservable(module, publisherProvider.get());
  }

  public static Observable<List<MatchContent>> provideSocketMatchesObservable(
    SocketIOEventModule module, PublishSubject<List<MatchContent>> publisher) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSocketMatchesObservable(publisher));
  }
}
