/*
 * Supplies the Observable of String-keyed OddContentV2 tables by handing a PublishSubject from
 * publisherProvider to the module's provideBettingSocketOddsObservable. The subject is requested
 * on every get, so whether several observables share one subject depends on how publisherProvider
 * is scoped.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Hashtable;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideBettingSocketOddsObservableFactory implements Provider<Observable<Hashtable<String, OddContentV2>>> {
  private final SocketIOEventModule module;

  /**
   * Read only inside get, never in the constructor, so the subject is resolved lazily.
   */
  private final Provider<PublishSubject<Hashtable<String, OddContentV2>>> publisherProvider;

  public SocketIOEventModule_ProvideBettingSocketOddsObservableFactory(
    SocketIOEventModule module,
    Provider<PublishSubject<Hashtable<String, OddContentV2>>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Observable<Hashtable<String, OddContentV2>> get() {
    // Runs the module method again on each call, because this class caches nothing.
    return provideBettingSocketOddsObservable(module, publisherProvider.get());
  }
  public static Observable<Hashtable<String, OddContentV2>> provideBettingSocketOddsObservable(
    SocketIOEventModule module,
    PublishSubject<Hashtable<String, OddContentV2>> publisher) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideBettingSocketOddsObservable(publisher));
  }
}
