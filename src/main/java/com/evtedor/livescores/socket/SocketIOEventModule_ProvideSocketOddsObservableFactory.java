package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.football.match.OddContent;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Hashtable;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketOddsObservableFactory implements Provider<Observable<Hashtable<String, OddContent>>> {
  /**
   * Odds observable of String-keyed tables, derived from the given subject. A null result from the
   * module throws at provision.
   */
  public static Observable<Hashtable<String, OddContent>> provideSocketOddsObservable(
    SocketIOEventModule module, PublishSubject<Hashtable<String, OddContent>> publisher) {
    return Preconditions.checkNotNullFromProvides(module.provideSocketOddsObservable(publisher));
  }
}
