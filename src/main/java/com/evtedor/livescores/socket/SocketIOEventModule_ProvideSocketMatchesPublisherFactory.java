/*
 * Supplies the PublishSubject of MatchContent lists by calling the module's
 * provideSocketMatchesPublisher. Its type matches what the football matches observable factory
 * takes from its publisherProvider.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketMatchesPublisherFactory implements Provider<PublishSubject<List<MatchContent>>> {
  private final SocketIOEventModule module;

  public SocketIOEventModule_ProvideSocketMatchesPublisherFactory(SocketIOEventModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<List<MatchContent>> get() {
    // Nothing is cached, so each get yields whatever the module returns on that call.
    return provideSocketMatchesPublisher(module);
  }

  public static PublishSubject<List<MatchContent>> provideSocketMatchesPublisher(
    SocketIOEventModule module) {
    // checkNotNullFromProvides raises a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(module.provideSocketMatchesPublisher());
  }
}
