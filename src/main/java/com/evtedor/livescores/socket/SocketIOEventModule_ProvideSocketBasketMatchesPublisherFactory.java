/*
 * Supplies the PublishSubject of BasketMatchContent lists by calling the module's
 * provideSocketBasketMatchesPublisher. Its type matches what the basketball matches observable
 * factory takes from its publisherProvider.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketBasketMatchesPublisherFactory implements Provider<PublishSubject<List<BasketMatchContent>>> {
  private final SocketIOEventModule module;

  public SocketIOEventModule_ProvideSocketBasketMatchesPublisherFactory(SocketIOEventModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<List<BasketMatchContent>> get() {
    // Nothing is cached here, so a single shared subject depends on the module or an enclosing
    // scope.
    return provideSocketBasketMatchesPublisher(module);
  }
  public static PublishSubject<List<BasketMatchContent>> provideSocketBasketMatchesPublisher(
    SocketIOEventModule module) {
    // A null result is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideSocketBasketMatchesPublisher());
  }
}
