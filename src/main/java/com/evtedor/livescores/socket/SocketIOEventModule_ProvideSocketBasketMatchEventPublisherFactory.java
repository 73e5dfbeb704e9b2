/*
 * Supplies the PublishSubject of BasketEventContent items by calling the module's
 * provideSocketBasketMatchEventPublisher. The factory keeps only the module and creates nothing
 * itself.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.basketball.event.BasketEventContent;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketBasketMatchEventPublisherFactory implements Provider<PublishSubject<BasketEventContent>> {
  private final SocketIOEventModule module;

  public SocketIOEventModule_ProvideSocketBasketMatchEventPublisherFactory(SocketIOEventModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<BasketEventContent> get() {
    // Delegates on every call, so repeated gets share a subject only if the module returns the
    // same one.
    return provideSocketBasketMatchEventPublisher(module);
  }
  public static PublishSubject<BasketEventContent> provideSocketBasketMatchEventPublisher(
    SocketIOEventModule module) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException rather than
    // passing it on.
    return Preconditions.checkNotNullFromProvides(module.provideSocketBasketMatchEventPublisher());
  }
}
