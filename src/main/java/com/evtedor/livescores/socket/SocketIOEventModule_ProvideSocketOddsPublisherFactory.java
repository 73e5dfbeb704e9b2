/*
 * Supplies the PublishSubject of String-keyed OddContent tables by calling the module's
 * provideSocketOddsPublisher. Its type matches what the odds observable factory takes from its
 * publisherProvider.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.football.match.OddContent;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import java.util.Hashtable;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketOddsPublisherFactory implements Provider<PublishSubject<Hashtable<String, OddContent>>> {
  private final SocketIOEventModule module;

  public SocketIOEventModule_ProvideSocketOddsPublisherFactory(SocketIOEventModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Hashtable<String, OddContent>> get() {
    // Delegates on every call; repeated gets share a subject only if the module returns the same
    // one.
    return provideSocketOddsPublisher(module);
  }
  public static PublishSubject<Hashtable<String, OddContent>> provideSocketOddsPublisher(
    SocketIOEventModule module) {
    // A null from the module becomes a NullPointerException rather than a returned value.
    return Preconditions.checkNotNullFromProvides(module.provideSocketOddsPublisher());
  }
}
