/*
 * Supplies the Observable of VolleyballMatchContent lists by handing a PublishSubject from
 * publisherProvider to the module's provideSocketVolleyballMatchesObservable. The subject is
 * fetched on every get, so which subject backs a given observable follows the scoping of
 * publisherProvider.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketVolleyballMatchesObservableFactory implements Provider<Observable<List<VolleyballMatchContent>>> {
  private final SocketIOEventModule module;

  /**
   * Resolved lazily inside get, so construction has no side effects on the subject.
   */
  private final Provider<PublishSubject<List<VolleyballMatchContent>>> publisherProvider;

  public SocketIOEventModule_ProvideSocketVolleyballMatchesObservableFactory(SocketIOEventModule module,
      Provider<PublishSubject<List<VolleyballMatchContent>>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Observable<List<VolleyballMatchContent>> get() {
    // A new provider lookup and module call happen on each get; no result is kept.
    return provideSocketVolleyballMatchesObservable(module, publisherProvider.get());
  }
  public static Observable<List<VolleyballMatchContent>> provideSocketVolleyballMatchesObservable(
    SocketIOEventModule module, PublishSubject<List<VolleyballMatchContent>> publisher) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSocketVolleyballMatchesObservable(publisher));
  }
}
