/*
 * Supplies the Observable of String-keyed OddContent tables by handing a PublishSubject from
 * publisherProvider to the module's provideSocketOddsObservable. A factory can be built either
 * with the constructor or with create. In both cases no subject is fetched until get runs, and
 * then one is fetched on every call.
 */
package com.evtedor.livescores.socket;

import com.evtedor.livescores.domain.capabilities.football.match.OddContent;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Hashtable;

import javax.inject.Provider;

public final class SocketIOEventModule_ProvideSocketOddsObservableFactory implements Provider<Observable<Hashtable<String, OddContent>>> {
  private final SocketIOEventModule module;

  /**
   * Read only inside get, so building the factory never triggers subject creation.
   */
  private final Provider<PublishSubject<Hashtable<String, OddContent>>> publisherProvider;

  public SocketIOEventModule_ProvideSocketOddsObservableFactory(SocketIOEventModule module,
      Provider<PublishSubject<Hashtable<String, OddContent>>> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  @Override
  public Observable<Hashtable<String, OddContent>> get() {
    // Runs the provider and the module again on each call; no result is stored.
    return provideSocketOddsObservable(module, publisherProvider.get());
  }

  /**
   * Does the same as the constructor. Neither the module nor the provider is called here, so the
   * first subject lookup waits until get.
   */
  public static SocketIOEventModule_ProvideSocketOddsObservableFactory create(
      SocketIOEventModule module,
      Provider<PublishSubject<Hashtable<String, OddContent>>> publisherProvider) {
    return new SocketIOEventModule_ProvideSocketOddsObservableFactory(module, publisherProvider);
  }

  public static Observable<Hashtable<String, OddContent>> provideSocketOddsObservable(
    SocketIOEventModule module, PublishSubject<Hashtable<String, OddContent>> publisher) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSocketOddsObservable(publisher));
  }
}
