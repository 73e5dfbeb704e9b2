/*
 * Supplies the Observable of BasketMatchContent lists by handing a PublishSubject from
 * publisherProvider to the module's provideSocketBasketMatchesObservable. The subject is fetched
 * at get time rather than at construction, so each observable sits on whatever subject the
 * provider yields then.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketBasketMatchesObservableFactory implements Provider<Observable<List<BasketMatchContent>>> {
  private final SocketIOEventModule module;

  /**
   * Kept as a Provider so the subject is obtained only when an observable is requested.
   */
  private final Provider<PublishSubject<List<BasketMatchContent>>> publisherProvider;

  public SocketIOEventModule_ProvideSocketBasketMatchesObservableFactory(SocketIOEventModule module,
      Provider<PublishSubject<List<BasketMatchContent>>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Observable<List<BasketMatchContent>> get() {
    // A fresh provider lookup and module call happen on each get; nothing is stored between calls.
    return provideSocketBasketMatchesObservable(module, publisherProvider.get());
  }

  public static Observable<List<BasketMatchContent>> provideSocketBasketMatchesObservable(
    SocketIOEventModule module,
    PublishSubject<List<BasketMatchContent>> publisher) {
    // Fails with a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSocketBasketMatchesObservable(publisher));
  }
}
