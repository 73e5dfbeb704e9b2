package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketVolleyballMatchesObservableFactory implements Provider<Observable<List<VolleyballMatchContent>>> {
  /**
   * Volleyball matches observable derived from the passed subject. If the module returns null,
   * provision fails with a NullPointerException.
   */
  public static Observable<List<VolleyballMatchContent>> provideSocketVolleyballMatchesObservable(
    SocketIOEventModule module, PublishSubject<List<VolleyballMatchContent>> publisher) {
    return Preconditions.checkNotNullFromProvides(module.provideSocketVolleyballMatchesObservable(publisher));
  }
}
