/*
 * Supplies the PublishSubject of VolleyballMatchContent lists by calling the module's
 * provideSocketVolleyballMatchesPublisher. Its type matches what the volleyball matches observable
 * factory takes from its publisherProvider.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketVolleyballMatchesPublisherFactory implements Provider<PublishSubject<List<VolleyballMatchContent>>> {
  private final SocketIOEventModule module;

  public SocketIOEventModule_ProvideSocketVolleyballMatchesPublisherFactory(SocketIOEventModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<List<VolleyballMatchContent>> get() {
    // Nothing is cached, so each get returns whatever the module hands back on that call.
    return provideSocketVolleyballMatchesPublisher(module);
  }
  public static PublishSubject<List<VolleyballMatchContent>> provideSocketVolleyballMatchesPublisher(
    SocketIOEventModule module) {
    // A null returned by the module is turned into a NullPointerException instead of being passed
    // to callers.
    return Preconditions.checkNotNullFromProvides(module.provideSocketVolleyballMatchesPublisher());
  }
}
