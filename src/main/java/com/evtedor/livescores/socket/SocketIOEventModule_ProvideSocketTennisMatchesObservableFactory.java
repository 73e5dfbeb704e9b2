package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketTennisMatchesObservableFactory implements Provider<Observable<List<TennisMatchContent>>> {
  /**
   * Tennis matches observable built from the passed subject. A null result from the module throws
   * here and is never injected.
   */
  public static Observable<List<TennisMatchContent>> provideSocketTennisMatchesObservable(
    SocketIOEventModule module, PublishSubject<List<TennisMatchContent>> publisher) {
    return Preconditions.checkNotNullFromProvides(module.provideSocketTennisMatchesObservable(publisher));
  }
}
