/*
 * Supplies the PublishSubject of String-keyed OddContentV2 tables by calling the module's
 * provideBettingSocketOddsPublisher. Its type matches what the betting odds observable factory
 * takes from its publisherProvider.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2;

import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import java.util.Hashtable;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideBettingSocketOddsPublisherFactory implements Provider<PublishSubject<Hashtable<String, OddContentV2>>> {
  private final SocketIOEventModule module;

  public SocketIOEventModule_ProvideBettingSocketOddsPublisherFactory(SocketIOEventModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Hashtable<String, OddContentV2>> get() {
    // This class caches nothing, so one shared subject exists only if the module or an enclosing
    // scope returns the same instance each time.
    return provideBettingSocketOddsPublisher(module);
  }

  public static PublishSubject<Hashtable<String, OddContentV2>> provideBettingSocketOddsPublisher(
    SocketIOEventModule module) {
    // A null from the module becomes a NullPointerException here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(module.provideBettingSocketOddsPublisher());
  }
}
