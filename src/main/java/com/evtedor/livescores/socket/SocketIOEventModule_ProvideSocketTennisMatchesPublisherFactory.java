/*
 * Supplies the PublishSubject of TennisMatchContent lists by calling the module's
 * provideSocketTennisMatchesPublisher. Its type matches what the tennis matches observable factory
 * takes from its publisherProvider.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketTennisMatchesPublisherFactory implements Provider<PublishSubject<List<TennisMatchContent>>> {
  private final SocketIOEventModule module;

  public SocketIOEventModule_ProvideSocketTennisMatchesPublisherFactory(SocketIOEventModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<List<TennisMatchContent>> get() {
    // Each get calls the module again; one shared subject exists only if the module or its scope
    // returns the same instance.
    return provideSocketTennisMatchesPublisher(module);
  }

  public static PublishSubject<List<TennisMatchContent>> provideSocketTennisMatchesPublisher(
    SocketIOEventModule module) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSocketTennisMatchesPublisher());
  }
}
