/*
 * Supplies the PublishSubject of RugbyMatchContent lists by calling the module's
 * provideSocketRugbyMatchesPublisher. The static method can also be called directly with a module,
 * without building a factory.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketRugbyMatchesPublisherFactory implements Provider<PublishSubject<List<RugbyMatchContent>>> {
  public static PublishSubject<List<RugbyMatchContent>> provideSocketRugbyMatchesPublisher(
    SocketIOEventModule module) {
    // A null result from the module is converted into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSocketRugbyMatchesPublisher());
  }

  private final SocketIOEventModule module;

  public SocketIOEventModule_ProvideSocketRugbyMatchesPublisherFactory(SocketIOEventModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<List<RugbyMatchContent>> get() {
    // Nothing is cached, so sharing one subject across calls depends on the module or an enclosing
    // scope.
    return provideSocketRugbyMatchesPublisher(module);
  }
}
